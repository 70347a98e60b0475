/*
 * Shared set-up for the device tests: it starts the server, signs in the demo user, stores the
 * device catalogue fetched from the API and turns on permissions, Bluetooth and GPS, in that
 * order. The server has to start first because both signIn and getAddedDevice go to it.
 */
package com.app.fitplus.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;
import android.os.Looper;

import com.app.fitplus.api.APIHandler;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.auth.AuthTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import server.BackendServer;

/** Shared set-up of the devices part: signed-in user with the device catalogue stored, radios on. */
public final class DevicesTestSupport {

    private DevicesTestSupport() {
    }

    /**
     * getAddedDevice runs after signIn. The server is returned so the test can stop it.
     */
    public static BackendServer startSignedIn() throws IOException {
        BackendServer server = AuthTestSupport.start();
        AuthTestSupport.signIn(AuthTestSupport.DEMO_EMAIL, AuthTestSupport.DEMO_PASSWORD);
        DBManager.insertAllDevice(APIHandler.getApiInterface().getAddedDevice().execute().body().responseData.device);
        radiosOn();
        return server;
    }

    public static void radiosOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants location, Bluetooth scan and connect, and camera permissions to the whole
        // application, so every activity built afterwards sees them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        shadowOf(((BluetoothManager) app.getSystemService(Application.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Lets the stand-in devices' clocks run. */
    public static void run(long seconds) {
        // Runs every main-looper task due within the given seconds and advances the looper's clock
        // by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
