/*
 * Stand-in for Login with Amazon (the com.amazon.identity sign-in SDK, which no registry serves),
 * not the real SDK: it signs nobody in. Called members only.
 */
package com.amazon.identity.auth.device.api.authorization;

public final class ProfileScope implements Scope {
    private final String name;

    private ProfileScope(String name) {
        this.name = name;
    }

    public static Scope profile() {
        return new ProfileScope("profile");
    }

    public static Scope postalCode() {
        return new ProfileScope("postal_code");
    }

    @Override
    public String getName() {
        return name;
    }
}
