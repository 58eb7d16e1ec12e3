/*
 * Holds a package-name constant that the test uses as the preferences file name.
 */
package com.synolix.aurora.util;

public class Config {

    public static final String BUNDLE_ID = "com.synolix.aurora";
}
