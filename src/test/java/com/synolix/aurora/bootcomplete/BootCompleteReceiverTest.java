/*
 * Robolectric tests that broadcast a boot-completed intent and check which activity, if any,
 * starts, depending on the stored "auto_start" preference. The helper seeds the preference, sends
 * the broadcast, drains the main looper, and returns the next started activity or null.
 */
package com.synolix.aurora.bootcomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.synolix.aurora.SplashVideoActivity;
import com.synolix.aurora.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent boot(String autoStart) {
        // Null skips the write, so the key stays absent.
        if (autoStart != null) {
            app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                    .putString("auto_start", autoStart).commit();
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcast delivery is queued on the main looper, so it must run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void autoStartYesOpensSplashInNewTask() {
        Intent started = boot("yes");
        assertEquals(SplashVideoActivity.class.getName(), started.getComponent().getClassName());
        // Exact equality means no flag besides NEW_TASK may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void missingKeyOrOtherValueOpensNothing() {
        assertNull(boot(null));
        // Matching is case-sensitive, so "Yes" must start nothing.
        assertNull(boot("Yes"));
    }
}
