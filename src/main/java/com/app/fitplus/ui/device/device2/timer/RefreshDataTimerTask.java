/*
 * Adds one second's worth of distance and calories to shared static totals on each run, using the
 * current speed and incline, and pushes the running totals to this app's screens. The arithmetic
 * treats every run as exactly one second, so the timer must be scheduled with a one-second period.
 */
package com.app.fitplus.ui.device.device2.timer;

import android.content.Context;
import android.content.Intent;

import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;

import java.util.Locale;

/**
 * Once a second while the belt runs: counts the active time and works out distance (metres) and calories from the
 * current speed (tenths of km/h) and incline, then broadcasts "com.app.base.data" with activetime, minute, second,
 * distance and calorie (kcal).
 */
public class RefreshDataTimerTask extends java.util.TimerTask {

    /**
     * Static and never reset in this class, so elapsed time carries across task instances until
     * other code clears it.
     */
    public static int mCountSecond;

    private final Context context;

    public RefreshDataTimerTask(Context context) {
        // Falls back to the given context only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void run() {
        if (!EsLinkerServiceConstant.isStart) {
            return;
        }
        mCountSecond++;
        float kmh = EsLinkerServiceConstant.speed / 10f;
        // At speed 60 (6.0 km/h) this adds 6 * 1000 / 3600 ≈ 1.67 m per tick; with incline 0 the
        // calorie line then adds (int) 116.7 = 116 per tick, and with incline 5 it adds (int)
        // 122.5 = 122.
        EsLinkerServiceConstant.distance += kmh * 1000f / 3600f;
        // about 1 kcal per kg per km for a 70 kg runner, more uphill; kept in calories (1/1000 kcal)
        EsLinkerServiceConstant.calorie += (int) (kmh / 3600f * 70f * (1 + EsLinkerServiceConstant.incline / 100f) * 1000f);

        Intent intent = new Intent("com.app.base.data");
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("activetime", mCountSecond);
        // Minutes are not capped at 59: 3725 s gives minute "62" and second "05".
        intent.putExtra("minute", String.format(Locale.US, "%02d", mCountSecond / 60));
        intent.putExtra("second", String.format(Locale.US, "%02d", mCountSecond % 60));
        intent.putExtra("distance", EsLinkerServiceConstant.distance);
        intent.putExtra("calorie", EsLinkerServiceConstant.getCalorie());
        context.sendBroadcast(intent);
    }
}
