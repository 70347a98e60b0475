/*
 * Connects a GraphDetailActivity to its layout. The constructor finds six views under the given
 * root and stores them on the activity's fields. It then attaches listeners to three clickable
 * views, which forward taps to onClickBack, onClickPrev and onClickNext. unbind undoes both steps
 * and may run only once.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class GraphDetailActivity_ViewBinding implements Unbinder {
  private GraphDetailActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners later.
   */
  private View view7f0a045c;

  private View view7f0a03ec;

  private View view7f0a03e7;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere
   * under it.
   */
  public GraphDetailActivity_ViewBinding(GraphDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GraphDetailActivity_ViewBinding(final GraphDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStepText = Utils.findRequiredViewAsType(source, R.id.tv_step_text, "field 'tvStepText'", TextView.class);
    target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
    target.recyclerViewGraphList = Utils.findRequiredViewAsType(source, R.id.rv_graph_list, "field 'recyclerViewGraphList'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and the description string names the handler
    // method in that error.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onClickBack'");
    view7f0a045c = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre_date, "method 'onClickPrev'");
    view7f0a03ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_date, "method 'onClickNext'");
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    GraphDetailActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCurrentDate = null;
    target.tvTotal = null;
    target.tvStepText = null;
    target.tvDateSelection = null;
    target.recyclerViewGraphList = null;

    // Each listener is detached before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    view7f0a045c.setOnClickListener(null);
    view7f0a045c = null;
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
  }
}
