/*
 * Renders leaderboard rows in a RecyclerView and turns row taps into callbacks to the hosting
 * activity. The activity passed in must also implement LbCallback. Rows are rebound from a list
 * swapped in through updateData, and the signed-in user's id, read at construction, decides which
 * row is the viewer's own. onBindViewHolder fills most fields through the holder's setHolderData,
 * then sets the name and the emoji-button click. Selection is single-choice: a tap clears every
 * row's isSelected flag and marks one row, and mirrors the choice in the static
 * FreeSessionYoutubeActivity.userIdGlob, which is blank when nothing is selected.
 */
package com.app.fitplus.ui.home.service.leaderboard.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.LayoutLeaderBoardUserItemBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbCallback;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbType;
import com.app.fitplus.ui.home.service.leaderboard.models.ChatData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbUserModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.List;

public class AdapterLbUsers extends RecyclerView.Adapter<AdapterLbUsers.MyViewHolder> {

    public static final String TAG = "AdapterLbUsers";
    private final BaseActivity baseActivity;
    private final String userId;
    /**
     * Same object as baseActivity, cast in the constructor; it receives row, emoji-button and
     * emoji-count taps.
     */
    private final LbCallback lbCallback;
    /**
     * Replaced by reference in updateData rather than copied, so selection flags set here are
     * written into the caller's model objects.
     */
    private List<LbUserModel> lbUserModels = new ArrayList<>();

    public AdapterLbUsers(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        // Throws ClassCastException unless the activity implements LbCallback.
        this.lbCallback = (LbCallback) baseActivity;
        // Read once. Rows whose userId matches this value, ignoring case, are treated as the
        // viewer's own row.
        userId = PreferenceKeeper.getInstance().getUser().userProfile._id;
    }

    /**
     * Accepts null, which getItemCount reports as zero rows; every row is rebound after the swap.
     */
    public void updateData(List<LbUserModel> lbUserModels) {
        this.lbUserModels = lbUserModels;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutLeaderBoardUserItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(baseActivity),
                        R.layout.layout_leader_board_user_item,
                        parent,
                        false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LbUserModel item = lbUserModels.get(position);
        holder.setHolderData(item, position);
        if (item != null) {
            // The viewer's own row gets no emoji-button handler, and the null listener clears one
            // left by an earlier bind.
            if (!userId.equalsIgnoreCase(item.userId)) {
                holder.binding.ivSendEmoji.setOnClickListener(v -> {
                    AppUtil.preventTwoClick(v);
                    // Only rows whose state is ACTIVE, in any case, are reported to the callback,
                    // but the selection toggle below runs either way.
                    if (lbCallback != null && "ACTIVE".equalsIgnoreCase(item.state)) {
                        if (!userId.equalsIgnoreCase(item.userId)) {
                            lbCallback.rowViewClick(LbType.LB_USER_LIST, item, v, false, position);
                        }
                    }
                    // Toggle: tapping the selected row deselects it and blanks userIdGlob; tapping
                    // another row clears every flag first, so at most one row stays selected.
                    if (item.isSelected) {
                        item.isSelected = false;
                        FreeSessionYoutubeActivity.userIdGlob = "";
                    } else {
                        for (LbUserModel row : lbUserModels) {
                            row.isSelected = false;
                        }
                        item.isSelected = true;
                        FreeSessionYoutubeActivity.userIdGlob = item.userId;
                    }
                });
            } else {
                holder.binding.ivSendEmoji.setOnClickListener(null);
            }

            // The helper returns true for non-blank text. With both names present the row shows
            // "first last", so "Ann" and "Lee" become "Ann Lee". With only a first name, that name
            // is shown alone. Otherwise lastName is shown as is, even when it is blank or null.
            if (isAnyStringNullOrEmpty(item.demographicData.firstName) && isAnyStringNullOrEmpty(item.demographicData.lastName)) {
                holder.binding.tvUserName.setText(item.demographicData.firstName + " " + item.demographicData.lastName);
            } else if (isAnyStringNullOrEmpty(item.demographicData.firstName)) {
                holder.binding.tvUserName.setText(item.demographicData.firstName);
            } else {
                holder.binding.tvUserName.setText(item.demographicData.lastName);
            }
        }
    }

