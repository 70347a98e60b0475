/*
 * Declares the typed holder for include_swipe_recycler_view: a SwipeRefreshLayout, a RecyclerView
 * and a text view as final fields, plus static factories that inflate or bind that layout. The
 * subclass finds all three by id under a RelativeLayout root, so none of them is the root.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.fitplus.R;

/**
 * A pull-to-refresh list with a no-data text.
 */
public abstract class IncludeSwipeRecyclerViewBinding extends ViewDataBinding {
  /**
   * The list view, from slot 2.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container, from slot 1. Any refresh listener or refreshing state is set on this view
   * by whoever holds the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Text view from slot 3. The binding never changes its visibility.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * The parameter order differs from the slot order (2, 1, 3), so the subclass must map each slot
   * to the matching position.
   */
  protected IncludeSwipeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipe,
      AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static IncludeSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<IncludeSwipeRecyclerViewBinding>inflateInternal(inflater, R.layout.include_swipe_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the RelativeLayout root gets no parent layout parameters.
    return ViewDataBinding.<IncludeSwipeRecyclerViewBinding>inflateInternal(inflater, R.layout.include_swipe_recycler_view, null, false, component);
  }

  @NonNull
  public static IncludeSwipeRecyclerViewBinding bind(@NonNull View view) {
    // For a view already inflated from include_swipe_recycler_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSwipeRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type.
    return (IncludeSwipeRecyclerViewBinding)bind(component, view, R.layout.include_swipe_recycler_view);
  }
}
