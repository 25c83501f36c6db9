/*
 * The id is random and new on each run; pause and resume do nothing.
 */
package com.adjust.sdk;

import java.util.UUID;

/**
 * Stand-in for the Adjust attribution SDK (an ad service, not served here and not rebuilt): this
 * install's id for the user check, and session calls that report nowhere.
 */
public final class Adjust {
    private static final String ADID = UUID.randomUUID().toString();

    public static String getAdid() {
        return ADID;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
