/*
 * Shows emoji images in a RecyclerView and reports each tap to the hosting activity through
 * LbCallback. The emoji list and the isToSendEmojiPublic flag come from the constructor, and
 * updateData replaces only the list. Each tap passes LB_EMOJIS_LIST, the emoji, the tapped view,
 * that flag and the row position, so the activity can tell taps on this list apart from its other
 * rows.
 */
package com.app.fitplus.ui.home.service.leaderboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.LayoutLbEmojiListItemBinding;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbCallback;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbType;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class AdapterLbEmojies extends RecyclerView.Adapter<AdapterLbEmojies.LbEmojiViewHolder> {

    public static final String TAG = "AdapterLbEmojies";

    private List<Emojis> emojies;
    private final BaseActivity baseActivity;
    private final LbCallback lbCallback;
    private boolean isToSendEmojiPublic;

    /**
     * The activity must implement LbCallback, or this cast throws ClassCastException.
     */
    public AdapterLbEmojies(BaseActivity baseActivity, List<Emojis> emojies, boolean isToSendEmojiPublic) {
        this.emojies = emojies;
        this.baseActivity = baseActivity;
        this.lbCallback = (LbCallback) baseActivity;
        this.isToSendEmojiPublic = isToSendEmojiPublic;
    }

    /**
     * Replaces the list and redraws every row; the public flag stays as it was given at
     * construction.
     */
    public void updateData(List<Emojis> emojis) {
        this.emojies = emojis;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LbEmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                int viewType) {
        LayoutLbEmojiListItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(baseActivity),
                        R.layout.layout_lb_emoji_list_item, parent, false);
        return new LbEmojiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LbEmojiViewHolder holder,
                                 int position) {
        holder.setHolderData(emojies.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return emojies == null ? 0 : emojies.size();
    }

    public class LbEmojiViewHolder extends RecyclerView.ViewHolder {

        LayoutLbEmojiListItemBinding binding;

        public LbEmojiViewHolder(@NonNull LayoutLbEmojiListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setHolderData(Emojis emojis, int adapterPos) {
            if (emojis != null) {
                String imgUrl = emojis.emojiImageUrl;
                // A URL containing "gif" goes to loadImage, and any other URL goes to loadLBImage.
                if (imgUrl.contains("gif")) {
                    AppUtil.loadImage(binding.ivEmoji, imgUrl);
                } else {
                    AppUtil.loadLBImage(binding.ivEmoji, imgUrl);
                }
                // A new listener is set on every bind and replaces the one from the holder's
                // previous row, so each tap reports the emoji and position of the current binding.
                binding.ivEmoji.setOnClickListener(view -> {
                    if (lbCallback != null) {
                        lbCallback.rowViewClick(LbType.LB_EMOJIS_LIST
                                , emojis, view, isToSendEmojiPublic, adapterPos);
                    }
                });
            }
        }
    }
}
