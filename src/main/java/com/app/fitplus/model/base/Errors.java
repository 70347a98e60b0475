/*
 * Error detail inside BaseResponse: numeric code and message text.
 */
package com.app.fitplus.model.base;

public class Errors {

    public int errorCode;

    public String errorMessage;
}
