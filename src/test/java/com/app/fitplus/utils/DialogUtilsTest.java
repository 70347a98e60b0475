/*
 * Shows three DialogUtils dialogs on a bare AppCompatActivity. It checks that the caller's
 * callback hears what the user typed or tapped and that the dialog then closes, and when the info
 * alert hides its texts. Each callback is a list's add method, so each test can check both what
 * arrived and how many times.
 */
package com.app.fitplus.utils;

import com.app.fitplus.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.fitplus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared dialogs of DialogUtils, shown on a screen as the service request and outdoor screens
 * show them: what the user types or taps reaches the caller, and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A plain AppCompatActivity is enough to host the dialogs, built fresh for each test.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void cancelRequestDialogHandsTheTypedReasonToTheCallerAndCloses() {
        List<String> reasons = new ArrayList<>();
        DialogUtils.cancelRequestDialog(activity, reasons::add);
        // getLatestDialog is the dialog the call has just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etReview)).setText("Booked the wrong slot");
        TestSupport.tap(dialog.findViewById(R.id.btCancel));

        // Exactly one reason, the typed text, reaches the caller when btCancel is tapped.
        assertEquals(List.of("Booked the wrong slot"), reasons);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationDialogApprovesOnlyThroughItsAllowButton() {
        List<Boolean> answers = new ArrayList<>();
        DialogUtils.showSDk10PermissionDialog(activity, answers::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Showing the dialog answers nothing; the callback gets true only from the allow tap, and
        // only once.
        assertTrue(answers.isEmpty());

        TestSupport.tap(dialog.findViewById(R.id.btnAllowLocation));

        assertEquals(List.of(true), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoAlertHidesBothTextsOnlyWhenTitleAndMessageAreEmpty() {
        DialogUtils.showAlert(activity, "", "");
        Dialog empty = ShadowDialog.getLatestDialog();
        // With title and message both empty, both texts are hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.tv_description).getVisibility());

        DialogUtils.showAlert(activity, "Diet plan", "");
        Dialog titled = ShadowDialog.getLatestDialog();
        TextView title = titled.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Diet plan", title.getText().toString());
        // With a title and an empty message, the description stays visible, so hiding happens only
        // when both are empty.
        assertEquals(View.VISIBLE, titled.findViewById(R.id.tv_description).getVisibility());
    }
}
