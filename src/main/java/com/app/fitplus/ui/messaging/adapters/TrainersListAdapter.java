/*
 * Lists dietitians as rows showing a photo, full name, an unread badge and a last-message preview,
 * and reports row and photo taps to a registered DietitiansAdpListener. Rows are inflated from
 * dietician_list_row_item and filled by DaysViewHolder.setData, and setDate swaps in a new list.
 * For the current trainer with no last-unread text, the preview is read from the local message
 * table through DBManager.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class TrainersListAdapter extends RecyclerView.Adapter<TrainersListAdapter.DaysViewHolder> {
    /**
     * The list is held by reference, not copied, so the list given to the constructor or to
     * setDate is the one the next setDate call clears.
     */
    private List<Dietitian> dietitians;
    /**
     * The listener is optional: both click handlers check it for null, so taps before setListener
     * do nothing.
     */
    private DietitiansAdpListener dietitiansAdpListener;
    private int unReadCount;


    public TrainersListAdapter(List<Dietitian> dietitians) {
        this.dietitians = dietitians;
    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dietician_list_row_item, parent, false);

        return new DaysViewHolder(view);
    }

    public void setListener(DietitiansAdpListener dietitiansAdpListener) {
        this.dietitiansAdpListener = dietitiansAdpListener;
    }

    /**
     * Empties the held list and refreshes, then switches to the new list and refreshes again.
     */
    public void setDate(List<Dietitian> dietitians) {
        this.dietitians.clear();
        notifyDataSetChanged();
        this.dietitians = dietitians;
        notifyDataSetChanged();
    }

    public void setDate(List<Dietitian> dietitians, int unReadCount) {
        this.dietitians.clear();
        this.unReadCount = unReadCount;
        notifyDataSetChanged();
        this.dietitians = dietitians;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        holder.setData(dietitians.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The constructor and setDate must have supplied a non-null list, since size() is called
        // on it directly.
        return dietitians.size();
    }

    public interface DietitiansAdpListener {
        void onClickDietitian(Dietitian weekPlan, int position);

        void onClickDietitianProImg(Dietitian weekPlan);
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_dietician)
        ImageView imageViewDietician;
        @BindView(R.id.tv_dietician_name)
        TextView textViewDietitianName;
        @BindView(R.id.tv_dietician_desc)
        TextView textViewDietitianDesc;
        @BindView(R.id.tv_chat_count)
        TextView textViewChatCount;
        @BindView(R.id.cl_row_container)
        ConstraintLayout constraintLayout;


        public DaysViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, including for recycled rows, so each view state it sets is reapplied
         * for the new dietitian.
         */
        public void setData(Dietitian dietitian, int position) {

            textViewDietitianName.setText(dietitian.firstName + " " + dietitian.lastName);
            AppUtil.loadImageCircle(imageViewDietician, dietitian.profilePic);
            // Only the first row can show the unread badge, taken from that dietitian's
            // unReadCount; zero or less hides it. For example, a count of 3 shows "3" at position
            // 0 but stays hidden at position 2.
            if (position == 0) {
                if (dietitian.unReadCount > 0) {
                    textViewChatCount.setVisibility(View.VISIBLE);
                    textViewChatCount.setText("" + dietitian.unReadCount);
                } else {
                    textViewChatCount.setVisibility(View.GONE);
                }

            } else {
                textViewChatCount.setVisibility(View.GONE);
            }

            // The current trainer gets a white row with a preview, and any other dietitian gets
            // the line colour and grey name text.
            if (dietitian.currentTrainer) {
                constraintLayout.setBackgroundColor(AppUtil.getColor(R.color.colorWhite));
                // With no last-unread text, the preview falls back to the final element of the
                // messages stored for that sender id. A null or empty result leaves the
                // description as it was.
                if (dietitian.lastUnreadMessage == null || TextUtils.isEmpty(dietitian.lastUnreadMessage)) {
                    List<Message> messageList = DBManager.getMessageDao().getMessagesBySenderId(dietitian._id);
                    if (messageList != null && messageList.size() > 0) {
                        Message lastMsg = messageList.get(messageList.size() - 1);
                        String lastUnreadMessage = lastMsg.message;
                        textViewDietitianDesc.setText(lastUnreadMessage);
                    }

                } else {
                    String lastUnreadMessage = dietitian.lastUnreadMessage;
                    textViewDietitianDesc.setText(lastUnreadMessage);
                }
            } else {
                constraintLayout.setBackgroundColor(AppUtil.getColor(R.color.colorLine));
                textViewDietitianName.setTextColor(AppUtil.getColor(R.color.colorGray));
            }

            // Listeners are reassigned on every bind, so each lambda captures the dietitian and
            // position of the latest bind rather than those of an earlier row.
            constraintLayout.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                if (dietitiansAdpListener != null) {
                    dietitiansAdpListener.onClickDietitian(dietitian, position);
                }
            });


            // Photo taps go to a separate callback that receives only the dietitian, without the
            // position.
            imageViewDietician.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                if (dietitiansAdpListener != null) {
                    dietitiansAdpListener.onClickDietitianProImg(dietitian);
                }
            });

        }
    }
}
