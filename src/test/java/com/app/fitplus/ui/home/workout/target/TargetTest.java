/*
 * Opens the steps target screen, selects 12000 through onSelectedItem instead of scrolling the
 * picker, saves, and waits for the screen to finish. It then checks the value in the server's
 * target document and in PreferenceKeeper's target.
 */
package com.app.fitplus.ui.home.workout.target;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.workout.target.screen.SetStepsTargetActivity;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;

/** A steps target picked on its screen is saved with updateTarget and kept locally. */
@RunWith(RobolectricTestRunner.class)
public class TargetTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeWorkoutSupport.startSignedIn();
    }


    @Test
    public void pickedStepsTargetIsSavedOnTheServerAndLocally() {
        SetStepsTargetActivity screen = Robolectric.buildActivity(SetStepsTargetActivity.class).setup().get();
        // Calls the picker's selection callback directly, as a scroll stopping on 12000 would.
        screen.onSelectedItem(12000);
        TestSupport.tap(screen.findViewById(R.id.rv_set_steps));
        HomeWorkoutSupport.waitFor("the saved target", screen::isFinishing);
        // Store.num falls back to 0 when "steps" is missing, so a target that was never saved
        // fails as 0 instead of throwing.
        assertEquals(12000, Store.num(server.store.doc(HomeWorkoutSupport.userId(), "target"), "steps", 0), 0.01);
        assertEquals(12000, PreferenceKeeper.getInstance().getTarget().steps, 0.01);
    }
}
