/*
 * Opens a category's exercise list with the id and title extras, taps the first row, builds the
 * detail screen from the intent that tap started, and checks its title and that Done records one
 * user exercise. A DietCoinsBackend made fresh before each test supplies the seeded exercises and
 * stores what the app posts. firstExercise reads the expected exercise from that same seed, so the
 * assertions follow the seed.
 */
package com.app.fitplus.ui.home.fitness;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.diet.DietCoinsBackend.row;
import static com.app.fitplus.ui.home.diet.DietCoinsBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.DietCoinsBackend;
import com.app.fitplus.ui.home.fitness.activities.FitnessExerciseDetailActivity;
import com.app.fitplus.ui.home.fitness.activities.FitnessExercisesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Fitness plan: a category's exercises (getFitnessExercises), the exercise detail they
 * open, and Done recorded by addUserExercise.
 */
@RunWith(RobolectricTestRunner.class)
public class FitnessExerciseTest {

    /**
     * Sent as the list's id extra and used by firstExercise to filter the seed, so it must equal
     * an exerciseCategoryId among the seeded fitnessExercises.
     */
    private static final String CATEGORY = "665000000000000000000001";

    private DietCoinsBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new DietCoinsBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void anExerciseFromTheListOpensItsDetailAndDoneRecordsIt() {
        Intent open = new Intent().putExtra("id", CATEGORY).putExtra("title", "Warm up");
        FitnessExercisesActivity list = Robolectric.buildActivity(FitnessExercisesActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_fitness_exercises);
        waitFor("exercises", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

        TestSupport.tap(row(rows, 0).findViewById(R.id.iv_exer_cat));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertNotNull(detailIntent);
        assertEquals(FitnessExerciseDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // Robolectric only records the started intent, so the detail screen is built from it by
        // hand.
        FitnessExerciseDetailActivity detail = Robolectric.buildActivity(FitnessExerciseDetailActivity.class, detailIntent).setup().get();
        // Assumes the list shows the category's exercises in seed order, so row 0 is the first
        // seeded one.
        JsonObject first = firstExercise();
        assertEquals(first.get("exerciseTitle").getAsString(), ((TextView) detail.findViewById(R.id.tv_exercise_name)).getText().toString());

        View done = detail.findViewById(R.id.btn_done);
        DietCoinsBackend.settle(); // the week's done exercises are checked first
        assertEquals(View.VISIBLE, done.getVisibility());
        TestSupport.tap(done);
        // The wait below polls this same array, so it must be the store's live list for the user.
        JsonArray recorded = backend.server.store.list(backend.userId, "userExercises");
        waitFor("exercise recorded", () -> recorded.size() == 1);
        assertEquals(first.get("_id").getAsString(), recorded.get(0).getAsJsonObject().get("fitnessExerciseId").getAsString());
        // Done goes hidden once the exercise is recorded.
        waitFor("done hidden", () -> done.getVisibility() == View.GONE);
    }

    /**
     * Returns the first seeded exercise whose exerciseCategoryId equals CATEGORY, in seed order;
     * throws AssertionError naming the category when there is none.
     */
    private JsonObject firstExercise() {
        for (com.google.gson.JsonElement e : backend.server.store.seed("fitnessExercises")) {
            if (CATEGORY.equals(e.getAsJsonObject().get("exerciseCategoryId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no exercise in " + CATEGORY);
    }
}
