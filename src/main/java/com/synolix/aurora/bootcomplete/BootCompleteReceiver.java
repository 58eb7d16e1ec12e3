/*
 * Starts the app's splash screen after the device boots, if a stored preference allows it. On boot
 * it reads the "auto_start" value from the app's private preferences, waits ten seconds, and then
 * launches the splash activity in a new task when the value is "yes".
 */
package com.synolix.aurora.bootcomplete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.synolix.aurora.SplashVideoActivity;
import com.synolix.aurora.util.Config;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            try {
                Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. Waiting 10 Seconds");
                SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
                // Without this key the receiver logs and returns at once, skipping the ten-second
                // wait.
                if (prefs.contains("auto_start")) {
                    // The wait blocks the thread running onReceive.
                    Thread.sleep(10000);
                    String auto_start = prefs.getString("auto_start", null);
                    // The match is exact and case-sensitive, so "Yes" does not start anything.
                    if (auto_start.equals("yes")) {
                        // A receiver's context is not an activity, so starting an activity from it
                        // needs the new-task flag.
                        intent = new Intent(context, SplashVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Android 8.0 (API 26) and later take the foreground-service call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent);
                        } else {
                            context.startService(intent);
                        }
                        Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED and Auto stat setting is on");
                    } else {
                        Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. But aut0 start setting is off.");
                    }
                } else {
                    Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. auto_start not found.");
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
