/*
 * Binds QuestionnaireActivity's RecyclerView and no-data TextView by id and clears both fields on
 * unbind. No click handlers are attached.
 */
package com.app.fitplus.ui.home.profile.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    // The decor view is the lookup root, so both ids must already be in the content view the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target, View source) {
    this.target = target;

    target.recyclerViewQuestionnaire = Utils.findRequiredViewAsType(source, R.id.rv_questionnaire, "field 'recyclerViewQuestionnaire'", RecyclerView.class);
    target.textViewNoDate = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoDate'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewQuestionnaire = null;
    target.textViewNoDate = null;
  }
}
