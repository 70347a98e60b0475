/*
 * Stand-in for Login with Amazon (the com.amazon.identity sign-in SDK, which no registry serves),
 * not the real SDK: it signs nobody in. Called members only.
 */
package com.amazon.identity.auth.device.api.authorization;

public class AuthorizeResult {
    private final String accessToken;

    public AuthorizeResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
