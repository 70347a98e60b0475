/*
 * Binds the root view and the draggable container of MovableViewActivity's layout to its fields
 * and clears them again in unbind().
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MovableViewActivity_ViewBinding implements Unbinder {
  private MovableViewActivity target;

  /**
   * Looks up from the window's decor view, so the content view must already be set.
   */
  public MovableViewActivity_ViewBinding(MovableViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovableViewActivity_ViewBinding(MovableViewActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another type.
    target.clVideoCallRootView = Utils.findRequiredViewAsType(source, R.id.clVideoCallRootView, "field 'clVideoCallRootView'", ViewGroup.class);
    target.clPublisherContainer = Utils.findRequiredViewAsType(source, R.id.clPublisherContainer, "field 'clPublisherContainer'", ConstraintLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the target is cleared before the two
   * fields.
   */
  @Override
  public void unbind() {
    MovableViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clVideoCallRootView = null;
    target.clPublisherContainer = null;
  }
}
