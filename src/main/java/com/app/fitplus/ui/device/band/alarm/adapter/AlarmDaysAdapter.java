/*
 * Shows weekday chips for picking the days an alarm repeats, one ExerciseDays entry per row,
 * styled as selected or unselected from its selected flag. Tapping a chip flips that flag directly
 * in the list passed to the constructor, redraws the row and reports the entry to the
 * RepeatDayListener. If no listener is set, taps do nothing. getAdapterList returns that same
 * list, so callers read the user's choices from it.
 */
package com.app.fitplus.ui.device.band.alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;

import java.util.ArrayList;
import java.util.List;

public class AlarmDaysAdapter extends RecyclerView.Adapter <AlarmDaysAdapter.MyViewHolder> {
    private ArrayList<ExerciseDays> exerciseDaysList ;
    private BaseActivity activity ;
    private LayoutInflater inflater ;

    public AlarmDaysAdapter(BaseActivity activity,  ArrayList<ExerciseDays> exerciseDaysList){
        this.activity = activity ;
        inflater = LayoutInflater.from(activity);
        this.exerciseDaysList = exerciseDaysList ;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.alarm_days_row_item, parent, false);
        return new MyViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(exerciseDaysList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return exerciseDaysList.size();
    }

    /**
     * Stays null until setListener is called; the click handler reads it when it fires, so rows
     * bound earlier still use a listener that is set later.
     */
    private RepeatDayListener repeatDayListener ;

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_day_name)
        TextView textViewDayName ;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(ExerciseDays item, final int position){
            textViewDayName.setText(item.dayName);
            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the previous day's look.
            if(item.selected){
                textViewDayName.setBackground(activity.getResources().getDrawable(R.drawable.bg_exercise_day_selected, activity.getTheme()));
                textViewDayName.setTextColor(activity.getResources().getColor(R.color.colorWhite, activity.getTheme()));
            }else{
                textViewDayName.setBackground(activity.getResources().getDrawable(R.drawable.bg_exercise_day_unselected, activity.getTheme()));
                textViewDayName.setTextColor(activity.getResources().getColor(R.color.colorBlack, activity.getTheme()));
            }
          // position is the value captured when the row was bound, not one read at click time.
          textViewDayName.setOnClickListener(view -> {

                if(repeatDayListener!= null){
                   if(!item.selected) item.selected = true;
                    else item.selected= false;
                    // Redraws the row so setData applies the style for the flipped flag before the
                    // listener is told about it.
                    notifyItemChanged(position);
                    repeatDayListener.onDaySelected(item, position);

                }

            });


          }

    }

    public interface RepeatDayListener{
        void onDaySelected(ExerciseDays item, int position);
    }

    public ArrayList<ExerciseDays> getAdapterList(){
        return  exerciseDaysList ;
    }

    public void setListener(RepeatDayListener listener){
        this.repeatDayListener = listener ;
    }

}
