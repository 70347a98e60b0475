/*
 * Connects a TakenDietFragment to its layout. The constructor fills the date label, taken-calorie
 * text, plan and analysis buttons, the backward and forward arrows, the plan-info icon, the diet
 * list and the empty-state text. The date label, analysis button and plan-info icon also get
 * debounced click handlers that call the fragment's no-argument methods. Each of these clickable
 * views is stored so that unbind can strip its listener after nulling the fragment's fields.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TakenDietFragment_ViewBinding implements Unbinder {
  private TakenDietFragment target;

  private View dateClickable;

  private View analysisClickable;

  private View dietPlanInfoClickable;

  public TakenDietFragment_ViewBinding(final TakenDietFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description names both uses and
    // appears in the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'textViewToolBarDate' and method 'onClickToadyDate'");
    target.textViewToolBarDate = Utils.castView(view, R.id.tv_date, "field 'textViewToolBarDate'", TextView.class);
    dateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler ignores the clicked view and calls onClickToadyDate with no arguments.
        target.onClickToadyDate();
      }
    });
    target.textViewTakenCal = Utils.findRequiredViewAsType(source, R.id.tv_total_taken_cal_of_plan, "field 'textViewTakenCal'", TextView.class);
    target.buttonMyDietPlan = Utils.findRequiredViewAsType(source, R.id.btn_my_diet_plan, "field 'buttonMyDietPlan'", Button.class);
    // The arrows get fields only; no click handlers are attached to them here.
    target.imageViewBackward = Utils.findRequiredViewAsType(source, R.id.iv_backward, "field 'imageViewBackward'", ImageView.class);
    target.imageViewForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'imageViewForward'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_analysis, "field 'buttonAnalysis' and method 'onClickAnalysis'");
    target.buttonAnalysis = Utils.castView(view, R.id.btn_analysis, "field 'buttonAnalysis'", Button.class);
    analysisClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnalysis();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diet_plan_info, "field 'imageViewDietPlanInfo' and method 'dietPlanInfo'");
    // The view under tv_diet_plan_info must be an ImageView, despite the id prefix, or castView
    // throws.
    target.imageViewDietPlanInfo = Utils.castView(view, R.id.tv_diet_plan_info, "field 'imageViewDietPlanInfo'", ImageView.class);
    dietPlanInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dietPlanInfo();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diet_plan, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoDietAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_diet_available, "field 'textViewNoDietAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    TakenDietFragment target = this.target;
    // Reading into a local and nulling this.target first makes a repeated unbind throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewToolBarDate = null;
    target.textViewTakenCal = null;
    target.buttonMyDietPlan = null;
    target.imageViewBackward = null;
    target.imageViewForward = null;
    target.buttonAnalysis = null;
    target.imageViewDietPlanInfo = null;
    target.recyclerView = null;
    target.textViewNoDietAvailable = null;

    // Removing the listeners stops later clicks from reaching the fragment after its fields have
    // been cleared.
    dateClickable.setOnClickListener(null);
    dateClickable = null;
    analysisClickable.setOnClickListener(null);
    analysisClickable = null;
    dietPlanInfoClickable.setOnClickListener(null);
    dietPlanInfoClickable = null;
  }
}
