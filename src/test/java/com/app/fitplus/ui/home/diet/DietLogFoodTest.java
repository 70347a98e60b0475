/*
 * Diet logging tests against a DietCoinsBackend whose user record is marked isDietCouponUsed in
 * setUp. Screens are built with Robolectric, and their network answers are awaited with waitFor.
 * Checks read what the backend stored, through server.store lists and docs, as well as what the
 * screens show. The option test adds to the seeded plan and the likes, then removes those
 * additions in finally so later screens on the same backend do not see them. tearDown waits for
 * calls still in flight before closing the backend.
 */
package com.app.fitplus.ui.home.diet;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.diet.DietCoinsBackend.row;
import static com.app.fitplus.ui.home.diet.DietCoinsBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;
import com.app.fitplus.ui.home.diet.activities.FoodSuggestionActivity;
import com.app.fitplus.ui.home.diet.activities.MoreFoodOptionActivity;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.ui.home.diet.fragments.SuggestedFoodThanksDialogFragment;
import com.app.fitplus.utils.GraphUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Log food: a breakfast food found by foodSearch, ticked and saved with Done (addDiet),
 * then shown with its calories on the taken diet of the day (getDiet);
 * a food the search lacks is suggested (suggestFood) and the thanks dialog leads back.
 */
@RunWith(RobolectricTestRunner.class)
public class DietLogFoodTest {

