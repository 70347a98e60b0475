/*
 * Links the fragment's view fields to views in its inflated layout. The constructor looks up each
 * view by id and assigns it, and unbind clears every field and forgets the fragment. Each instance
 * serves one inflated view; once unbound, a new instance is needed for the next view. The
 * constructor and unbind must list the same fields, or a cleared screen keeps a stale view
 * reference.
 */
package com.app.fitplus.ui.home.healthcoins.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

import com.app.fitplus.R;

/**
 * Binds the health coins screen's views (balance header, offer carousel, the four tab sections and
 * their no-data views) to the fragment's fields.
 */
public class HealthCoinsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, which marks this binding as
   * used up.
   */
  private HealthCoinsFragment target;

  /**
   * Every lookup is required. A view missing from source, or of a different class, throws
   * IllegalStateException with the description string, so a layout edit that removes or retypes
   * one of these ids fails here as soon as the screen opens.
   */
  @UiThread
  public HealthCoinsFragment_ViewBinding(HealthCoinsFragment target, View source) {
    this.target = target;

    // The five lists: main, FAQ, statement, offers and coins, each found by an id of the same
    // name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewFaq = Utils.findRequiredViewAsType(source, R.id.recyclerViewFaq, "field 'recyclerViewFaq'", RecyclerView.class);
    target.recyclerViewStatement = Utils.findRequiredViewAsType(source, R.id.recyclerViewStatement, "field 'recyclerViewStatement'", RecyclerView.class);
    target.recyclerViewOffers = Utils.findRequiredViewAsType(source, R.id.recyclerViewOffers, "field 'recyclerViewOffers'", RecyclerView.class);
    target.recyclerViewCoins = Utils.findRequiredViewAsType(source, R.id.recyclerViewCoins, "field 'recyclerViewCoins'", RecyclerView.class);
    // Page indicator from the com.rd library, bound to the id pageIndicatorView rather than to its
    // field name.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'indicatorView'", PageIndicatorView.class);
    // Containers of the four sections: offers, statement, FAQ and coins.
    target.clMainOffers = Utils.findRequiredViewAsType(source, R.id.clMainOffers, "field 'clMainOffers'", ConstraintLayout.class);
    target.clMainStatement = Utils.findRequiredViewAsType(source, R.id.clMainStatement, "field 'clMainStatement'", ConstraintLayout.class);
    target.clMainFaq = Utils.findRequiredViewAsType(source, R.id.clMainFaq, "field 'clMainFaq'", ConstraintLayout.class);
    target.clMainCoins = Utils.findRequiredViewAsType(source, R.id.clMainCoins, "field 'clMainCoins'", ConstraintLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
    // The field layoutRefresh is bound to the id llRefresh. The names differ, so search by the id
    // when changing the layout.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.llRefresh, "field 'layoutRefresh'", LinearLayout.class);
    target.imageViewRefresh = Utils.findRequiredViewAsType(source, R.id.imageViewRefresh, "field 'imageViewRefresh'", AppCompatImageView.class);
    // Balance header texts: coin count, level and account value.
    target.textViewCoins = Utils.findRequiredViewAsType(source, R.id.textViewCoins, "field 'textViewCoins'", AppCompatTextView.class);
    target.textViewLevelText = Utils.findRequiredViewAsType(source, R.id.textViewLevelText, "field 'textViewLevelText'", AppCompatTextView.class);
    target.textViewMyAccountValue = Utils.findRequiredViewAsType(source, R.id.textViewMyAccountValue, "field 'textViewMyAccountValue'", AppCompatTextView.class);
    // Expiry and member-since pairs, each a label view (Level) and a value view (Value);
    // tcMemSinceLevel is the member-since label.
    target.tvExpireOnDateValue = Utils.findRequiredViewAsType(source, R.id.tvExpireOnDateValue, "field 'tvExpireOnDateValue'", AppCompatTextView.class);
    target.tvExpireOnDateLevel = Utils.findRequiredViewAsType(source, R.id.tvExpireOnDateLevel, "field 'tvExpireOnDateLevel'", AppCompatTextView.class);
    target.tcMemSinceLevel = Utils.findRequiredViewAsType(source, R.id.tcMemSinceLevel, "field 'tcMemSinceLevel'", AppCompatTextView.class);
    target.tvMemSinceValue = Utils.findRequiredViewAsType(source, R.id.tvMemSinceValue, "field 'tvMemSinceValue'", AppCompatTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ConstraintLayout.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollViewLayout, "field 'scrollViewLayout'", NestedScrollView.class);
    // Placeholder block for the user's coins; its title and description are bound separately
    // below.
    target.includeUserCoinPlaceholder = Utils.findRequiredViewAsType(source, R.id.includeUserCoinPlaceholder, "field 'includeUserCoinPlaceholder'", ConstraintLayout.class);
    target.tvUserCoinTitle = Utils.findRequiredViewAsType(source, R.id.tvUserCoinTitle, "field 'tvUserCoinTitle'", AppCompatTextView.class);
    target.tvUserCoinDescription = Utils.findRequiredViewAsType(source, R.id.tvUserCoinDescription, "field 'tvUserCoinDescription'", AppCompatTextView.class);
    // One no-data view for each of the four sections.
    target.viewNoDataFaq = Utils.findRequiredViewAsType(source, R.id.viewNoDataFaq, "field 'viewNoDataFaq'", ConstraintLayout.class);
    target.viewNoDataStatement = Utils.findRequiredViewAsType(source, R.id.viewNoDataStatement, "field 'viewNoDataStatement'", ConstraintLayout.class);
    target.viewNoDataOffers = Utils.findRequiredViewAsType(source, R.id.viewNoDataOffers, "field 'viewNoDataOffers'", ConstraintLayout.class);
    target.viewNoDataCoins = Utils.findRequiredViewAsType(source, R.id.viewNoDataCoins, "field 'viewNoDataCoins'", ConstraintLayout.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this method so the fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method still
    // has the fragment.
    HealthCoinsFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Dropping every view reference lets the old view tree be garbage-collected while the fragment
    // itself stays alive.
    target.recyclerView = null;
    target.recyclerViewFaq = null;
    target.recyclerViewStatement = null;
    target.recyclerViewOffers = null;
    target.recyclerViewCoins = null;
    target.indicatorView = null;
    target.clMainOffers = null;
    target.clMainStatement = null;
    target.clMainFaq = null;
    target.clMainCoins = null;
    target.tabs = null;
    target.toolbar_back = null;
    target.layoutRefresh = null;
    target.imageViewRefresh = null;
    target.textViewCoins = null;
    target.textViewLevelText = null;
    target.textViewMyAccountValue = null;
    target.tvExpireOnDateValue = null;
    target.tvExpireOnDateLevel = null;
    target.tcMemSinceLevel = null;
    target.tvMemSinceValue = null;
    target.header = null;
    target.scrollViewLayout = null;
    target.includeUserCoinPlaceholder = null;
    target.tvUserCoinTitle = null;
    target.tvUserCoinDescription = null;
    target.viewNoDataFaq = null;
    target.viewNoDataStatement = null;
    target.viewNoDataOffers = null;
    target.viewNoDataCoins = null;
  }
}
