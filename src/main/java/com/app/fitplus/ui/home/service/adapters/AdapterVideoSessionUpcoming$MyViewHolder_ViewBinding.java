/*
 * Fills each widget field of an upcoming-session row holder with the view that has the matching id
 * inside the row, and clears those fields again on unbind. The constructor looks up all eleven
 * views at once. A row layout that lacks one of the ids, or holds a view of another class under
 * it, therefore fails as the holder is built rather than later when a row is filled. A binding can
 * be undone only once.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterVideoSessionUpcoming$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private AdapterVideoSessionUpcoming.MyViewHolder target;

    public AdapterVideoSessionUpcoming$MyViewHolder_ViewBinding(AdapterVideoSessionUpcoming.MyViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the IllegalStateException that is thrown when
        // source has no view with this id or the view is not of the given class.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServiceName, "field 'textViewServiceName'", AppCompatTextView.class);
        target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.textViewDateTime, "field 'textViewDateTime'", AppCompatTextView.class);
        target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
        target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRating, "field 'textViewRating'", AppCompatTextView.class);
        target.textViewReschedule = Utils.findRequiredViewAsType(source, R.id.textViewReschedule, "field 'textViewReschedule'", AppCompatTextView.class);
        target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textViewCancel, "field 'textViewCancel'", AppCompatTextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.textViewSessionType = Utils.findRequiredViewAsType(source, R.id.textViewSessionType, "field 'textViewSessionType'", AppCompatTextView.class);
        target.textViewTimeSlot = Utils.findRequiredViewAsType(source, R.id.textViewTimeSlot, "field 'textViewTimeSlot'", AppCompatTextView.class);
        target.imageViewRescheduleTag = Utils.findRequiredViewAsType(source, R.id.imageViewRescheduleTag, "field 'imageViewRescheduleTag'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        AdapterVideoSessionUpcoming.MyViewHolder target = this.target;
        // A second call to unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every widget field of the holder is null, so a later setHolderData on
        // the same holder fails with a NullPointerException.
        target.imageView = null;
        target.textViewServiceName = null;
        target.textViewDateTime = null;
        target.textViewTrainerName = null;
        target.textViewRating = null;
        target.textViewReschedule = null;
        target.textViewCancel = null;
        target.clRoot = null;
        target.textViewSessionType = null;
        target.textViewTimeSlot = null;
        target.imageViewRescheduleTag = null;
    }
}
