/*
 * Stand-in for the downloader library's failure cause (written from its callers): why a download
 * failed.
 */
package com.stark.downloader;

public class FailCause {
    private final String message;

    public FailCause(String message) {
        this.message = message;
    }
}
