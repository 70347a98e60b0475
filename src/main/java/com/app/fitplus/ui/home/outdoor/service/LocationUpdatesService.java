/*
 * Runs a started foreground service that streams high-accuracy fused location fixes and
 * republishes each one inside the app. onCreate builds the callback and request, seeds mLocation
 * from the cached last location, creates the notification channel on Android O and later, and
 * starts updates. onStartCommand promotes the service to the foreground with NOTIFICATION_ID, and
 * onNewLocation reposts under that same id on every fix, so one notification is updated in place.
 * Each fix is broadcast locally as a Parcelable under "mapData", and onDestroy unregisters the
 * callback.
 */
package com.app.fitplus.ui.home.outdoor.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LocationUpdatesService extends Service {

    private static final int NOTIFICATION_ID = 1234;
    private static final String CHANNEL_ID = "channel_01";
    private NotificationManager mNotificationManager;
    public static float SPEED;
    // The desired interval for location updates. Inexact. Updates may be more or less frequent.
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;

    // The fastest rate for active location updates. Updates will never be more frequent
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 500;

    public FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;

    /**
     * Latest known fix: written once by the getLastLocation completion when a cached location
     * exists, then by every callback result.
     */
    private Location mLocation;

    /**
     * Parameters used when requesting updates from the fused location provider.
     */
    private LocationRequest mLocationRequest;

    public LocationUpdatesService() {
    }

    @Override
    public void onCreate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // A result can batch several locations, but only the newest is forwarded, so
                // earlier ones in a batch are never broadcast.
                onNewLocation(locationResult.getLastLocation());
            }
        };
        // Asks for a fix about every 1000 ms and accepts them as often as every 500 ms, using the
        // most accurate provider available.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asynchronous: mLocation is filled in later by the completion listener, not by the time
        // this line returns.
        getLastLocation();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Android O requires a Notification Channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before startForeground posts the notification; onCreate
            // always finishes before onStartCommand, so it is ready by then.
            CharSequence name = getString(R.string.app_name);
            // Create the channel for the notification
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_NONE);

            // Set the Notification Channel for the Notification Manager.
            mChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Called from onCreate on the main thread, so Looper.myLooper() is the main looper and
        // every location callback runs on the main thread.
        requestLocationUpdates();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start and
        // stop.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY makes the system recreate the service after it is killed; the intent may
        // then be null, which is harmless because it is not read.
        startForeground(NOTIFICATION_ID, getNotification());
        return START_STICKY;
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        try {
            // Clears any earlier registration of this callback first, so a repeated call restarts
            // updates with mLocationRequest instead of adding a second registration. Without
            // location permission the SecurityException is swallowed and no fixes arrive.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback, Looper.myLooper());
        } catch (SecurityException unlikely) {
        }
    }

    public void removeLocationUpdates() {
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        } catch (SecurityException unlikely) {
        }
    }

    /**
     * Builds a silent notification; it is rebuilt and reposted on every fix, so each of those
     * posts must make no sound and no vibration.
     */
    private Notification getNotification() {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentText("Outdoor running")
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(getString(R.string.app_name))
                .setWhen(System.currentTimeMillis());
        // setDefaults replaces the earlier DEFAULT_ALL, leaving only DEFAULT_SOUND, which the
        // lines after build() then remove as well.
        builder.setDefaults(Notification.DEFAULT_SOUND)
                .setVibrate(new long[]{0L});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later a notification without a channel id is not shown.
            builder.setChannelId(CHANNEL_ID);
        }
        Notification notification = builder.build();
        // Removes the sound and vibration payloads and their default bits from the built object,
        // so the once-a-second reposts stay quiet.
        notification.sound = null;
        notification.vibrate = null;
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
        return notification;
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            // The result is null when the device has no cached location; in that
                            // case mLocation keeps its current value.
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLocation = task.getResult();
                            }
                        }
                    });
        } catch (SecurityException unlikely) {
        }
    }

    private void onNewLocation(Location location) {
        mLocation = location;

        Notification notification = getNotification();
        // Reusing NOTIFICATION_ID replaces the foreground notification rather than adding a new
        // one.
        mNotificationManager.notify(NOTIFICATION_ID, notification);
        Bundle bundle = new Bundle();
        // Receivers read the Location from the extras with the key "mapData", and they must listen
        // for this exact action string through LocalBroadcastManager.
        bundle.putParcelable("mapData", location);
        Intent intent = new Intent("com.app.fitflus.service_data_speed");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Without this the fused client would keep calling the callback after the service is gone.
        removeLocationUpdates();
        super.onDestroy();
    }
}
