/*
 * Shows a chat thread in a RecyclerView, putting each message in a left or right row according to
 * its type field. getItemViewType passes Message.type to onCreateViewHolder, which inflates the
 * matching layout. onBindViewHolder then decides whether the sender's avatar should appear and
 * hands the message and that flag to the holder's setData. The message list is replaced or
 * appended through the two setData overloads, and each one is followed by a full refresh.
 */
package com.app.fitplus.ui.messaging.adapters;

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
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.LinkedList;
import java.util.List;

public class MessagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These constants equal Message.type values directly, because getItemViewType returns that
     * field unchanged.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;


    private BaseActivity activity;
    /**
     * The adapter owns this list: setData(List) copies the elements into it rather than keeping
     * the caller's list.
     */
    private List<Message> msg = new LinkedList<>();

    public MessagingAdapter(BaseActivity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case LEFT:
                view = LayoutInflater.from(activity).inflate(R.layout.adapter_left_messaging, parent, false);
                holder = new LeftMessageHolder(view);
                break;
            case RIGHT:
                view = LayoutInflater.from(activity).inflate(R.layout.adapter_right_messaging, parent, false);
                holder = new RightMessageHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // isLastItem is true when the next message has the other type, so the avatar appears once
        // at the end of each run from one side. For example, with types [1,0,1] at position 1,
        // msg.get(2).type is 1, so the flag is true.
        boolean isLastItem;
        Message message = msg.get(position);
        int type = message.type;
        int size = msg.size();
        // At the final position with more than one message, msg.get(position + 1) throws
        // IndexOutOfBoundsException. The catch below turns that into isLastItem = true, so the
        // newest message shows its avatar.
        try {
            if (size > 1) {
                if (type == 0) {

                    if (position == 0) {
                        if (position == getItemCount() - 1) {
                            isLastItem = true;
                        } else {
                            isLastItem = false;
                        }
                    } else if (msg.get(position+1) != null) {

                        isLastItem = (msg.get(position + 1).type == 1);

                    } else {
                        isLastItem = false;
                    }


                } else {
                    if (position == 0) {
                        if (position == getItemCount() - 1) {
                            isLastItem = true;
                        } else {
                            isLastItem = false;
                        }
                    } else if (msg.get(position+1) != null) {

                        isLastItem = (msg.get(position + 1).type == 0);

                    } else {
                        isLastItem = false;
                    }
                }
            } else {
                // A single message is both the first and the last of its run, so it always gets
                // the avatar.
                isLastItem = true;
            }

        } catch (Exception e) {
            isLastItem = true;
            e.printStackTrace();
        }

        // The cast depends on getItemViewType having returned this same type for the position, so
        // the holder created in onCreateViewHolder has the matching class.
        switch (type) {
            case LEFT:
                ((LeftMessageHolder) holder).setData(message, isLastItem);
                break;
            case RIGHT:
                ((RightMessageHolder) holder).setData(message, isLastItem);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return (msg == null) ? 0 : msg.size();
    }

    @Override
    public int getItemViewType(int position) {
        return msg.get(position).type;
    }

    /**
     * A null list is ignored and the current messages stay. Otherwise the contents are replaced
     * and every row is rebound.
     */
    public void setData(List<Message> messages) {
        if (messages == null)
            return;

        msg.clear();
        msg.addAll(messages);
        notifyDataSetChanged();

    }

    /**
     * Appends at the end. The whole list is refreshed, so the previous last message has its avatar
     * flag recomputed against the new one.
     */
    public void setData(Message messages) {
        msg.add(messages);
        notifyDataSetChanged();

    }

    /**
     * Row for type 0 messages. Its avatar view is bound from iv_reciever_pro_pic.
     */
    public class LeftMessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_reciever_pro_pic)
        ImageView imageViewSenderProPic;

        public LeftMessageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Message message, boolean isLastItem) {
            tvMessage.setText(message.message);
            if (message.created != null) {
                tvTime.setText(AppUtil.getFormattedTime(message.created));
            }
            // Visibility is set in both branches because a recycled row may still show the avatar
            // from a message it displayed before.
            if (isLastItem) {
                imageViewSenderProPic.setVisibility(View.VISIBLE);
                AppUtil.loadImageCircle(imageViewSenderProPic, message.senderImage);
            } else {
                imageViewSenderProPic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for type 1 messages. Its avatar view is bound from iv_sender_pro_pic.
     */
    public class RightMessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_sender_pro_pic)
        ImageView imageViewSenderProPic;

        public RightMessageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Message message, boolean isLastItem) {
            tvMessage.setText(message.message);

            tvTime.setText(AppUtil.getFormattedTime(message.created));
            if (isLastItem) {
                imageViewSenderProPic.setVisibility(View.VISIBLE);
                AppUtil.loadImageCircle(imageViewSenderProPic, message.senderImage);
            } else {
                imageViewSenderProPic.setVisibility(View.GONE);
            }
        }
    }

}
