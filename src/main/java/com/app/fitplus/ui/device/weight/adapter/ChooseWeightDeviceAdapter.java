/*
 * Keeps its own copy of the scan results, which setData replaces as a whole, and draws each scale
 * as a plain TextView built in code. A tap makes that row the only selected one, redraws the list
 * and starts the control screen with the scale's address. Selection and navigation therefore
 * happen in the same tap.
 */
package com.app.fitplus.ui.device.weight.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.ui.device.weight.model.WeightDeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Scales found by the scan, one row each (name and address). Tapping a row opens WeightMachineControlActivity for that
 * scale with its address as "mac_address".
 */
public class ChooseWeightDeviceAdapter extends RecyclerView.Adapter<ChooseWeightDeviceAdapter.Holder> {

    private final Activity activity;
    /**
     * A copy, so changes to the list passed to setData do not show until setData is called again.
     */
    private final List<WeightDeviceModel> devices = new ArrayList<>();

    public ChooseWeightDeviceAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list clears all rows.
     */
    public void setData(List<WeightDeviceModel> list) {
        devices.clear();
        if (list != null) devices.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Fills the width of the RecyclerView, with the height following the two lines of text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Padding and size use pixels and sp as set here, not dp.
        row.setPadding(40, 36, 40, 36);
        row.setTextSize(16);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WeightDeviceModel model = devices.get(position);
        String name = model.bluetoothDevice.getName();
        String address = model.bluetoothDevice.getAddress();
        // A device with no name shows its address on both lines.
        holder.text.setText((name == null ? address : name) + "\n" + address);
        // The selected state lets any state-list styling of the row mark the chosen scale.
        holder.text.setSelected(model.selected);
        holder.text.setOnClickListener(v -> {
            // Reference comparison, so exactly the tapped model ends selected, even if two models
            // hold the same device.
            for (WeightDeviceModel m : devices) m.selected = m == model;
            // A whole-list refresh, because the previously selected row may be anywhere.
            notifyDataSetChanged();
            Intent intent = new Intent(activity, WeightMachineControlActivity.class);
            intent.putExtra("mac_address", address);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
