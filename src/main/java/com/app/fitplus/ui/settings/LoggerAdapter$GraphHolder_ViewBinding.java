/*
 * Binds the tvLogger text view of one LoggerAdapter row holder from its item view and clears it on
 * unbind. The holder binds itself through ButterKnife.bind(this, itemView), so the row layout must
 * contain tv_logger or binding fails. unbind works once and throws on a repeat call.
 */
package com.app.fitplus.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class LoggerAdapter$GraphHolder_ViewBinding implements Unbinder {
    private LoggerAdapter.GraphHolder target;

    public LoggerAdapter$GraphHolder_ViewBinding(LoggerAdapter.GraphHolder graphHolder, View view) {
        this.target = graphHolder;
        graphHolder.tvLogger = Utils.findRequiredViewAsType(view, R.id.tv_logger, "field 'tvLogger'", TextView.class);
    }

    @Override
    public void unbind() {
        LoggerAdapter.GraphHolder graphHolder = this.target;
        if (graphHolder != null) {
            this.target = null;
            graphHolder.tvLogger = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
