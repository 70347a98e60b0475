/*
 * Binds the home screen's views by id into the activity's fields, and nulls them again on unbind.
 * These views are the pager, tabs, drawer, profile header, the drawer's menu rows and the Alexa
 * and Google Home connect rows. Either constructor must run after the content is set, because
 * every lookup is required. A lookup throws IllegalStateException if the id is missing or the view
 * has another class. Unbind is allowed once per instance.
 */
package com.app.fitplus.ui.home.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private HomeActivity target;

    /**
     * Searches from the window's decor view, so views anywhere in the activity window are found,
     * including those inside the drawer. The ids must already be in that window when this runs.
     */
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root for views that live under some view other than the decor view; the
     * one-argument form delegates here.
     */
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewPagerHome'", ViewPager.class);
        target.tabLayoutHome = Utils.findRequiredViewAsType(source, R.id.tabs_home, "field 'tabLayoutHome'", TabLayout.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.imageViewUserImage = Utils.findRequiredViewAsType(source, R.id.imageViewUserImage, "field 'imageViewUserImage'", AppCompatImageView.class);
        target.textViewCoins = Utils.findRequiredViewAsType(source, R.id.textViewCoins, "field 'textViewCoins'", AppCompatTextView.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
        // Each cl row is requested as a ConstraintLayout. Changing a row's root element in the
        // layout to another class makes this constructor throw.
        target.clSettings = Utils.findRequiredViewAsType(source, R.id.clSettings, "field 'clSettings'", ConstraintLayout.class);
        target.imageViewLogout = Utils.findRequiredViewAsType(source, R.id.imageViewLogout, "field 'imageViewLogout'", AppCompatImageView.class);
        target.clNotifications = Utils.findRequiredViewAsType(source, R.id.clNotifications, "field 'clNotifications'", ConstraintLayout.class);
        target.clAboutUs = Utils.findRequiredViewAsType(source, R.id.clAboutUs, "field 'clAboutUs'", ConstraintLayout.class);
        target.clProducts = Utils.findRequiredViewAsType(source, R.id.clProducts, "field 'clProducts'", ConstraintLayout.class);
        target.clPremium = Utils.findRequiredViewAsType(source, R.id.clPremium, "field 'clPremium'", ConstraintLayout.class);
        target.clMembership = Utils.findRequiredViewAsType(source, R.id.clMembership, "field 'clMembership'", ConstraintLayout.class);
        target.clTrackOrder = Utils.findRequiredViewAsType(source, R.id.clTrackOrder, "field 'clTrackOrder'", ConstraintLayout.class);
        // Field clChime is filled from id clFitplusActive. The quoted text names the field, not
        // the id, so renaming either side means editing this line.
        target.clChime = Utils.findRequiredViewAsType(source, R.id.clFitplusActive, "field 'clChime'", ConstraintLayout.class);
        target.clService = Utils.findRequiredViewAsType(source, R.id.clService, "field 'clService'", ConstraintLayout.class);
        target.clLiveBroadcast = Utils.findRequiredViewAsType(source, R.id.clLiveBroadcast, "field 'clLiveBroadcast'", ConstraintLayout.class);
        target.clServiceRequest = Utils.findRequiredViewAsType(source, R.id.clServiceRequest, "field 'clServiceRequest'", ConstraintLayout.class);
        target.clBooking = Utils.findRequiredViewAsType(source, R.id.clBooking, "field 'clBooking'", ConstraintLayout.class);
        // Alexa and Google Home each bind three separate views: a text, a LinearLayout container
        // and an image.
        target.textViewAlexaConnect = Utils.findRequiredViewAsType(source, R.id.textViewAlexaConnect, "field 'textViewAlexaConnect'", AppCompatTextView.class);
        target.llAlexaConnect = Utils.findRequiredViewAsType(source, R.id.llAlexaConnect, "field 'llAlexaConnect'", LinearLayout.class);
        target.imageViewConnectAlexa = Utils.findRequiredViewAsType(source, R.id.imageViewConnectAlexa, "field 'imageViewConnectAlexa'", AppCompatImageView.class);
        target.textViewGoogleHomeConnect = Utils.findRequiredViewAsType(source, R.id.textViewGoogleHomeConnect, "field 'textViewGoogleHomeConnect'", AppCompatTextView.class);
        target.llGHomeConnect = Utils.findRequiredViewAsType(source, R.id.llGHomeConnect, "field 'llGHomeConnect'", LinearLayout.class);
        target.imageViewGHomeConnect = Utils.findRequiredViewAsType(source, R.id.imageViewGHomeConnect, "field 'imageViewGHomeConnect'", AppCompatImageView.class);
        target.textViewMyFreeSession = Utils.findRequiredViewAsType(source, R.id.textViewMyFreeSession, "field 'textViewMyFreeSession'", AppCompatTextView.class);
        target.clHealthCoin = Utils.findRequiredViewAsType(source, R.id.clHealthCoin, "field 'clHealthCoin'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied and reset first, so a second unbind call throws rather than clearing
        // the activity's fields twice.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fields the constructor set. A field added to the constructor needs a
        // matching line here, or the activity keeps a stale view reference after unbind.
        target.viewPagerHome = null;
        target.tabLayoutHome = null;
        target.drawer = null;
        target.imageViewUserImage = null;
        target.textViewCoins = null;
        target.textViewUserName = null;
        target.clSettings = null;
        target.imageViewLogout = null;
        target.clNotifications = null;
        target.clAboutUs = null;
        target.clProducts = null;
        target.clPremium = null;
        target.clMembership = null;
        target.clTrackOrder = null;
        target.clChime = null;
        target.clService = null;
        target.clLiveBroadcast = null;
        target.clServiceRequest = null;
        target.clBooking = null;
        target.textViewAlexaConnect = null;
        target.llAlexaConnect = null;
        target.imageViewConnectAlexa = null;
        target.textViewGoogleHomeConnect = null;
        target.llGHomeConnect = null;
        target.imageViewGHomeConnect = null;
        target.textViewMyFreeSession = null;
        target.clHealthCoin = null;
    }
}
