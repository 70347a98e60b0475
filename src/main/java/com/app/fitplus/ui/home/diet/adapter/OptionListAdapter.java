/*
 * Shows quiz answers as chat-style rows and tracks which answers are selected, in either single-
 * or multi-selection mode. getView reuses a cached ViewHolder, styles each row from the selection
 * state and attaches a click listener that toggles the state. After each toggle it redraws every
 * row and then reports the changed Answer to the OptionCallBack. Call setMultiSelection before the
 * list is drawn, because the mode decides whether the selection lives in each Answer's own flag or
 * in one selected position.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.callbacks.OptionCallBack;
import com.app.fitplus.ui.home.diet.model.quesans.Answer;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class OptionListAdapter extends ArrayAdapter<Answer> {

    private List<Answer> dataSet;
    private Context mContext;
    /**
     * Index of the single selected row; -1 means nothing is selected. It is read and written only
     * while isMultiSelection is false.
     */
    private int selectedPosition = -1;
    private OptionCallBack optionCallBack;
    /**
     * Defaults to false, so the adapter works in single-selection mode until
     * setMultiSelection(true) is called.
     */
    private boolean isMultiSelection;

    public OptionListAdapter(List<Answer> dataSet, Context mContext) {
        // The layout id given to the superclass is not used for drawing, because getView inflates
        // its own left or right row layout.
        super(mContext, R.layout.left_side_answer_row_item, dataSet);
        this.dataSet = dataSet;
        this.mContext = mContext;
    }

    public void setCallback(OptionCallBack optionCallBack) {
        this.optionCallBack = optionCallBack;
    }


    public void setMultiSelection(boolean multiSelection) {
        this.isMultiSelection = multiSelection;
    }

    private static class ViewHolder {
        TextView txtName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The same list is handed to the superclass, so getCount and the row models come from one
        // source.
        Answer dataModel = dataSet.get(position);
        ViewHolder viewHolder;
        final View result;
        // A new row is inflated only when no recycled view is offered; its TextView is cached in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());

            // Rows alternate between left- and right-aligned layouts
            if (position % 2 == 0) {
                convertView = inflater.inflate(R.layout.left_side_answer_row_item, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.right_side_answer_row_item, parent, false);
            }

            viewHolder.txtName = (TextView) convertView.findViewById(R.id.tv_title);
            result = convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }
        // In multi mode each Answer keeps its own selected flag, and rows are styled straight from
        // that flag.
        if (isMultiSelection) {
            if (dataModel.isSelected()) {
                viewHolder.txtName.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                viewHolder.txtName.setTextColor(AppUtil.getColor(R.color.colorWhite));
            } else {
                viewHolder.txtName.setBackground(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                viewHolder.txtName.setTextColor(AppUtil.getColor(R.color.color_808080));
            }
            viewHolder.txtName.setText(dataModel.getOption());
            // The click flips the Answer's flag and redraws all rows through notifyDataSetChanged,
            // then passes the Answer and the mode to the callback if one is set.
            viewHolder.txtName.setOnClickListener(v -> {
                if (!dataModel.isSelected()) {
                    dataModel.setSelected(true);
                } else {
                    dataModel.setSelected(false);
                }
                notifyDataSetChanged();
                if (optionCallBack != null) {
                    optionCallBack.updateSelectedOption(dataModel, isMultiSelection);
                }
            });
        } else {
            // In single mode the style comes from selectedPosition and is written back into the
            // Answer. Each rebound row therefore ends up with only the chosen Answer flagged as
            // selected.
            if (position == selectedPosition) {
                viewHolder.txtName.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                viewHolder.txtName.setTextColor(AppUtil.getColor(R.color.colorWhite));
                dataModel.setSelected(true);
            } else {
                viewHolder.txtName.setBackground(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                viewHolder.txtName.setTextColor(AppUtil.getColor(R.color.color_808080));
                dataModel.setSelected(false);
            }
            viewHolder.txtName.setText(dataModel.getOption());
            // Example: row 2 is selected and row 4 is tapped. selectedPosition becomes 4, the
            // redraw clears row 2's flag, and the callback receives row 4's Answer. Tapping row 4
            // again sets selectedPosition back to -1.
            viewHolder.txtName.setOnClickListener(v -> {
                if (!dataModel.isSelected()) {
                    selectedPosition = position;
                    dataModel.setSelected(true);
                } else {
                    selectedPosition = -1;
                    dataModel.setSelected(false);
                }
                notifyDataSetChanged();
                if (optionCallBack != null) {
                    optionCallBack.updateSelectedOption(dataModel, isMultiSelection);
                }
            });
        }

        return result;

    }
}
