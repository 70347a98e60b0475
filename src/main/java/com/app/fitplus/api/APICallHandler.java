/*
 * Callback pair for one request; both methods receive the APIType, so a single handler can tell
 * apart the calls it serves.
 */
package com.app.fitplus.api;

import com.app.fitplus.model.base.Errors;

/**
 * Receives the outcome of one request made through APICallManager: the response data on success,
 * or the HTTP status (0 for a timeout or a network failure) and the error on failure.
 */
public interface APICallHandler<T> {
    void onSuccess(APIType apiType, T response);

    void onFailure(APIType apiType, int errorCode, Errors errors);
}
