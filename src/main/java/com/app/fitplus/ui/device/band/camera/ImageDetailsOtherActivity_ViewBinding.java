/*
 * Binds ImageDetailsOtherActivity's ViewPager field to the view with id pager and clears it on
 * unbind. The activity binds right after setContentView, because the lookup needs the inflated
 * layout.
 */
package com.app.fitplus.ui.device.band.camera;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ImageDetailsOtherActivity_ViewBinding implements Unbinder {
  private ImageDetailsOtherActivity target;

  public ImageDetailsOtherActivity_ViewBinding(ImageDetailsOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageDetailsOtherActivity_ViewBinding(ImageDetailsOtherActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageDetailsOtherActivity target = this.target;
    // Since the first unbind nulls target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
  }
