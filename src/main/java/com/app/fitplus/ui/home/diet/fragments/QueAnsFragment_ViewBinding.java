/*
 * Binds a QueAnsFragment to its layout by assigning the question text, option list, comment label
 * and comment box fields from the source view, and nulls them again on unbind. Every id is
 * required, so a missing view fails when the binding is built.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class QueAnsFragment_ViewBinding implements Unbinder {
  private QueAnsFragment target;

  public QueAnsFragment_ViewBinding(QueAnsFragment target, View source) {
    this.target = target;

    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'textViewQuestion'", TextView.class);
    target.listViewOption = Utils.findRequiredViewAsType(source, R.id.list_option, "field 'listViewOption'", ListView.class);
    target.textViewCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'textViewCommentLevel'", TextView.class);
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'editTextComment'", EditText.class);
  }

  @Override
  public void unbind() {
    QueAnsFragment target = this.target;
    // Unbind may run only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.listViewOption = null;
    target.textViewCommentLevel = null;
    target.editTextComment = null;
  }
}
