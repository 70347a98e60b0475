/*
 * Creates the service-request screens by type and swaps them into a container of a BaseActivity. A
 * caller gets the shared instance and asks getFragment for a new fragment of the wanted type. It
 * then passes that fragment to replaceFragment, which replaces the container's content and records
 * the step on the back stack.
 */
package com.app.fitplus.utils;

import androidx.fragment.app.FragmentTransaction;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service_request.fragment.ProductListFragment;
import com.app.fitplus.ui.home.service_request.fragment.RateUsFragment;
import com.app.fitplus.ui.home.service_request.fragment.RequestDetailFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServiceRequestFragment;
import com.app.fitplus.ui.home.service_request.fragment.ServicesFragment;
import com.app.fitplus.ui.home.service_request.fragment.SubmitRequestFragment;

/**
 * <b>Description</b>: Class to get all fragment.<br>
 */

public class FragmentUtils {

    /**
     * Created lazily by getInstance on first call and kept afterwards.
     */
    private static FragmentUtils INSTANCE = null;

    /**
     * Holds the fragment most recently returned by getFragment.
     */
    private BaseFragment baseFragment;


    public enum FRAGMENT_TYPE {
        SERVICE_REQUEST,
        REQUEST_DETAIL,
        PRODUCT_LIST,
        SERVICES_TYPE,
        FILL_FORM,
        RATE
    }

    private FragmentUtils() {
    }

    public static FragmentUtils getInstance() {
        if (FragmentUtils.INSTANCE == null) {
            FragmentUtils.INSTANCE = new FragmentUtils();
        }
        return FragmentUtils.INSTANCE;
    }

    /**
     * Each call creates a fresh fragment for every listed type, so calls never share instances; a
     * null type throws when switched on.
     */
    public BaseFragment getFragment(FRAGMENT_TYPE fragmentType) {
        switch (fragmentType) {
            case SERVICE_REQUEST:
                baseFragment = new ServiceRequestFragment();
                break;
            case REQUEST_DETAIL:
                baseFragment = new RequestDetailFragment();
                break;
            case PRODUCT_LIST:
                baseFragment = new ProductListFragment();
                break;
            case SERVICES_TYPE:
                baseFragment = new ServicesFragment();
                break;

            case FILL_FORM:
                baseFragment = new SubmitRequestFragment();
                break;
            case RATE:
                baseFragment = new RateUsFragment();
                break;
            default:
                break;
        }
        return baseFragment;
    }

    public void replaceFragment(BaseActivity activity, int container, BaseFragment
            newFragment) {
        FragmentTransaction ft = activity
                .getSupportFragmentManager().beginTransaction();

        // Every fragment except the service request screen slides in from the right.
        if (!(newFragment instanceof ServiceRequestFragment))
            ft.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_right,
                    R.anim.enter_from_right, 0);
        // The class simple name is both fragment tag and back stack name, so a screen can be found
        // or popped by that name.
        ft.replace(container, newFragment,
                newFragment.getClass().getSimpleName());
        ft.addToBackStack(newFragment.getClass().getSimpleName());
        ft.show(newFragment);
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, though the change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }


}
