/*
 * Binds one language row's name text, tick image and container to the holder's fields, and clears
 * them again in unbind, which can run only once. Each view is found by id in the row's root view
 * and cast to the field's type.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandLanguagesAdapter$BandDeviceHolder_ViewBinding implements Unbinder {
  private BandLanguagesAdapter.BandDeviceHolder target;

  @UiThread
  public BandLanguagesAdapter$BandDeviceHolder_ViewBinding(
      BandLanguagesAdapter.BandDeviceHolder target, View source) {
    this.target = target;

    target.langName = Utils.findRequiredViewAsType(source, R.id.tv_lang_name, "field 'langName'", TextView.class);
    // The tick image is looked up under the id pro_bar_connect, so the language row layout must
    // have an ImageView with that id.
    target.imageViewTick = Utils.findRequiredViewAsType(source, R.id.pro_bar_connect, "field 'imageViewTick'", ImageView.class);
    target.clLang = Utils.findRequiredViewAsType(source, R.id.cl_choose_lang, "field 'clLang'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandLanguagesAdapter.BandDeviceHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langName = null;
    target.imageViewTick = null;
    target.clLang = null;
  }
}
