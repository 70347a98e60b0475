/*
 * Lists emojis in a RecyclerView, with each row showing the emoji image and how many chat entries
 * one leaderboard user has under that emoji's id. The adapter starts empty, and updateData
 * supplies the emoji list and the user together and then refreshes every row. Each bound holder
 * reads the adapter's current list to decide whether its row is the last one.
 */
package com.app.fitplus.ui.home.service.leaderboard.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.LayoutLbEmojiCountListItemBinding;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbCallback;
import com.app.fitplus.ui.home.service.leaderboard.models.LbUserModel;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class AdapterLbEmojiCount extends RecyclerView.Adapter<AdapterLbEmojiCount.LbEmojiViewHolder> {

    public static final String TAG = "AdapterLbEmojiCount";

    private List<Emojis> emojies;
    private LbUserModel lbUserModel;
    private BaseActivity baseActivity;
    private final LbCallback lbCallback;

    /**
     * The activity also serves as the LbCallback, so it must implement that interface or this cast
     * throws ClassCastException.
     */
    public AdapterLbEmojiCount(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.lbCallback = (LbCallback) baseActivity;
    }

    /**
     * Both values are replaced before the full refresh, so rows bound afterwards never pair a new
     * emoji list with the old user.
     */
    public void updateData(List<Emojis> emojies, LbUserModel lbUserModel) {
        this.emojies = emojies;
        this.lbUserModel = lbUserModel;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LbEmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                int viewType) {
        LayoutLbEmojiCountListItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(baseActivity),
                        R.layout.layout_lb_emoji_count_list_item, parent, false);
        return new LbEmojiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LbEmojiViewHolder holder,
                                 int position) {
        holder.setHolderData(emojies.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Until updateData is first called, the list is null and the adapter shows no rows.
        return emojies == null ? 0 : emojies.size();
    }

    public class LbEmojiViewHolder extends RecyclerView.ViewHolder {

        LayoutLbEmojiCountListItemBinding binding;

        public LbEmojiViewHolder(@NonNull LayoutLbEmojiCountListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setHolderData(Emojis emojis, int adapterPos) {
            if (emojis != null) {
                // Both branches set the divider because a recycled holder may still carry the
                // state of its previous row; only the final row hides it.
                if (adapterPos == emojies.size()-1){
                    binding.viewDivider.setVisibility(View.GONE);
                }
                else {
                    binding.viewDivider.setVisibility(View.VISIBLE);
                }

                String imgUrl = emojis.emojiImageUrl;

                Log.d("HHHHH", "setHolderData: "+ imgUrl);

                // A URL containing "gif" anywhere goes to loadImage, and every other URL goes to
                // loadLBImage.
                if (imgUrl.contains("gif")) {
                    AppUtil.loadImage(binding.ivEmoji, imgUrl);
                } else {
                    AppUtil.loadLBImage(binding.ivEmoji, imgUrl);
                }

                // Without chat data the count shows 0.
                if (lbUserModel != null && lbUserModel.chatData != null && lbUserModel.chatData.chats != null) {
                    // The count is the size of the list mapped to this emoji's _id. For example,
                    // three entries show "3", while an absent key or an empty list shows "0".
                    if (lbUserModel.chatData.chats.containsKey(emojis._id)) {

                        if (lbUserModel.chatData.chats.get(emojis._id).size() != 0) {
                            binding.tvEmojiCount.setText(String.valueOf(lbUserModel.chatData.chats.get(emojis._id).size()));
                        }
                        else {
                            binding.tvEmojiCount.setText(String.valueOf(0));
                        }
                    } else {
                        binding.tvEmojiCount.setText(String.valueOf(0));
                    }
                } else {
                    binding.tvEmojiCount.setText(String.valueOf(0));
                }
            }
        }
    }
}
