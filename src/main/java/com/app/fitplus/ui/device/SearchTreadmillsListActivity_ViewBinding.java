/*
 * Binds the activity's view fields to its layout, wires the refresh button, and clears both again
 * on unbind. The constructor looks up each id in the source view, failing if a required view is
 * missing or of the wrong type, and sends refresh clicks through a debouncing listener to
 * onClickRefresh. unbind nulls the same fields, detaches the click listener, and may run only
 * once.
 */
package com.app.fitplus.ui.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SearchTreadmillsListActivity_ViewBinding implements Unbinder {
  private SearchTreadmillsListActivity target;

  private View btnRefreshView;

  public SearchTreadmillsListActivity_ViewBinding(SearchTreadmillsListActivity target) {
    // The one-argument form binds against the window's decor view, so setContentView must have run
    // first, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTreadmillsListActivity_ViewBinding(final SearchTreadmillsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvWaitMsg = Utils.findRequiredViewAsType(source, R.id.tv_wait_msg, "field 'tvWaitMsg'", TextView.class);
    target.tv_search_band_level = Utils.findRequiredViewAsType(source, R.id.tv_search_band_level, "field 'tv_search_band_level'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_search_device, "field 'progressBar'", ProgressBar.class);
    target.app_logo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'app_logo'", ImageView.class);
    target.rv_band_devices = Utils.findRequiredViewAsType(source, R.id.rv_band_devices, "field 'rv_band_devices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRefresh11, "field 'btnRefresh' and method 'onClickRefresh'");
    target.btnRefresh = Utils.castView(view, R.id.btnRefresh11, "field 'btnRefresh'", AppCompatButton.class);
    // Kept so unbind can detach the click listener after the target fields are cleared.
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    SearchTreadmillsListActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitMsg = null;
    target.tv_search_band_level = null;
    target.progressBar = null;
    target.app_logo = null;
    target.rv_band_devices = null;
    target.btnRefresh = null;

    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
