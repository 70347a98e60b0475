/*
 * Shows record timings grouped into sections, each row being a header above a nested list of that
 * section's timings. The outer list holds the sections. Each bind creates a new
 * RecordTimingRowAdapter for the row's nested RecyclerView and passes it the section's timings.
 * isTodayHasData, set by updateData, decides whether headers show at all.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.models.RecordTimingSection;

import java.util.LinkedList;
import java.util.List;

public class RecordTimingAdapter extends RecyclerView.Adapter<RecordTimingAdapter.MyViewHolder> {

    public static final String TAG = "RecordTimingAdapter";
    private List<RecordTimingSection> notifications;
    private Context context;
    /**
     * Bound to the looper of the thread that creates the adapter, so the delayed refill in
     * updateData runs on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Stays false until updateData sets it, so a list filled only through setData shows no
     * headers.
     */
    private boolean isTodayHasData;

    public RecordTimingAdapter(Context context) {
        this.context = context;
        notifications = new LinkedList<>();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewSectionHeader)
        AppCompatTextView textViewSectionHeader;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setHolderData(RecordTimingSection section, int position) {

            // While isTodayHasData is false, every row hides its header whatever its section
            // holds.
            if (isTodayHasData) {
                textViewSectionHeader.setVisibility(View.VISIBLE);
            } else {
                textViewSectionHeader.setVisibility(View.GONE);
            }

            textViewSectionHeader.setText(section.sectionTitle);

            // Example: with isTodayHasData true and 0 timings in the section at position 1, that
            // row's header is hidden. Rows at other positions show their header even when their
            // section is empty.
            if (position == 1 && section.recordTimings.size() == 0) textViewSectionHeader.setVisibility(View.GONE);

            // A new nested adapter on each bind drops whatever the recycled row showed before.
            RecordTimingRowAdapter adapter = new RecordTimingRowAdapter(context);
            recyclerView.setAdapter(adapter);

            adapter.setData(section.recordTimings);
        }
    }

    public void setData(List<RecordTimingSection> list) {
        // Appends without clearing, unlike updateData.
        notifications.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list at once and refills it 200 ms later. The list argument is read at refill
     * time, so changes made to it in between show up. Each call cancels any refill still pending,
     * so only the latest list is added.
     */
    public void updateData(List<RecordTimingSection> list, boolean isTodayHasData) {
        this.isTodayHasData = isTodayHasData;
        // Cancelling before the clear keeps a refill still pending from an earlier call from
        // adding its list after this clear.
        handler.removeCallbacksAndMessages(null);
        notifications.clear();
        notifyDataSetChanged();

        // The delay is 200 ms, and until then the list stays empty.
        handler.postDelayed(() -> {
            notifications.addAll(list);
            notifyDataSetChanged();
        }, 200);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_timing_section_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setHolderData(notifications.get(position), position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
