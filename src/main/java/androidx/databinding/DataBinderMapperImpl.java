/*
 * Extends MergedDataBinderMapper with one entry, added in the package-private constructor, so
 * layout lookups reach the app's own mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it serves the app's layouts through the app's own mapper
 * (com.app.fitplus.DataBinderMapperImpl) and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.fitplus.DataBinderMapperImpl());
  }
}
