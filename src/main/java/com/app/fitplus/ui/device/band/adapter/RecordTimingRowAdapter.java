/*
 * Shows a list of RecordTiming entries as RecyclerView rows, each with a duration, steps,
 * distance, calories and an activity label with its icon. Data arrives through setData, which
 * appends to the current list, or updateData, which replaces the list reference; both then redraw
 * every row. onCreateViewHolder inflates one row layout and binds its views into a MyViewHolder.
 * onBindViewHolder hands the entry at the row's position to setHolderData, which formats each
 * field with the adapter's Context.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.models.RecordTiming;
import com.app.fitplus.utils.GraphUtils;

import java.util.LinkedList;
import java.util.List;

public class RecordTimingRowAdapter extends RecyclerView.Adapter<RecordTimingRowAdapter.MyViewHolder> {

    /**
     * The inner holders resolve their formatted strings through this; it must be non-null before
     * any row is bound.
     */
    private Context context;

    public final static String TAG = RecordTimingRowAdapter.class.getSimpleName();

    /**
     * Starts as an empty LinkedList, so getItemCount returns 0 until data arrives.
     */
    private List<RecordTiming> notifications;

    public RecordTimingRowAdapter(Context context) {
        this.context = context;
        notifications = new LinkedList<>();
    }

    /**
     * Appends rather than replaces, so passing the same entries twice shows each of them twice.
     */
    public void setData(List<RecordTiming> notificationModelList) {
        notifications.addAll(notificationModelList);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes appear at the next
     * redraw, and a later setData appends into that same caller list.
     */
    public void updateData(List<RecordTiming> notificationModelList) {
        notifications = notificationModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordTimingRowAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_timing_row_item, parent, false);
        return new RecordTimingRowAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordTimingRowAdapter.MyViewHolder holder, int position) {
        // position comes from RecyclerView and lies in 0 to getItemCount minus 1, so it always
        // indexes the current list.
        RecordTiming notificationModel = notifications.get(position);

        holder.setHolderData(notificationModel);

    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }


    /**
     * An inner, non-static class so that setHolderData can reach the adapter's context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start_end_time)
        TextView tvStartTime;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_steps)
        TextView tvSteps;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_calories)
        TextView tvCalories;
        @BindView(R.id.tv_activity_type)
        TextView textViewActivityType;
        @BindView(R.id.iv_activity)
        ImageView imageViewActivity;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through RecordTimingRowAdapter$MyViewHolder_ViewBinding;
            // this must happen before setHolderData touches any field.
            ButterKnife.bind(this, view);
        }

        public void setHolderData(RecordTiming recordTiming) {
            // The start/end time line is hidden for every row.
            tvStartTime.setVisibility(View.GONE);

            // duration is cast to long, dropping any fraction, and the result is read as hours,
            // minutes and seconds at indexes 0, 1 and 2.
            String[] arr = GraphUtils.secToTime((long) recordTiming.duration);
            // Hours show only when nonzero: parts "1","5","0" give "1 h 5 m" and drop the seconds,
            // while "0","12","30" give "12 m 30 s". parseInt throws if arr[0] is not an integer
            // string.
            if (Integer.parseInt(arr[0]) != 0) {
                tvDuration.setText(arr[0] + " h " + arr[1] + " m");
            } else {
                tvDuration.setText(arr[1] + " m " + arr[2] + " s");
            }
            tvSteps.setText(context.getString(R.string.text_band_steps, recordTiming.steps));

            // distance is divided by 1000.0 and narrowed to float before formatting, so 2500
            // becomes 2.5.
            tvDistance.setText(context.getString(R.string.text_band_distance, (float) (recordTiming.distance / 1000.0)));
            tvCalories.setText(context.getString(R.string.text_band_cal, recordTiming.caloriesBurned));
            // Codes not listed here clear both the label and the icon.
            switch (recordTiming.activityType) {
                // Every case sets both the label and the icon, so a recycled holder never keeps
                // values from the row it showed before.
                case 1:
                    textViewActivityType.setText(context.getString(R.string.text_band_walking));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_walking);
                    break;
                case 2:
                    textViewActivityType.setText(context.getString(R.string.text_band_running));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_running);
                    break;
                case 3:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_bicycle));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_cycling);
                    break;
                case 4:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_hiking));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_hiking);
                    break;
                case 6:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_climbing));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_climbing_stairs);
                    break;
                case 21:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_basketball));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_basketball);
                    break;
                case 22:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_football));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_football);
                    break;
                case 12:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_treadmill));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_running_on_tradmill);
                    break;
                case 10:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_spinning));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_spinnin);
                    break;
                case 7:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_badminton));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_badminton);
                    break;
                case 24:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_tennis));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_table_tanis);
                    break;
                case 18:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_yoga));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_yoga);
                    break;
                case 29:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_dance));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_dancing);
                    break;
                case 9:
                    textViewActivityType.setText(context.getString(R.string.text_band_activity_workout));
                    imageViewActivity.setImageResource(R.drawable.ic_activity_workout);
                    break;
                default:
                    textViewActivityType.setText("");
                    imageViewActivity.setImageDrawable(null);
                    break;
            }
        }
    }
}
