/*
 * Tests of the questionnaire and time-slot screens, each against a DietCoinsBackend created in
 * setUp and closed in tearDown. The question loop expects each Next to add one more QueAnsFragment
 * with a view. questionFragments therefore counts how far the screen has got, and currentQuestion
 * picks the newest fragment so its first option can be tapped. Saved answers and slots are checked
 * in the backend record against the seeded ids, and the hand-off to TimeSlotsActivity is checked
 * through its intent flags. One test recreates the activity partway through, and all answers must
 * still be saved.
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
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.activities.QuesAnsActivity;
import com.app.fitplus.ui.home.diet.activities.TimeSlotsActivity;
import com.app.fitplus.ui.home.diet.fragments.QueAnsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Diet set-up: the questionnaire the diet tab opens, answered option by option, saved by
 * answerToQuestion; then the meal time slots, saved by submitTimeSlots.
 */
@RunWith(RobolectricTestRunner.class)
public class DietQuestionnaireTest {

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
    public void answeringEveryQuestionSavesTheAnswersAndHandsTheResultOnToTimeSlots() {
        QuesAnsActivity activity = Robolectric.buildActivity(QuesAnsActivity.class).setup().get();
        JsonArray questions = backend.server.store.seed("questions");
        for (int q = 0; q < questions.size(); q++) {
            // shown is a new effectively final copy on each pass, as the lambda requires; question
            // q is on screen once q + 1 question fragments have views.
            int shown = q + 1;
            waitFor("question " + shown, () -> questionFragments(activity) == shown);
            // The options come from the newest question's view; its first option is tapped, then
            // Next.
            ListView options = currentQuestion(activity).getView().findViewById(R.id.list_option);
            waitFor("options of question " + shown, () -> options.getChildCount() > 0);
            TestSupport.tap(options.getChildAt(0).findViewById(R.id.tv_title));
            TestSupport.tap(activity.findViewById(R.id.btn_next));
        }
        // Once all saves finish, the record holds one answer for each seeded question.
        waitFor("answers saved", () -> backend.record().getAsJsonArray("answeredQuestions").size() == questions.size());

        JsonObject first = backend.record().getAsJsonArray("answeredQuestions").get(0).getAsJsonObject();
        String firstOption = questions.get(0).getAsJsonObject().getAsJsonArray("answers").get(0).getAsJsonObject().get("_id").getAsString();
        // The first saved answer's optionsId must start with the id of the first seeded question's
        // first answer, which is the option tapped.
        assertEquals(firstOption, first.getAsJsonArray("optionsId").get(0).getAsString());

        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the started intent for use after waitFor
        // returns.
        waitFor("the slots screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(TimeSlotsActivity.class.getName(), next[0].getComponent().getClassName());
        // The questionnaire closes; the slots screen must answer the diet tab that opened it.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningThePhoneMidwayKeepsTheAnswersAndNextStillWorks() {
        // The controller is kept because recreate swaps in a new activity, and screen.get() is
        // called on each use so taps reach the current instance.
        ActivityController<QuesAnsActivity> screen = Robolectric.buildActivity(QuesAnsActivity.class).setup();
        JsonArray questions = backend.server.store.seed("questions");
        for (int q = 0; q < questions.size(); q++) {
            int shown = q + 1;
            waitFor("question " + shown, () -> questionFragments(screen.get()) == shown);
            ListView options = currentQuestion(screen.get()).getView().findViewById(R.id.list_option);
            waitFor("options of question " + shown, () -> options.getChildCount() > 0);
            TestSupport.tap(options.getChildAt(0).findViewById(R.id.tv_title));
            if (q == 1) screen.recreate(); // the phone is turned after the second answer
            TestSupport.tap(screen.get().findViewById(R.id.btn_next));
        }
        // Every answer must reach the backend, including the two given before the activity was
        // recreated.
        waitFor("answers saved", () -> backend.record().getAsJsonArray("answeredQuestions").size() == questions.size());
    }

    @Test
    public void submittingTimeSlotsSendsTheirIdsAndReturnsOk() {
        TimeSlotsActivity activity = Robolectric.buildActivity(TimeSlotsActivity.class).setup().get();
        RecyclerView slots = activity.findViewById(R.id.rv_time_slots);
        // The seed has five slots, and the screen must list all of them.
        waitFor("time slots", () -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 5);

        // Only row 1 is tapped, so the saved list must hold just the seed's second slot id.
        TestSupport.tap(row(slots, 1).findViewById(R.id.tv_name));
        TestSupport.tap(activity.findViewById(R.id.btn_submit));

        String second = backend.server.store.seed("timeSlots").get(1).getAsJsonObject().get("_id").getAsString();
        waitFor("slots saved", () -> backend.record().getAsJsonArray("selectedTimeSlots").size() == 1);
        assertEquals(second, backend.record().getAsJsonArray("selectedTimeSlots").get(0).getAsString());
        waitFor("screen closed", activity::isFinishing);
        // Submitting must close the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void nextWithoutAnAnswerStaysOnTheQuestion() {
        QuesAnsActivity activity = Robolectric.buildActivity(QuesAnsActivity.class).setup().get();
        waitFor("first question", () -> questionFragments(activity) == 1);
        TestSupport.tap(activity.findViewById(R.id.btn_next));
        // Idling lets any posted work run, so a question added by mistake would show up before the
        // count is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, questionFragments(activity));
        // Next without an answer must save nothing.
        assertEquals(0, backend.record().getAsJsonArray("answeredQuestions").size());
    }

    private static int questionFragments(QuesAnsActivity activity) {
        int n = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A question fragment without a view does not count as shown.
            if (f instanceof QueAnsFragment && f.getView() != null) n++;
        }
        return n;
    }

    private static Fragment currentQuestion(QuesAnsActivity activity) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // The scan runs from the end, so the most recently added question fragment is returned;
        // the test fails if there is none.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof QueAnsFragment) return all.get(i);
        }
        throw new AssertionError("no question shown");
    }
}
