/*
 * Shows a list of FeedbackBean entries as rows of time and content text. setData swaps the list
 * and triggers a refresh. getView recycles rows through ViewHolder, and when the content contains
 * the reply marker it shows only the text after that marker.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.FeedbackBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailAdapter extends BaseAdapter {
    private List<FeedbackBean> feedbackBeans = new ArrayList<>();

    @Override
    public int getCount() {
        // A null list passed to setData yields zero rows instead of failing here.
        return feedbackBeans == null ? 0 : feedbackBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return feedbackBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeedbackDetailAdapter.ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_feedback_detail_item, parent, false);
            holder = new FeedbackDetailAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FeedbackDetailAdapter.ViewHolder) convertView.getTag();
        }
        // The time shown is the text of the bean's add-time object.
        holder.adapterFeedbackTime.setText(feedbackBeans.get(position).getAddTime().getText());
        // When the marker is absent, the full content is shown unchanged.
        if (StringUtil.getString(feedbackBeans.get(position).getContent()).indexOf("回复内容:") == -1) {
            holder.adapterFeedbackContext.setText(feedbackBeans.get(position).getContent());  // 回复内容
        } else {
            // The offset 5 is the marker's length, four characters plus the colon. Example: for
            // "abc回复内容:ok", indexOf returns 3, and substring(8) yields "ok".
            holder.adapterFeedbackContext.setText(feedbackBeans.get(position).getContent().substring(feedbackBeans.get(position).getContent().indexOf("回复内容:") + 5));  // 回复内容
        }
        return convertView;
    }

    public void setData(List<FeedbackBean> feedbackBeans) {
        // Stores the given list itself, not a copy, then redraws.
        this.feedbackBeans = feedbackBeans;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.adapter_feedback_time)
        TextView adapterFeedbackTime;
        @BindView(R.id.adapter_feedback_context)
        TextView adapterFeedbackContext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