    @Override
    public int getItemCount() {
        return lbUserModels == null ? 0 : lbUserModels.size();
    }

    /**
     * Non-static so that binding and tap handling can reach the adapter's activity, userId,
     * callback and list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutLeaderBoardUserItemBinding binding;

        public MyViewHolder(LayoutLeaderBoardUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds every row field except the name and the emoji-button click, which onBindViewHolder
         * sets afterwards; position is used only when passing taps to the callback.
         */
        public void setHolderData(final LbUserModel item, final int position) {
            if (item != null) {
                // A blank location, age range or image URL falls back to the na string or the
                // default profile drawable.
                if (isAnyStringNullOrEmpty(item.demographicData.location)) {
                    binding.tvLoc.setText(item.demographicData.location);
                } else {
                    binding.tvLoc.setText(baseActivity.getString(R.string.na));
                }

                // Gender code 1 shows "M"; any other value, including 0, shows "F".
                String gender = item.demographicData.gender == 1 ? "M" : "F";
                if (isAnyStringNullOrEmpty(item.demographicData.ageRange)) {
                    binding.tvAgeRange.setText(baseActivity.getString(R.string.text_lb_item_age_gender, gender, item.demographicData.ageRange));
                } else {
                    binding.tvAgeRange.setText(baseActivity.getString(R.string.na));
                }

                if (isAnyStringNullOrEmpty(item.demographicData.profileImageUrl)) {
                    AppUtil.loadImageCircle(binding.ivUserImg, item.demographicData.profileImageUrl);
                } else {
                    binding.ivUserImg.setImageResource(R.drawable.ic_profile);
                }
                binding.tvRanking.setText(String.valueOf(item.rank));

                // The badge sums the sizes of every list in the chats map, so lists of 3 and 2
                // entries show 5. A missing or empty map hides the badge but keeps its space.
                if (item.chatData == null || item.chatData.chats == null || item.chatData.chats.size() == 0) {
                    binding.tvEmojiCount.setVisibility(View.INVISIBLE);
                } else {
                    int totalEmojiCountAll = 0;
                    for (List<ChatData.EmojiBy> emojiByList : item.chatData.chats.values()) {
                        totalEmojiCountAll += emojiByList.size();
                    }
                    binding.tvEmojiCount.setVisibility(View.VISIBLE);
                    binding.tvEmojiCount.setText(String.valueOf(totalEmojiCountAll));
                }

                // A distance of exactly 0 is shown as na, the same as missing exercise data.
                if (item.exerciseData != null && item.exerciseData.distanceCovered != 0) {
                    binding.tvDistance.setText(baseActivity.getString(R.string.text_lb_item_distance, item.exerciseData.distanceCovered));
                } else {
                    binding.tvDistance.setText(baseActivity.getString(R.string.na));
                }

                // The viewer's own row gets the highlighted row and badge backgrounds. Every other
                // row gets the plain ones, which also resets a reused view.
                if (userId.equalsIgnoreCase(item.userId)) {
                    binding.userLayout.setBackground(AppUtil.getDrawable(R.drawable.bg_lb_user_list__selected_row_10));
                    binding.tvEmojiCount.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_cylender_rounded_corner_25));
                } else {
                    binding.userLayout.setBackground(AppUtil.getDrawable(R.drawable.bg_lb_user_list_row_10));
                    binding.tvEmojiCount.setBackground(AppUtil.getDrawable(R.drawable.bg_emoji_count_25));
                }

                String state = item.state;
                // A null or empty state counts as inactive.
                if (TextUtils.isEmpty(state))
                    state = "INACTIVE";

