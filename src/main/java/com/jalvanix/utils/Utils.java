/*
 * Holds one Activity in a static field, which MainActivity's onCreate assigns.
 */
package com.jalvanix.utils;

import android.app.Activity;

public class Utils {
    public static Activity activity;
}
