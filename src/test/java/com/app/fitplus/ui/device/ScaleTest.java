/*
 * Scale flow tests. A data broadcast with weight and resistance reaches
 * WeightMachineControlActivity, which is bound through the shadow application to a created
 * WeightMachineService, and it must start FullBodyResultActivity with the decoded values. The
 * result screen turns weight and resistance into 12 metrics, stores an exercise on Done and goes
 * home. The BMR test saves a different gender for the stored user between two renders of the same
 * inputs. WeightUtils.getBodyDetails is also checked on its own. setUp adds the scale's device id
 * for manual records before each test.
 */
package com.app.fitplus.ui.device;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.device.weight.WeightUtils;
import com.app.fitplus.ui.device.weight.activities.FullBodyResultActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineService;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The scale's weight and resistance become the 12 body metrics, are saved, and the profile weight follows. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startSignedIn();
        PreferenceKeeper.getInstance().addDeviceIdForManualRecord(DBManager.getDeviceByOwnId("weigh_scale")._id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scaleFrameOpensTheResult() {
        Intent control = new Intent(RuntimeEnvironment.getApplication(), WeightMachineControlActivity.class)
                .putExtra("mac_address", "C8:B2:1E:00:11:22");
        // Robolectric binds no real services, so the binder from a created WeightMachineService is
        // registered for that component, and the activity's bindService receives it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(),
                WeightMachineService.class), Robolectric.buildService(WeightMachineService.class).create().get().onBind(null));
        Robolectric.buildActivity(WeightMachineControlActivity.class, control).setup();
        // Only bytes 9 to 12 of the 20-byte frame are set, with each value stored low byte first.
        byte[] frame = new byte[20];
        frame[9] = (byte) 0xC0; // resistance 480.0 ohm in tenths: 4800 = 0x12C0
        frame[10] = 0x12;
        frame[11] = (byte) 0xD5; // weight 72.5 kg in tenths: 725 = 0x02D5
        frame[12] = 0x02;
        // The frame goes out as a broadcast with a characteristic UUID extra, and the result
        // screen must then start with the values decoded from it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.app.weight.machineACTION_DATA_AVAILABLE")
                .putExtra("UDIDD", "00002a9c-0000-1000-8000-00805f9b34fb").putExtra("com.app.weight.machineEXTRA_DATA", frame));
        Intent result = expectStarted(FullBodyResultActivity.class);
        // 725 tenths give 72.5 kg and 4800 tenths give 480.0 ohm, each checked to within 0.01.
        assertEquals(72.5f, result.getFloatExtra("weight_value", 0), 0.01f);
        assertEquals(480f, result.getFloatExtra("weight_resistance", 0), 0.01f);
    }

    @Test
    public void resultShowsTwelveMetricsAndDoneSavesAndGoesHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullBodyResultActivity.class)
                .putExtra("weight_value", 72.5f).putExtra("weight_resistance", 480f);
        FullBodyResultActivity result = Robolectric.buildActivity(FullBodyResultActivity.class, intent).setup().get();
        RecyclerView metrics = result.findViewById(R.id.rv_body_details);
        // Weight 72.5 and resistance 480 must produce exactly 12 metric rows.
        assertEquals(12, metrics.getAdapter().getItemCount());

        // Done must start HomeActivity and leave at least one stored exercise.
        TestSupport.tap(result.findViewById(R.id.btn_done));
        expectStarted(HomeActivity.class);
        assertTrue(DBManager.getExerciseDao().getExercises().size() > 0);
    }

    @Test
    public void womanOfTheSameBodyShowsBmr166BelowMan() {
        // The first reading uses the user as set up. Gender 2 is then saved and the screen is
        // rebuilt with the same weight and resistance, and its BMR must be exactly 166 lower, to
        // within 0.01.
        double man = shownBmr();
        User user = PreferenceKeeper.getInstance().getUser();
        user.userProfile.gender = 2;
        PreferenceKeeper.getInstance().saveUser(user);
        assertEquals(166.0, man - shownBmr(), 0.01);
    }

    private static double shownBmr() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullBodyResultActivity.class)
                .putExtra("weight_value", 72.5f).putExtra("weight_resistance", 480f);
        FullBodyResultActivity result = Robolectric.buildActivity(FullBodyResultActivity.class, intent).setup().get();
        // The BMR is parsed from the shown text, with a comma turned into a dot so
        // Double.parseDouble accepts it.
        return Double.parseDouble(((TextView) result.findViewById(R.id.tv_bmr_value)).getText().toString().replace(',', '.'));
    }

    @Test
    public void heavierBodyWithSameResistanceHasHigherBmi() {
        double[] light = WeightUtils.getBodyDetails(60, 480);
        double[] heavy = WeightUtils.getBodyDetails(90, 480);
        assertEquals(12, light.length);
        // With resistance fixed at 480, index 1 of the result must be larger for 90 than for 60.
        assertTrue(heavy[1] > light[1]);
    }
}
