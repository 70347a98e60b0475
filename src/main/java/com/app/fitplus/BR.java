/*
 * Id 0 here is the fieldId value that the bindings' onFieldChange methods accept.
 */
package com.app.fitplus;

/**
 * Data-binding variable ids of the app's layouts. The layouts declare no variables, so only the
 * "all" id that every binding knows is here.
 */
public class BR {
  public static final int _all = 0;
}