    private DietCoinsBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new DietCoinsBackend();
        backend.record().addProperty("isDietCouponUsed", true); // the diet tab is unlocked
    }

    @After
    public void tearDown() {
        // The home screen's calls still in flight would answer after the test, into the next one's start.
        TestSupport.awaitCallsDone();
        backend.close();
    }

    @Test
    public void aSearchedFoodIsSavedAsBreakfast() throws Exception {
        // Category 1 is the one whose saved food is later found under breakfastEaten, and
        // today_date is the current time.
        Intent intent = new Intent().putExtra("food_category", 1).putExtra("today_date", System.currentTimeMillis());
        AddFoodActivity activity = Robolectric.buildActivity(AddFoodActivity.class, intent).setup().get();
        // The screen's start-up calls are settled before anything is typed into the search.
        DietCoinsBackend.settle();

        ((EditText) activity.findViewById(R.id.edt_search)).setText("Oats");
        Thread.sleep(600); // the typing pause the search waits for, on either clock
        // The main looper is then moved 1.1 s along its own clock, so search work it has delayed
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        RecyclerView results = activity.findViewById(R.id.rv_search);
        // Searching "Oats" must return exactly one row from the seeded foods.
        waitFor("search results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);

        // iv_add ticks the found row, and tv_done then submits the ticked food.
        TestSupport.tap(row(results, 0).findViewById(R.id.iv_add));
        TestSupport.tap(activity.findViewById(R.id.tv_done));

        // days is looked at again on every waitFor check, so the wait ends once the saved day
        // appears in the store.
        JsonArray days = backend.server.store.list(backend.userId, "diets");
        waitFor("food saved", () -> days.size() == 1 && days.get(0).getAsJsonObject().has("breakfastEaten"));
        JsonObject eaten = days.get(0).getAsJsonObject().getAsJsonArray("breakfastEaten").get(0).getAsJsonObject();
        assertEquals("Oats porridge", eaten.get("foodName").getAsString());
        waitFor("screen closed", activity::isFinishing);
        // The closed screen must hand result code 1001 back to its caller.
        assertEquals(1001, shadowOf(activity).getResultCode());

        // My diet track then shows the day with the food and its calories against the plan.
        TakenDietActivity taken = Robolectric.buildActivity(TakenDietActivity.class).setup().get();
        TextView total = taken.findViewById(R.id.tv_total_taken_cal_of_plan);
        waitFor("the day's totals", () -> total.getText().length() > 0);
        // The label joins the eaten calories, 150.0 from the single oats entry, and the plan total
        // with " of ", then adds the cal string.
        assertEquals("150.0 of 1900.0 " + taken.getString(R.string.cal), total.getText().toString());
        assertTrue(TestSupport.texts(taken).contains("Oats porridge"));
    }

    @Test
    public void thePlanInfoIconShowsThePlansValidDates() {
        // A breakfast logged today, as addDiet keeps it.
        JsonObject oats = new JsonObject();
        oats.addProperty("foodName", "Oats porridge");
        oats.addProperty("calorieContent", 150);
        oats.addProperty("quantity", 1);
        JsonArray breakfast = new JsonArray();
        breakfast.add(oats);
        JsonObject day = new JsonObject();
        // The day's fixed _id and its dateMillis from GraphUtils.getDateFrom make it the day the
        // taken diet screen loads, so its totals show.
        day.addProperty("_id", "664000000000000000000001");
        day.addProperty("dateMillis", GraphUtils.getDateFrom());
        day.add("breakfastEaten", breakfast);
        backend.server.store.list(backend.userId, "diets").add(day);

        TakenDietActivity taken = Robolectric.buildActivity(TakenDietActivity.class).setup().get();
        TextView total = taken.findViewById(R.id.tv_total_taken_cal_of_plan);
        waitFor("the day's totals", () -> total.getText().length() > 0);
        TestSupport.tap(taken.findViewById(R.id.tv_diet_plan_info));
        TextView dates = ShadowDialog.getLatestDialog().findViewById(R.id.tv_description);
        // The info dialog shows the plan's start and end dates, each as weekday, month, day and
        // year, joined by " - ".
        assertEquals("Mon, Jan 01, 2024 - Thu, Dec 31, 2099", dates.getText().toString());
    }

    @Test
    public void aBreakfastOptionWithoutItemsLeavesThePlansOtherFoodsToLog() {
        // A plan option the dietitian has left without an item list; the user liked it and
        // another, so the screen lists the plan's liked options.
        JsonArray options = backend.server.store.seed.getAsJsonObject("dietPlan").getAsJsonArray("breakfastOptions");
        JsonObject empty = new JsonObject();
        empty.addProperty("_id", "663000000000000000000099");
        empty.addProperty("fieldName", "option9");
        // The added option has only an id and a fieldName, with no list of items.
        options.add(empty);
        JsonObject likes = backend.server.store.doc(backend.userId, "dietLikes");
        likes.addProperty("663000000000000000000001", 1);
        // Both the first seeded option and the empty one are liked, each with value 1.
        likes.addProperty("663000000000000000000099", 1);
        try {
            Intent intent = new Intent().putExtra("food_category", 1).putExtra("today_date", System.currentTimeMillis());
            AddFoodActivity activity = Robolectric.buildActivity(AddFoodActivity.class, intent).setup().get();
            RecyclerView plan = activity.findViewById(R.id.rv_add_food);
            waitFor("the plan's options", () -> plan.getAdapter() != null && plan.getAdapter().getItemCount() > 0);
            DietCoinsBackend.settle();
            // After settling, only one of the two liked options is listed: the one without items
            // is left out.
            assertEquals(1, plan.getAdapter().getItemCount());
        } finally {
            // The removals run even if an assertion fails, because the seed and likes stay in use
            // for the rest of this backend's life.
            options.remove(empty);
            likes.remove("663000000000000000000001");
            likes.remove("663000000000000000000099");
        }
    }

    @Test
    public void aFailedLikeIsNotGivenToTheNextOption() {
        // The plan's two lunch options as the plan screen hands them on; the first has since been
        // taken off the plan, so liking it fails.
        JsonArray lunch = backend.server.store.seed.getAsJsonObject("dietPlan").getAsJsonArray("lunchOptions");
        // The screen gets both lunch options as JSON, with position 3. The first option is then
        // removed from the seed so liking it fails, while the screen still shows both.
        Intent intent = new Intent().putExtra("position", 3).putExtra("list", lunch.toString());
        lunch.remove(0);
        MoreFoodOptionActivity activity = Robolectric.buildActivity(MoreFoodOptionActivity.class, intent).setup().get();
        TestSupport.tap(activity.findViewById(R.id.iv_like));
        // The failed like is allowed to finish before paging on, so its answer cannot be credited
        // to the second option.
        TestSupport.awaitCallsDone();
        ((ViewPager) activity.findViewById(R.id.view_pager_food_option)).setCurrentItem(1);
        TestSupport.tap(activity.findViewById(R.id.iv_like));

        // After the removal, index 0 of the seed list is the option the screen showed second.
        String second = lunch.get(0).getAsJsonObject().get("_id").getAsString();
        JsonObject likes = backend.server.store.doc(backend.userId, "dietLikes");
        waitFor("the like saved", () -> likes.has(second));
        // The second option's like must be stored with value 1.
        assertEquals(1, likes.get(second).getAsInt());
    }

    @Test
    public void aSuggestedFoodIsSentAndClosingTheThanksGoesBackToTracking() {
        FoodSuggestionActivity activity = Robolectric.buildActivity(FoodSuggestionActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_suggest_food_name)).setText("  Ragi dosa ");
        TestSupport.tap(activity.findViewById(R.id.btn_food_suggest));

        // Suggestions are stored under "_global" rather than under the user.
        JsonArray requests = backend.server.store.list("_global", "foodRequests");
        waitFor("suggestion saved", () -> requests.size() == 1);
        // The name typed with spaces around it must be stored trimmed.
        assertEquals("Ragi dosa", requests.get(0).getAsJsonObject().get("foodName").getAsString());
        waitFor("thanks shown", () -> thanks(activity) != null && thanks(activity).getDialog() != null);
        // Cancelling the thanks dialog and then idling the looper must finish the screen with
        // RESULT_OK.
        thanks(activity).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(true, activity.isFinishing());
    }

    private static SuggestedFoodThanksDialogFragment thanks(FoodSuggestionActivity activity) {
        // Returns the first thanks fragment the manager holds, or null while none has been added,
        // which is why the wait above checks for null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SuggestedFoodThanksDialogFragment) return (SuggestedFoodThanksDialogFragment) f;
        }
        return null;
    }
}
