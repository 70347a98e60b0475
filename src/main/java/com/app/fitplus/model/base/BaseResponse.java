/*
 * Generic envelope: status code, an Errors object and the typed payload T.
 */
package com.app.fitplus.model.base;

public class BaseResponse<T> {

    public int statusCode;

    public Errors error;

    public T responseData;

}
