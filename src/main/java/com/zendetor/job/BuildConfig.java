package com.zendetor.job;

/**
 * Build settings the code reads.
 */
public final class BuildConfig {
    /** The app's id at the IM service. */
    public static final int imSdkAppId = 1;

    private BuildConfig() {
    }
}
