/*
 * Hosts the service-request screens in one activity by swapping fragments into container11. On
 * creation it shows the SERVICE_REQUEST fragment, and the fragments call back into
 * callForMyService to move to other screens, optionally with an argument bundle. A back press
 * closes the activity while the request list is showing.
 */
package com.app.fitplus.ui.home.service_request.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.ActivityMyServiceRequestBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServiceRequestFragment;
import com.app.fitplus.utils.FragmentUtils;

public class MyServiceRequestActivity extends BaseActivity {

    ActivityMyServiceRequestBinding ui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = DataBindingUtil.setContentView(this, R.layout.activity_my_service_request);
        // The layout must be set before this call, because the fragment is placed into
        // container11, which comes from that layout.
        callForMyService(FragmentUtils.FRAGMENT_TYPE.SERVICE_REQUEST);

    }

    @Override
    public void callForMyService(FragmentUtils.FRAGMENT_TYPE fragmentType) {
        BaseFragment fragment = FragmentUtils.getInstance().getFragment(fragmentType);
        FragmentUtils.getInstance().replaceFragment(this, R.id.container11, fragment);
    }

    @Override
    public void callForMyService(FragmentUtils.FRAGMENT_TYPE fragmentType, Bundle b) {
        BaseFragment fragment = FragmentUtils.getInstance().getFragment(fragmentType);
        // A null bundle leaves the fragment's arguments untouched, so this overload then behaves
        // like the one above.
        if (b != null) {
            fragment.setArguments(b);
        }
        FragmentUtils.getInstance().replaceFragment(this, R.id.container11, fragment);
    }


    @Override
    public void onBackPressed() {
        // Looks the fragment up by the ServiceRequestFragment class's simple name as tag. When it
        // is found and visible the activity finishes; otherwise the default back handling applies.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(ServiceRequestFragment.class.getSimpleName());
        if (fragment != null && fragment.isVisible()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
