package com.anythink.core.api;

/** Stand-in for the ad SDK's error; f() gives its text. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String f() {
        return message;
    }
}
