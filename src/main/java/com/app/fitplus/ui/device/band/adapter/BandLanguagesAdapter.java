/*
 * Shows a list of language names and lets the user pick one, marking the picked row with a tick
 * image. selectedPosition is shared by all holders and records the picked row. Each bind draws the
 * tick only on the row whose position equals it. A tap updates selectedPosition, refreshes the
 * affected rows, and reports the language and its position to ChosenLangListener.
 */
package com.app.fitplus.ui.device.band.adapter;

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
import com.app.fitplus.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BandLanguagesAdapter extends RecyclerView.Adapter<BandLanguagesAdapter.BandDeviceHolder> {
    private List<String> languages = new ArrayList<>();
    private ChosenLangListener chosenDeviceListener;
    /**
     * -1 means nothing is picked. setData does not reset it, so a position picked on an earlier
     * list stays ticked on the new one.
     */
    private int selectedPosition = -1;
    private BaseActivity context;

    public BandLanguagesAdapter(BaseActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BandDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.band_languages_list_item, parent, false);
        return new BandDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BandDeviceHolder holder, int position) {
        holder.setData(languages.get(position), position);
    }

    /**
     * Clears and redraws before adding, so the new list replaces the old one instead of being
     * appended.
     */
    public void setData(List<String> list) {
        languages.clear();
        notifyDataSetChanged();
        languages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class BandDeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lang_name)
        TextView langName;

        @BindView(R.id.pro_bar_connect)
        ImageView imageViewTick;

        @BindView(R.id.cl_choose_lang)
        ConstraintLayout clLang;

        public BandDeviceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(String language, int position) {
            langName.setText(language);

            // Rows that are not picked get a null drawable, which also removes a tick left on a
            // recycled row.
            if (selectedPosition == position) {
                imageViewTick.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_auto_sync_));
            } else {
                imageViewTick.setImageDrawable(null);
            }

            // The tap ticks this row at once, before the listener runs. The previously
            // selected row is refreshed so its tick is cleared.
            clLang.setOnClickListener(v -> {
                // Example: row 2 is ticked and row 5 is tapped, giving previousPosition 2 and
                // selectedPosition 5, so row 2 rebinds without a tick. Tapping row 5 again
                // refreshes no other row.
                int previousPosition = selectedPosition;
                selectedPosition = position;
                imageViewTick.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_auto_sync_));
                if (previousPosition != -1 && previousPosition != position) {
                    notifyItemChanged(previousPosition);
                }
                // Without a listener, selectedPosition still changes and the tick still shows, but
                // this row is not rebound.
                if (chosenDeviceListener != null) {
                    chosenDeviceListener.onChooseLang(language, position);
                    // The rebind redraws the tick from selectedPosition, so it matches what the
                    // direct set above already showed.
                    notifyItemChanged(position);
                }
            });
        }
    }

    public interface ChosenLangListener {
        void onChooseLang(String lang, int position);
    }

    /**
     * Can be set at any time, because a tap reads the field when the tap happens, not when the row
     * was bound.
     */
    public void setListener(ChosenLangListener chosenDeviceListener) {
        this.chosenDeviceListener = chosenDeviceListener;
    }
}
