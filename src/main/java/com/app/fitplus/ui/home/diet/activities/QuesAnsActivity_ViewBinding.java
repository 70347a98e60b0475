/*
 * ButterKnife binding for QuesAnsActivity. It finds btn_next, stores it in textViewNext and sends
 * its clicks to onClickNext. It also sends toolbar_back clicks to onClickToolbarBack. Both use
 * debouncing listeners, which drop rapid repeat clicks. unbind detaches everything once.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class QuesAnsActivity_ViewBinding implements Unbinder {
  private QuesAnsActivity target;

  private View view2131361939;

  private View view2131363714;

  public QuesAnsActivity_ViewBinding(QuesAnsActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuesAnsActivity_ViewBinding(final QuesAnsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'textViewNext' and method 'onClickNext'");
    target.textViewNext = Utils.castView(view, R.id.btn_next, "field 'textViewNext'", TextView.class);
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClickToolbarBack'");
    view2131363714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbarBack();
      }
    });
  }

  @Override
  public void unbind() {
    QuesAnsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNext = null;

    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131363714.setOnClickListener(null);
    view2131363714 = null;
  }
}
