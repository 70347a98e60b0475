/*
 * Shows a bottom-sheet dialog that lists string labels in a RecyclerView.
 * SelectionBottomSheetAdapter builds each row and reports taps back through
 * IBottomSheetClickListener with the row position and a BottomSheetType.
 */
package com.app.fitplus.ui.home.service_request;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.fitplus.R;
import com.app.fitplus.databinding.BottomSheetSlectionBinding;
import com.app.fitplus.ui.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class SelectionBotSheetDialog extends BottomSheetDialog {

    private BaseActivity activity;
    private IBottomSheetClickListener iBottomSheetClickListener;
    private List<String> list;

    public SelectionBotSheetDialog(BaseActivity activity, IBottomSheetClickListener iBottomSheetClickListener, List<String> list) {
        super(activity, R.style.BottomSheetDialog);
        this.activity = activity;
        this.iBottomSheetClickListener = iBottomSheetClickListener;
        this.list = list;

        // Runs after the fields are set because the overridden create reads activity, listener and
        // list; calling it earlier would see nulls.
        create();
    }

    @Override
    public void create() {
        // Inflated without a parent because setContentView attaches it to the dialog right after.
        BottomSheetSlectionBinding binding = DataBindingUtil.<BottomSheetSlectionBinding>inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_slection, null, false);
        SelectionBottomSheetAdapter adapter = new SelectionBottomSheetAdapter(iBottomSheetClickListener, activity, list);
        binding.rvBottomSheet.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvBottomSheet.setAdapter(adapter);
        setContentView(binding.getRoot());
    }

    public interface IBottomSheetClickListener {
        void onBottomSheetItemClicked(int position, BottomSheetType type);
    }

    /**
     * Names the action a row stands for; the adapter picks the value from the row's label text,
     * not from its position.
     */
    public enum BottomSheetType {
        SELECT_IMAGE,
        SELECT_VIDEO,
        FROM_CAMERA,
        FROM_GALLERY,
        EDIT_ACTIVITY,
        DELETE
    }


}
