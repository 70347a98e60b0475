/*
 * Renders chat entries in a RecyclerView, with each row showing the posting time, the sender, the
 * receiver and the image of the emoji that was sent. The entry holds only an emojiId, which is
 * looked up in the map given at construction. updateData never replaces that map. updateData swaps
 * the chat list and refreshes all rows.
 */
package com.app.fitplus.ui.home.service.leaderboard.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.LayoutLeaderPbChatFullItemBinding;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.leaderboard.models.LbChatData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;

import java.util.List;
import java.util.Map;

public class AdapterLbPbChat extends RecyclerView.Adapter<AdapterLbPbChat.MyViewHolder> {

    public static final String TAG = "AdapterLbPbChat";

    private List<LbChatData> lbPbChatModels;
    private final BaseActivity baseActivity;
    /**
     * Keyed by emoji id and read once for each bound row.
     */
    private final Map<String, Emojis> emojisMap;

    public AdapterLbPbChat(BaseActivity baseActivity,
                           List<LbChatData> lbPbChatModels,
                           Map<String, Emojis> emojisMap) {
        this.lbPbChatModels = lbPbChatModels;
        this.baseActivity = baseActivity;
        this.emojisMap = emojisMap;
    }

    public void updateData(List<LbChatData> lbPbChatModels) {
        this.lbPbChatModels = lbPbChatModels;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        LayoutLeaderPbChatFullItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(baseActivity),
                        R.layout.layout_leader_pb_chat_full_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setHolderData(lbPbChatModels.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return lbPbChatModels == null ? 0 : lbPbChatModels.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * recycled holder back to the position it was created for. onCreateViewHolder ignores the type
     * and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutLeaderPbChatFullItemBinding binding;

        public MyViewHolder(@NonNull LayoutLeaderPbChatFullItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setHolderData(LbChatData lbChatData) {

            if (lbChatData != null) {

                String senderName = lbChatData.fromName;
                String reciverName = lbChatData.toName;

                // postedAt is formatted as a 12-hour clock time with an AM/PM marker. For example,
                // 14:05 becomes "02:05 PM" in an English locale.
                binding.tvTime.setText(
                        GraphUtils.onLongToDateConverter(
                                lbChatData.postedAt.longValue(),
                                "hh:mm aa"
                        )
                );

                try {
                    // An empty or null sender name leaves the view's existing text unchanged.
                    if (!TextUtils.isEmpty(senderName)) {
                        binding.tvSenderName.setText(senderName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The receiver text comes from the tv_to_receiver format string with the name
                    // as its argument. The surrounding try keeps a failing format from stopping
                    // the rest of the bind.
                    if (!TextUtils.isEmpty(reciverName) && !reciverName.equalsIgnoreCase("all")) {
                        binding.tvReceiverName.setText(
                                String.format(
                                        baseActivity.getString(R.string.tv_to_receiver),
                                        reciverName
                                )
                        );
                    } else {
                        binding.tvReceiverName.setText(
                                String.format(
                                        baseActivity.getString(R.string.tv_to_receiver),
                                        reciverName
                                )
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The emoji is found by the entry's emojiId. A gif URL goes to loadImage and any
                // other URL goes to loadLBImage, the same routing the two emoji adapters use.
                Emojis emoji = emojisMap.get(lbChatData.emojiId);
                if (emoji != null && emoji.emojiImageUrl != null) {

                    if (emoji.emojiImageUrl.contains("gif")) {
                        AppUtil.loadImage(binding.ivEmoji, emoji.emojiImageUrl);
                    } else {
                        AppUtil.loadLBImage(binding.ivEmoji, emoji.emojiImageUrl);
                    }

                } else {
                    // When the id is unknown or the emoji has no URL, loadLBImage is still called,
                    // with an empty string, so the view always gets a load request.
                    AppUtil.loadLBImage(binding.ivEmoji, "");
                }
            }
        }
    }
}
