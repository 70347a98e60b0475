package com.app.fitplus.ui.home.service_request;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.diet.DietCoinsBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service_request.activities.MyServiceRequestActivity;
import com.app.fitplus.ui.home.service_request.fragment.ProductListFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServiceRequestFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServicesFragment;
import com.app.fitplus.ui.home.service_request.fragment.SubmitRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 32 (service requests): the request list, then product, service type and the request form,
 * whose fields follow the chosen service.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {

    @Test
    public void aNewRequestGoesFromProductToServiceToTheForm() {
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
        idle();
        ServiceRequestFragment requests = (ServiceRequestFragment) current(activity);
        RecyclerView list = requests.getView().findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount()); // no requests yet: no rows

        TestSupport.tap(requests.getView().findViewById(R.id.llHistory));
        idle();
        ProductListFragment products = (ProductListFragment) current(activity);
        RecyclerView grid = products.getView().findViewById(R.id.rv);
        String[] names = activity.getResources().getStringArray(R.array.productList);
        assertEquals(names.length, grid.getAdapter().getItemCount());
        View treadmill = row(grid, 0);
        assertEquals(names[0], ((TextView) treadmill.findViewById(R.id.tv)).getText().toString());
        TestSupport.tap(treadmill.findViewById(R.id.cardView));
        idle();

        ServicesFragment services = (ServicesFragment) current(activity);
        View uninstall = services.getView().findViewById(R.id.incUnInstall);
        assertEquals(activity.getString(R.string.uninstallation), ((TextView) uninstall.findViewById(R.id.tv)).getText().toString());
        TestSupport.tap(uninstall);
        idle();

        SubmitRequestFragment form = (SubmitRequestFragment) current(activity);
        View root = form.getView();
        assertEquals("Uninstallation", ((TextView) root.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(activity.getString(R.string.labelOderIdOpt), ((TextView) root.findViewById(R.id.tvLabelOderId)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.spinnerStatus).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.etRemark).getVisibility());
    }

    @Test
    public void theServiceNamesAreTheEnglishWordsTheFormMatches() {
        MyServiceRequestActivity activity = Robolectric.buildActivity(MyServiceRequestActivity.class).setup().get();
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
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static Fragment current(MyServiceRequestActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container11);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
