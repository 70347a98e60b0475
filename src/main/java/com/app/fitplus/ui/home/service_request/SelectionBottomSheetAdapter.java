/*
 * Binds a list of label strings to the rows of a bottom-sheet menu. Each row shows its label, and
 * bind maps the label text to an icon and to a click handler. The handler reports the row's
 * position and the matching BottomSheetType to the listener. The list reference is held as passed
 * in, so changes to it show only after the adapter is notified.
 */
package com.app.fitplus.ui.home.service_request;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterSelectionItemBinding;
import com.app.fitplus.ui.BaseActivity;

import java.util.List;

public class SelectionBottomSheetAdapter extends RecyclerView.Adapter<SelectionBottomSheetAdapter.ViewHolder> {

    private SelectionBotSheetDialog.IBottomSheetClickListener iBottomSheetClickListener;
    private BaseActivity activity;
    private List<String> list;

    public SelectionBottomSheetAdapter(SelectionBotSheetDialog.IBottomSheetClickListener iBottomSheetClickListener, BaseActivity activity, List<String> list) {
        this.iBottomSheetClickListener = iBottomSheetClickListener;
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public SelectionBottomSheetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSelectionItemBinding binding = DataBindingUtil.<AdapterSelectionItemBinding>inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_selection_item, parent, false);
        return new SelectionBottomSheetAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionBottomSheetAdapter.ViewHolder holder, int position) {
        // bind receives the same list element that it reads again by position, so the text and the
        // switch key always agree.
        holder.bind(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty sheet instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterSelectionItemBinding binding;

        public ViewHolder(AdapterSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(String item, int position) {
            // The text is set before the switch, so every row shows its label even when no case
            // matches.
            binding.tvBottomSheet.setText(list.get(position));
            // Matching is exact and case-sensitive, so for example "Camera" hits no case, and a
            // null item throws NullPointerException here. For an unmatched label, the icon and
            // click handler stay as the holder last had them, which after recycling belong to
            // another row.
            switch (item) {
                case "Delete":
                    // Only Delete uses its own icon; every other case sets ic_google.
                    binding.ivBottomSheet.setImageResource(R.drawable.ic_delete);
                    binding.llBottomSheet.setOnClickListener(view -> {
                        // position is captured at bind time, so it stays correct only while the
                        // list is unchanged between bind and click.
                        iBottomSheetClickListener.onBottomSheetItemClicked(position, SelectionBotSheetDialog.BottomSheetType.DELETE);
                    });
                    break;
                case "Select video":
                    binding.ivBottomSheet.setImageResource(R.drawable.ic_google);
                    binding.llBottomSheet.setOnClickListener(view -> {
                        iBottomSheetClickListener.onBottomSheetItemClicked(position, SelectionBotSheetDialog.BottomSheetType.SELECT_VIDEO);
                    });
                    break;
                case "Select photo":
                    binding.ivBottomSheet.setImageResource(R.drawable.ic_google);
                    binding.llBottomSheet.setOnClickListener(view -> {
                        iBottomSheetClickListener.onBottomSheetItemClicked(position, SelectionBotSheetDialog.BottomSheetType.SELECT_IMAGE);
                    });
                    break;
                case "Edit":
                    binding.ivBottomSheet.setImageResource(R.drawable.ic_google);
                    binding.llBottomSheet.setOnClickListener(view -> {
                        iBottomSheetClickListener.onBottomSheetItemClicked(position, SelectionBotSheetDialog.BottomSheetType.EDIT_ACTIVITY);
                    });
                    break;
                // These lower-case labels, unlike the capitalized ones above, must match the
                // caller's strings exactly.
                case "camera":
                    binding.ivBottomSheet.setImageResource(R.drawable.ic_google);
                    binding.llBottomSheet.setOnClickListener(view -> {
                        iBottomSheetClickListener.onBottomSheetItemClicked(position, SelectionBotSheetDialog.BottomSheetType.FROM_CAMERA);
                    });
                    break;
                case "gallery":
                    binding.ivBottomSheet.setImageResource(R.drawable.ic_google);
                    binding.llBottomSheet.setOnClickListener(view -> {
                        iBottomSheetClickListener.onBottomSheetItemClicked(position, SelectionBotSheetDialog.BottomSheetType.FROM_GALLERY);
                    });
                    break;

            }
        }
    }
}