                // The switch matches case exactly, unlike the case-insensitive checks elsewhere. A
                // state in another case, or any other value, matches no branch and keeps whatever
                // alphas the views already had.
                switch (state) {
                    case "ACTIVE":
                        // Inside this case the state is always ACTIVE, so only the id comparison
                        // decides. Other users' rows are dimmed to 0.7; the viewer's own row is
                        // set to 0.9 and loses its row tap.
                        if (!userId.equalsIgnoreCase(item.userId) && state.equalsIgnoreCase("ACTIVE")) {
                            binding.userLayout.setAlpha(0.7f);
                        } else {
                            binding.userLayout.setAlpha(0.9f);
                            binding.clRowContent.setOnClickListener(null);
                        }
                        binding.tvDistance.setAlpha(1f);
                        binding.tvAgeRange.setAlpha(1f);
                        binding.tvRanking.setAlpha(1f);
                        binding.tvUserName.setAlpha(1f);
                        binding.tvLoc.setAlpha(1f);
                        binding.ivSendEmoji.setAlpha(1f);
                        binding.ivUserImg.setAlpha(1f);
                        binding.line1.setAlpha(1f);
                        binding.line2.setAlpha(1f);
                        break;
                    case "INACTIVE":
                        // Inactive rows fade the container to 0.5 and each child view to 0.3.
                        binding.userLayout.setAlpha(0.5f);
                        binding.tvDistance.setAlpha(0.3f);
                        binding.tvAgeRange.setAlpha(0.3f);
                        binding.tvRanking.setAlpha(0.3f);
                        binding.tvUserName.setAlpha(0.3f);
                        binding.tvLoc.setAlpha(0.3f);
                        binding.ivSendEmoji.setAlpha(0.3f);
                        binding.ivUserImg.setAlpha(0.3f);
                        binding.line1.setAlpha(0.3f);
                        binding.line2.setAlpha(0.3f);
                        break;
                }

                // Row taps are wired only for other users who are active. Otherwise the listener
                // is cleared, so a reused view keeps no stale handler.
                if (!userId.equalsIgnoreCase(item.userId) && state.equalsIgnoreCase("ACTIVE")) {
                    // Copied into an effectively final local so the lambda can capture it.
                    String finalState = state;
                    binding.clRowContent.setOnClickListener(v -> {
                        AppUtil.preventTwoClick(v);
                        if (lbCallback != null && finalState.equalsIgnoreCase("ACTIVE")) {
                            lbCallback.rowViewClick(LbType.LB_USER_LIST, item, v, false, position);
                        }
                        if (item.isSelected) {
                            item.isSelected = false;
                            FreeSessionYoutubeActivity.userIdGlob = "";
                        } else {
                            for (LbUserModel row : lbUserModels) {
                                row.isSelected = false;
                            }
                            item.isSelected = true;
                            FreeSessionYoutubeActivity.userIdGlob = item.userId;
                        }
                        // Rebinds all rows so the changed selection is redrawn.
                        notifyDataSetChanged();
                    });
                } else {
                    binding.clRowContent.setOnClickListener(null);
                }

                // The emoji count responds on every row, including the viewer's own and inactive
                // ones. A tap clears any selection and logs an analytics event with the class name
                // and the row's user id.
                binding.emojiLayout.setOnClickListener(v -> {
                    if (lbCallback != null) {
                        lbCallback.rowViewClick(LbType.LB_USER_E_COUNT_LIST, item, v, false, position);
                    }
                    for (LbUserModel row : lbUserModels) {
                        row.isSelected = false;
                    }
                    FreeSessionYoutubeActivity.userIdGlob = "";
                    notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", AdapterLbUsers.class.getSimpleName());
                    bundle.putString("GLOBAL_USER_ID", item.userId);
                    FAManager.addEvent(bundle, "OFP_Live_LB_Click_Emoji_Count");
                });
            }
        }
    }

    // Returns true when the string has non-blank content.
    public static boolean isAnyStringNullOrEmpty(final String inputStr) {

        if (null == inputStr || inputStr.trim().isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * for the row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
