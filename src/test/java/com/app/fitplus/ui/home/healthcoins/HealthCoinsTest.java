/*
 * Runs the health coins screens under Robolectric against a DietCoinsBackend that is built before
 * each test and closed after it. Each test seeds or reads the backend's store directly, builds an
 * activity, and then polls with waitFor until the asynchronous calls have filled the views. Only
 * then does it assert on text, visibility, the next started intent or the transactions the store
 * received. The redeem tests either drive the offer list through the confirm dialog, or open
 * DeliveryAddressActivity straight away with a product that product() parses from the seed, so the
 * model carries the same _id the server holds. A test that changes the default time zone restores
 * it in finally, so later tests run in the original zone.
 */
package com.app.fitplus.ui.home.healthcoins;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.diet.DietCoinsBackend.row;
import static com.app.fitplus.ui.home.diet.DietCoinsBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.home.diet.DietCoinsBackend;
import com.app.fitplus.ui.home.healthcoins.activities.CongratulationActivity;
import com.app.fitplus.ui.home.healthcoins.activities.DeliveryAddressActivity;
import com.app.fitplus.ui.home.healthcoins.fragments.CoinsRedeemConfirmDialogFragment;
import com.app.fitplus.ui.home.healthcoins.fragments.HealthCoinsActivity;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUserResult;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Health coins: balance, statement, FAQ and offers from the backend, and redeeming a
 * product (delivery address) or a deal (e-mail) through addTransaction.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCoinsTest {

    /**
     * Created anew in setUp and closed in tearDown; tests reach its data through
     * backend.server.store and the signed-in user's lists through backend.userId.
     */
    private DietCoinsBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test, so seed edits such as signupBonusCoins or maxAmount are made on
        // that test's instance only.
        backend = new DietCoinsBackend();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so a failing test still releases its backend.
        backend.close();
    }

    @Test
    public void theScreenShowsBalanceStatementFaqAndOffers() {
        // setup() takes the activity through create, start and resume, which is when it asks the
        // backend for its data; the lists fill only when those calls answer, hence the waits that
        // follow.
        HealthCoinsActivity activity = Robolectric.buildActivity(HealthCoinsActivity.class).setup().get();
        RecyclerView faq = activity.findViewById(R.id.recyclerViewFaq);
        RecyclerView statement = activity.findViewById(R.id.recyclerViewStatement);
        RecyclerView offers = activity.findViewById(R.id.recyclerViewOffers);
        // The counts 3, 1 and 3 are the FAQ, statement and offer rows the backend's default data
        // yields; the single statement row is the sign-up credit.
        waitFor("faq", () -> faq.getAdapter() != null && faq.getAdapter().getItemCount() == 3);
        waitFor("statement", () -> statement.getAdapter().getItemCount() == 1);
        waitFor("offers", () -> offers.getAdapter().getItemCount() == 3);
        // The sign-up bonus is the only credit so far.
        waitFor("balance", () -> "100".equals(((TextView) activity.findViewById(R.id.textViewCoins)).getText().toString()));
        // A balance of 100 shows the blue level text; the 450 test below shows green for the same
        // screen.
        assertEquals(activity.getString(R.string.text_blue), ((TextView) activity.findViewById(R.id.textViewLevelText)).getText().toString());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab index 1 must show the FAQ section and hide the statement section; isShown also
        // checks ancestors, so each list's result follows the section it sits in.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clMainFaq).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clMainStatement).getVisibility());
        assertEquals(true, faq.isShown());
        assertEquals(false, statement.isShown()); // the lists stand in their sections
    }

    @Test
    public void mealsCountOnTheDayTheAppSendsInItsTimeZone() {
        // The JVM default zone is shared by every test in the process, so it is saved here and
        // restored in finally.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // Three meals logged on 1 January 2026, a day the app sends as its local midnight.
            Calendar day = Calendar.getInstance();
            // clear() zeroes every field, so after set the calendar holds midnight of 1 January
            // 2026 in Kolkata, which is 18:30 on 31 December 2025 in UTC (UTC+5:30).
            day.clear();
            day.set(2026, Calendar.JANUARY, 1);
            JsonObject diet = new JsonObject();
            // The diet is written straight into the user's "diets" list, with one empty entry in
            // each of the three eaten arrays to count as three meals.
            diet.addProperty("_id", backend.server.store.newId());
            diet.addProperty("dateMillis", day.getTimeInMillis());
            for (String meal : new String[]{"breakfastEaten", "lunchEaten", "dinnerEaten"}) {
                JsonArray eaten = new JsonArray();
                eaten.add(new JsonObject());
                diet.add(meal, eaten);
            }
            backend.server.store.list(backend.userId, "diets").add(diet);
            HealthCoinsActivity activity = Robolectric.buildActivity(HealthCoinsActivity.class).setup().get();
            RecyclerView statement = activity.findViewById(R.id.recyclerViewStatement);
            // Two statement rows are expected: the sign-up credit and the credit for the meals.
            waitFor("statement", () -> statement.getAdapter().getItemCount() == 2);
            View month = null;
            // The rows are not assumed to be in any order, so both are searched for the one that
            // shows the date.
            for (int i = 0; i < 2; i++) {
                if (TestSupport.texts(row(statement, i)).contains("01 Jan 2026")) month = row(statement, i);
            }
            assertNotNull(month);
            // The month must read January; if the millis were read as a UTC date the meals would
            // fall on 31 December.
            assertEquals("January", ((TextView) month.findViewById(R.id.textViewMonth)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void fourHundredFiftyCoinsThisMonthIsTheGreenLevel() {
        // Seeding the bonus before the activity is built makes 450 the only credit this month,
        // which must show the green level, against blue for 100.
        backend.server.store.seed.addProperty("signupBonusCoins", 450);
        HealthCoinsActivity activity = Robolectric.buildActivity(HealthCoinsActivity.class).setup().get();
        waitFor("balance", () -> "450".equals(((TextView) activity.findViewById(R.id.textViewCoins)).getText().toString()));
        assertEquals(activity.getString(R.string.text_green), ((TextView) activity.findViewById(R.id.textViewLevelText)).getText().toString());
    }

    @Test
    public void withoutHealthCoinsInThePlanOnlyTheApologyShows() {
        // Access is switched off and saved before the activity is built, so the screen starts with
        // a user who lacks health coins.
        User user = PreferenceKeeper.getInstance().getUser();
        user.policy.healthCoins.access = false;
        PreferenceKeeper.getInstance().saveUser(user);
        HealthCoinsActivity activity = Robolectric.buildActivity(HealthCoinsActivity.class).setup().get();
        // settle() is used instead of waitFor because nothing is expected to appear: pending work
        // is let through, then offers and tabs must stay hidden while the description shows.
        DietCoinsBackend.settle();
        assertEquals(false, activity.findViewById(R.id.recyclerViewOffers).isShown());
        assertEquals(false, activity.findViewById(R.id.tabs).isShown());
        assertEquals(true, activity.findViewById(R.id.tvUserCoinDescription).isShown());
    }

    @Test
    public void redeemingAnAffordableOfferAsksToConfirmThenForTheAddress() {
        HealthCoinsActivity activity = Robolectric.buildActivity(HealthCoinsActivity.class).setup().get();
        RecyclerView offers = activity.findViewById(R.id.recyclerViewOffers);
        waitFor("offers", () -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 3);
        // The balance must be loaded before tapping, since affordability is judged against it.
        waitFor("balance", () -> "100".equals(((TextView) activity.findViewById(R.id.textViewCoins)).getText().toString()));
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();

        // With 100 coins the 300-coin offer must open no dialog, while the 80-coin offer in row 1
        // does.
        TestSupport.tap(row(offers, 2).findViewById(R.id.buttonRedeem)); // the yoga mat: 300 coins, too dear
        DietCoinsBackend.settle();
        assertEquals(null, confirmDialog(activity));

        TestSupport.tap(row(offers, 1).findViewById(R.id.buttonRedeem)); // the skipping rope: 80 coins
        waitFor("confirm dialog", () -> confirmDialog(activity) != null && confirmDialog(activity).getView() != null);
        // Submitting the dialog starts DeliveryAddressActivity with the offer as the serializable
        // "model" extra; its _id is matched against the seeded skipping rope.
        TestSupport.tap(confirmDialog(activity).getView().findViewById(R.id.btn_submit));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DeliveryAddressActivity.class.getName(), next.getComponent().getClassName());
        RewardProductsByUserResult model = (RewardProductsByUserResult) next.getExtras().getSerializable("model");
        assertEquals(product("Skipping rope")._id, model._id);
    }

    /**
     * Returns the first CoinsRedeemConfirmDialogFragment among the activity's support fragments,
     * or null while none is attached.
     */
    private static CoinsRedeemConfirmDialogFragment confirmDialog(HealthCoinsActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CoinsRedeemConfirmDialogFragment) return (CoinsRedeemConfirmDialogFragment) f;
        }
        return null;
    }

    @Test
    public void aProductIsRedeemedWithTheDeliveryAddress() {
        RewardProductsByUserResult rope = product("Skipping rope");
        // Opened directly with the product model, skipping the coins screen; a product that is not
        // a banner gets the address form.
        DeliveryAddressActivity activity = open(rope);
        assertEquals(false, activity.findViewById(R.id.editTextEmail).isShown()); // a product asks for the address only
        ((EditText) activity.findViewById(R.id.editTextAddress1)).setText("Via del Corso 12, Roma");
        ((EditText) activity.findViewById(R.id.editTextCountry)).setText("Italy");
        ((EditText) activity.findViewById(R.id.editTextZipcode)).setText("00186"); // sent with its leading zeros
        TestSupport.tap(activity.findViewById(R.id.buttonSubmit));

        // The same array object is polled in the wait below, so this relies on the store appending
        // to the list it returns.
        JsonArray redeemed = backend.server.store.list(backend.userId, "rewardTransactions");
        waitFor("transaction", () -> redeemed.size() == 1);
        assertEquals(rope._id, redeemed.get(0).getAsJsonObject().get("productId").getAsString());
        assertEquals("Via del Corso 12, Roma", redeemed.get(0).getAsJsonObject().get("addressLine1").getAsString());
        assertEquals("00186", redeemed.get(0).getAsJsonObject().get("zip").getAsString());
        // On success the address screen finishes and starts CongratulationActivity.
        waitFor("congratulation", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CongratulationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDealIsRedeemedWithTheUsersEmail() {
        // a deal of 100 to 150 coins and a balance of 120: the app redeems the whole balance
        backend.server.store.seed.addProperty("signupBonusCoins", 120);
        // The maxAmount edit on seed item 0 must land on the voucher that product() looks up by
        // name on the next line, because product() parses the seed after this change.
        backend.server.store.seed.getAsJsonArray("rewardProducts").get(0).getAsJsonObject().addProperty("maxAmount", 150);
        RewardProductsByUserResult voucher = product("Gift voucher 100");
        voucher.isBanner = true; // as the offer list sets it for deals
        // The address screen reads the balance from preferences; 120 lies between the deal's 100
        // and its maxAmount of 150, so the transaction must carry all 120 coins.
        PreferenceKeeper.getInstance().setTotalUserHealthCoins(120f); // the balance the coins screen read
        DeliveryAddressActivity activity = open(voucher);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmail).getVisibility());
        assertEquals(false, activity.findViewById(R.id.editTextAddress1).isShown()); // a deal asks for the e-mail only
        assertEquals(DietCoinsBackend.EMAIL, ((EditText) activity.findViewById(R.id.editTextEmail)).getText().toString());
        TestSupport.tap(activity.findViewById(R.id.buttonSubmit));

        JsonArray redeemed = backend.server.store.list(backend.userId, "rewardTransactions");
        waitFor("transaction", () -> redeemed.size() == 1);
        assertEquals(DietCoinsBackend.EMAIL, redeemed.get(0).getAsJsonObject().get("email").getAsString());
        // Worked through: with a balance of 120 and a range of 100 to 150, the coins sent are the
        // whole 120, not the 100 minimum.
        assertEquals(120, redeemed.get(0).getAsJsonObject().get("coins").getAsInt());
        waitFor("congratulation", activity::isFinishing);
    }

    @Test
    public void aProductWithoutAZipCodeIsNotSent() {
        // Address and country are filled but the zip is left empty; after settle the store must
        // hold no transaction, and the screen must still be open.
        DeliveryAddressActivity activity = open(product("Skipping rope"));
        ((EditText) activity.findViewById(R.id.editTextAddress1)).setText("12 MG Road");
        ((EditText) activity.findViewById(R.id.editTextCountry)).setText("India");
        TestSupport.tap(activity.findViewById(R.id.buttonSubmit));
        DietCoinsBackend.settle();
        assertEquals(0, backend.server.store.list(backend.userId, "rewardTransactions").size());
        assertEquals(false, activity.isFinishing());
    }

    /**
     * Wraps the model in a Bundle under the "model" key, the same key the offer flow uses, and
     * builds the address screen with that intent.
     */
    private DeliveryAddressActivity open(RewardProductsByUserResult model) {
        Bundle extras = new Bundle();
        extras.putSerializable("model", model);
        Intent intent = new Intent().putExtras(extras);
        return Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
    }

    /**
     * Finds the seed entry whose productName matches and parses it with Gson into the app's model,
     * so its _id and fields equal the server's; an unknown name fails the test with that name as
     * the message.
     */
    private RewardProductsByUserResult product(String name) {
        for (JsonElement e : backend.server.store.seed("rewardProducts")) {
            if (name.equals(e.getAsJsonObject().get("productName").getAsString())) {
                return new Gson().fromJson(e, RewardProductsByUserResult.class);
            }
        }
        throw new AssertionError(name);
    }
}
