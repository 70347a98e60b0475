/*
 * Drives MyServiceRequestActivity under Robolectric, which shows one fragment at a time in
 * container11. current() reads the fragment shown there, and idle() runs the main looper so taps
 * and fragment transactions take effect before the next lookup. Tests walk from the request list
 * to the product grid, a service and the submit form, or from the list to a request's detail and
 * the rating screen. They assert the current fragment's type and the texts it shows. The photo
 * tests grant storage access, tap through the bottom sheet, and hand back a content URI for a PNG
 * written into the cache folder. One photo test holds back the AsyncTask executor so the
 * compression finishes only after the form has been left.
 */
package com.app.fitplus.ui.home.service_request;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.diet.DietCoinsBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service_request.activities.MyServiceRequestActivity;
import com.app.fitplus.ui.home.service_request.fragment.ProductListFragment;
import com.app.fitplus.ui.home.service_request.fragment.RateUsFragment;
import com.app.fitplus.ui.home.service_request.fragment.RequestDetailFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServiceRequestFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServicesFragment;
import com.app.fitplus.ui.home.service_request.fragment.SubmitRequestFragment;

import com.google.android.flexbox.FlexboxLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Service requests: the request list with its detail and rating, then product, service
 * type and the request form, whose fields follow the chosen service and whose photo area shows a
 * picked photo.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons(); // each test picks its photo from its own data folder
    }

    @Test
    public void aNewRequestGoesFromProductToServiceToTheForm() {
        // setup() then idle() so the first fragment is attached before current() reads the
        // container.
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        idle();
        ServiceRequestFragment requests = (ServiceRequestFragment) current(activity);
        RecyclerView list = requests.getView().findViewById(R.id.rv);
        assertEquals(10, list.getAdapter().getItemCount()); // the given list: ten rows, bound without data

        // llHistory on the request list opens the product grid.
        TestSupport.tap(requests.getView().findViewById(R.id.llHistory));
        idle();
        ProductListFragment products = (ProductListFragment) current(activity);
        RecyclerView grid = products.getView().findViewById(R.id.rv);
        // The grid's size follows R.array.productList, so a name added to the array adds a cell;
        // cell 0 shows the first name.
        String[] names = activity.getResources().getStringArray(R.array.productList);
        assertEquals(names.length, grid.getAdapter().getItemCount());
        View treadmill = row(grid, 0);
        assertEquals(names[0], ((TextView) treadmill.findViewById(R.id.tv)).getText().toString());
        TestSupport.tap(treadmill.findViewById(R.id.cardView));
        idle();

        ServicesFragment services = (ServicesFragment) current(activity);
        View uninstall = services.getView().findViewById(R.id.incUnInstall);
        // The uninstall entry's label must be the uninstallation string before it is tapped.
        assertEquals(activity.getString(R.string.uninstallation), ((TextView) uninstall.findViewById(R.id.tv)).getText().toString());
        TestSupport.tap(uninstall);
        idle();

        SubmitRequestFragment form = (SubmitRequestFragment) current(activity);
        View root = form.getView();
        // The form's title is the English word Uninstallation; for this service the order id label
        // is the optional one, the status spinner is hidden and the remark field shows.
        assertEquals("Uninstallation", ((TextView) root.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(activity.getString(R.string.labelOderIdOpt), ((TextView) root.findViewById(R.id.tvLabelOderId)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.spinnerStatus).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.etRemark).getVisibility());
    }

    @Test
    public void aRequestFromTheListOpensItsDetailAndTheRating() {
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        idle();
        RecyclerView list = current(activity).getView().findViewById(R.id.rv);
        // Tapping the first row's card opens RequestDetailFragment; btCall on the detail then
        // opens RateUsFragment.
        TestSupport.tap(row(list, 0).findViewById(R.id.cardView));
        idle();
        RequestDetailFragment detail = (RequestDetailFragment) current(activity);
        assertEquals(activity.getString(R.string.my_request), ((TextView) detail.getView().findViewById(R.id.toolbar_title)).getText().toString());
        TestSupport.tap(detail.getView().findViewById(R.id.btCall));
        idle();
        assertTrue(current(activity) instanceof RateUsFragment);
    }

    @Test
    public void aPickedPhotoIsCompressedAndShownInThePhotoArea() throws Exception {
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        View form = openTheRepairForm(activity);
        FlexboxLayout photos = form.findViewById(R.id.flexLayout);
        // The photo area may already hold children, so the new image is expected at index before,
        // not at 0.
        int before = photos.getChildCount();

        pickAPhoto(activity, form);
        // Awaited because the compression runs off the main thread and adds the view only when it
        // completes.
        TestSupport.await("the photo", () -> photos.getChildCount() == before + 1);
        View shown = photos.getChildAt(before);
        assertTrue(shown instanceof ImageView);
        // A width and height above 0 mean the image was laid out with a size, not just added.
        assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
    }

    @Test
    public void leavingTheFormWhileThePhotoIsCompressedKeepsTheAppRunning() throws Exception {
        List<Runnable> compressions = new ArrayList<>();
        // overrideExecutor collects the AsyncTask work in the list instead of running it, so the
        // compression waits until the test runs it by hand.
        ShadowPausedAsyncTask.overrideExecutor(compressions::add); // the compression ends after the user has left
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        View form = openTheRepairForm(activity);
        pickAPhoto(activity, form);
        TestSupport.tap(form.findViewById(R.id.toolbar_back));
        // Exactly one compression must be queued for the one picked photo.
        assertEquals(1, compressions.size());
        // The compression completes after back has left the form; after idle the screen must be
        // ServicesFragment, with no crash from the finished task.
        compressions.forEach(Runnable::run);
        idle();
        assertTrue(current(activity) instanceof ServicesFragment);
    }

    /**
     * Grants READ_EXTERNAL_STORAGE before reaching the form so picking a photo meets no permission
     * request, then goes through the product list, the first product and the repair service, and
     * returns the form's root view.
     */
    private static View openTheRepairForm(MyServiceRequestActivity activity) {
        idle();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TestSupport.tap(current(activity).getView().findViewById(R.id.llHistory));
        idle();
        TestSupport.tap(row(current(activity).getView().findViewById(R.id.rv), 0).findViewById(R.id.cardView));
        idle();
        TestSupport.tap(current(activity).getView().findViewById(R.id.incRepair));
        idle();
        return current(activity).getView();
    }

    /** Picks a photo from the gallery on the form. */
    private static void pickAPhoto(MyServiceRequestActivity activity, View form) throws Exception {
        TestSupport.tap(form.findViewById(R.id.cvAdd));
        // The bottom sheet is the latest dialog, and its first row must be "Select photo".
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheet);
        View selectPhoto = row(choices, 0);
        assertEquals(activity.getString(R.string.select_photo), ((TextView) selectPhoto.findViewById(R.id.tvBottomSheet)).getText().toString());
        TestSupport.tap(selectPhoto);
        // The picker was started for a result; receiveResult below delivers RESULT_OK with the
        // content URI back to the activity through that same intent.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 200 by 100 PNG is enough for the compression to read and shrink.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A gallery hands back a content: URI.
        Uri content = FileProvider.getUriForFile(activity, "com.app.fitplus.provider", picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(content));
    }

    @Test
    public void theServiceNamesAreTheEnglishWordsTheFormMatches() {
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        // The texts must stay these English words, as the form's title check compares against
        // "Uninstallation".
        assertEquals("Installation", activity.getString(R.string.installation));
        assertEquals("Uninstallation", activity.getString(R.string.uninstallation));
        assertEquals("Repair", activity.getString(R.string.repair));
        assertEquals("Select photo", activity.getString(R.string.select_photo));
        assertEquals("Select video", activity.getString(R.string.select_video));
    }

    @Test
    public void backOnTheRequestListClosesTheScreen() {
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        idle();
        // On the request list, the first screen, back must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static Fragment current(MyServiceRequestActivity activity) {
        // container11 holds the fragment of the screen currently shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container11);
    }

    private static void idle() {
        // Runs every task already due on the main looper, which includes pending fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
