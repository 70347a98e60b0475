/*
 * Binds six MoreFoodOptionActivity view fields, a pager, an indicator row, two text views and two
 * images, to views under a root, and nulls them in unbind. No click listeners are set, so this
 * binding holds no view references of its own, only the activity. unbind throws if the binding was
 * already released.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MoreFoodOptionActivity_ViewBinding implements Unbinder {
  private MoreFoodOptionActivity target;

  public MoreFoodOptionActivity_ViewBinding(MoreFoodOptionActivity target) {
    // The decor view is used as the root, so the layout must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MoreFoodOptionActivity_ViewBinding(MoreFoodOptionActivity target, View source) {
    this.target = target;

    // Each lookup requires both the id and the stated view class; a missing or mismatched view
    // throws, and the quoted text names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_food_option, "field 'viewPager'", ViewPager.class);
    target.linearLayoutIndicators = Utils.findRequiredViewAsType(source, R.id.linear_indicator, "field 'linearLayoutIndicators'", LinearLayout.class);
    target.textViewCatOptionName = Utils.findRequiredViewAsType(source, R.id.tv_cat_option_name, "field 'textViewCatOptionName'", TextView.class);
    target.textViewCatName = Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'textViewCatName'", TextView.class);
    target.imageViewDislikeOption = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'imageViewDislikeOption'", ImageView.class);
    target.imageViewLikeOption = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'imageViewLikeOption'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreFoodOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding released, which makes any later unbind call throw at the
    // check above.
    this.target = null;

    target.viewPager = null;
    target.linearLayoutIndicators = null;
    target.textViewCatOptionName = null;
    target.textViewCatName = null;
    target.imageViewDislikeOption = null;
    target.imageViewLikeOption = null;
  }
}
