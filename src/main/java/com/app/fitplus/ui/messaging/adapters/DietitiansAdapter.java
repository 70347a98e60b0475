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
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

/**
 * Dietitian rows with a name, photo, unread badge and last-message preview. The current dietitian
 * is shown differently from the rest.
 */
public class DietitiansAdapter extends RecyclerView.Adapter<DietitiansAdapter.DaysViewHolder> {

    private List<Dietitian> dietitians;
    private BaseActivity activity;
    private DietitiansAdpListener dietitiansAdpListener;

    public DietitiansAdapter(List<Dietitian> dietitians, BaseActivity activity) {
        this.dietitians = dietitians;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dietician_list_row_item, parent, false);

        return new DaysViewHolder(view);
    }

    public void setListener(DietitiansAdpListener dietitiansAdpListener) {
        this.dietitiansAdpListener = dietitiansAdpListener;
    }

    /**
     * Replaces the contents of the same list object and refreshes at once, with no delay.
     */
    public void setDate(List<Dietitian> list) {
        dietitians.clear();
        dietitians.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        holder.setData(dietitians.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dietitians.size();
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

        public DaysViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Dietitian dietitian, int position) {
            textViewDietitianName.setText(dietitian.firstName + " " + dietitian.lastName);
            AppUtil.loadImageCircle(imageViewDietician, dietitian.profilePic);
            // Only the row at position 0 can show the badge, and only when its count is above
            // zero. Concatenating with "" passes text, e.g. 3 becomes "3", instead of
            // setText(int), which would treat it as a resource id.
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

            if (dietitian.currentDietician) {
                constraintLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                // Prefers lastUnreadMessage. When it is null or empty, the last stored message
                // from this sender is shown. If neither exists, the preview keeps its earlier
                // text.
                if (dietitian.lastUnreadMessage != null && !TextUtils.isEmpty(dietitian.lastUnreadMessage)) {
                    String lastMessage = dietitian.lastUnreadMessage;
                    textViewDietitianDesc.setText(lastMessage);
                } else {
                    // Queries the database during bind, once for each current-dietitian row that
                    // has no unread text.
                    List<Message> messages = DBManager.getMessageDao().getMessagesBySenderId(dietitian._id);
                    if (messages != null && messages.size() > 0) {
                        String lastMessage = messages.get(messages.size() - 1).message;
                        textViewDietitianDesc.setText(lastMessage);
                    }
                }
            } else {
                // Non-current rows get a line-coloured background and gray name. This branch never
                // resets the name colour.
                constraintLayout.setBackgroundColor(AppUtil.getColor(R.color.colorLine));
                textViewDietitianName.setTextColor(AppUtil.getColor(R.color.colorGray));
            }

            constraintLayout.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                if (dietitiansAdpListener != null)
                    dietitiansAdpListener.onClickDietitian(dietitian, position);
            });

            // The photo has its own listener, so a tap on it goes to onClickDietitianProImg.
            imageViewDietician.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                if (dietitiansAdpListener != null)
                    dietitiansAdpListener.onClickDietitianProImg(dietitian);
            });
        }
    }

    public interface DietitiansAdpListener {
        void onClickDietitian(Dietitian dietitian, int position);

        void onClickDietitianProImg(Dietitian dietitian);
    }
}
