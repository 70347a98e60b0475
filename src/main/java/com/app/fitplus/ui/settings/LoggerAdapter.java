/*
 * Lists log lines in a RecyclerView, one row per string. onCreateViewHolder inflates
 * adapter_logger into a GraphHolder. onBindViewHolder reads the string at the requested position
 * and writes it into that holder's text view. getItemCount limits which positions the list asks
 * for.
 */
package com.app.fitplus.ui.settings;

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

import java.util.List;

public class LoggerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> data;
    private BaseActivity activity;

    public LoggerAdapter(BaseActivity activity, List<String> data) {
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.adapter_logger, parent, false);
        return new GraphHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder never returns any holder type other than
        // GraphHolder.
        GraphHolder holder1 = (GraphHolder) holder;
        String item = data.get(position);
        holder1.setData(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and data.get is never
        // reached. For example, three strings give positions 0 to 2.
        return data == null ? 0 : data.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class GraphHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_logger)
        TextView tvLogger;

        public GraphHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(String data) {
            tvLogger.setText(data);
        }
    }
}
