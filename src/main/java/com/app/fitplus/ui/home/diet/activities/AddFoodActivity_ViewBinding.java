/*
 * Binds AddFoodActivity's view fields and click handlers to views under a root, and later releases
 * them. The constructor looks up each view by id, stores it in the activity's field, and gives
 * four views a debouncing click listener that calls an activity method. Those four views are also
 * held here so that unbind can detach their listeners. unbind nulls every bound field and
 * listener, and it throws if it is called a second time.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AddFoodActivity_ViewBinding implements Unbinder {
  private AddFoodActivity target;

  private View view2131362076;

  private View view2131361944;

  private View view2131361958;

  private View view2131361926;

  public AddFoodActivity_ViewBinding(AddFoodActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddFoodActivity_ViewBinding(final AddFoodActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source, and the typed form also fails
    // when the view has another class; the quoted text names the field in that error.
    target.recyclerViewAddFood = Utils.findRequiredViewAsType(source, R.id.rv_add_food, "field 'recyclerViewAddFood'", RecyclerView.class);
    // tv_done is looked up once and used both for the field and for the listener, so the field and
    // the click target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'textViewDone' and method 'onClickDone'");
    target.textViewDone = Utils.castView(view, R.id.tv_done, "field 'textViewDone'", TextView.class);
    view2131362076 = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a fast double tap calls onClickDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'editTextSearch'", EditText.class);
    target.textViewScreenTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textViewScreenTitle'", TextView.class);
    target.clLevelMostLikedFood = Utils.findRequiredViewAsType(source, R.id.cl_most_liked_food_level, "field 'clLevelMostLikedFood'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    target.constraintLayoutNoData = Utils.findRequiredViewAsType(source, R.id.no_data_on_screen, "field 'constraintLayoutNoData'", ConstraintLayout.class);
    target.progressBarSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'progressBarSearch'", ProgressBar.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.textViewSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_item_count, "field 'textViewSelectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_find_food, "field 'textViewNotFindFood' and method 'noItemFound'");
    target.textViewNotFindFood = Utils.castView(view, R.id.tv_not_find_food, "field 'textViewNotFindFood'", TextView.class);
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noItemFound();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undo, "field 'tvUnDo' and method 'undoSelection'");
    target.tvUnDo = Utils.castView(view, R.id.tv_undo, "field 'tvUnDo'", TextView.class);
    view2131361958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undoSelection();
      }
    });
    // line_4 is bound as a plain View with no cast, so any view class is accepted.
    target.viewLine4 = Utils.findRequiredView(source, R.id.line_4, "field 'viewLine4'");
    // toolbar_back gets only a click handler with no activity field, so this binding holds the
    // only reference that unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AddFoodActivity target = this.target;
    // A null target marks a binding that was already released, so a repeated unbind fails here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAddFood = null;
    target.textViewDone = null;
    target.editTextSearch = null;
    target.textViewScreenTitle = null;
    target.clLevelMostLikedFood = null;
    target.textViewNoData = null;
    target.constraintLayoutNoData = null;
    target.progressBarSearch = null;
    target.recyclerViewSearch = null;
    target.textViewSelectedCount = null;
    target.textViewNotFindFood = null;
    target.tvUnDo = null;
    target.viewLine4 = null;

    // Each anonymous listener captures the activity, so listeners are removed from the views
    // before the references are dropped, otherwise the views would keep calling into the activity.
    view2131362076.setOnClickListener(null);
    view2131362076 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
  }
}
