/*
 * Empty Activity subclass, which the boot test expects to be launched.
 */
package com.synolix.aurora;

import android.app.Activity;

public class SplashVideoActivity extends Activity {
}
