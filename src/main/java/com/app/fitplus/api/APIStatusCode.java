/*
 * Plain int constants, so implementers and switch statements can use them directly; SUCCESS and
 * FAILURE are 1 and 0, not HTTP codes.
 */
package com.app.fitplus.api;

/**
 * Status codes of the backend. A body's statusCode is SUCCESS when the request worked; the error
 * codes below end the session (APICallManager signs the user out on them).
 */
public interface APIStatusCode {
    int SUCCESS = 1;
    int FAILURE = 0;
    int ERROR_SESSION_EXPIRED = 30;
    int ERROR_USER_DEACTIVATED = 31;
    int ERROR_INVALID_TOKEN = 33;
}
