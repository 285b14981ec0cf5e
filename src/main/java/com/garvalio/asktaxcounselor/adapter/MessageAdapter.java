/*
 * Shows a list of messages, each with a title, a time and content, reusing row views through a
 * ViewHolder kept in each row's tag. Data arrives through setData, which swaps the list and tells
 * the list view to redraw. Until then the list is empty and shows no rows.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }


    /**
     * Starts empty so getCount returns 0 before setData. setData keeps the caller's list itself,
     * and that list must not be null.
     */
    private List<MessageBean.ItemBean> dataList = new ArrayList<>();

    public void setData(List<MessageBean.ItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflates with the constructor's context rather than the parent's.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_message_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is rewritten on each bind, so a recycled row never keeps another message's
        // text.
        holder.adapterMessageTvTitle.setText(dataList.get(position).getTitle());
        // The time is the getText value of the item's add-time object, shown as is.
        holder.adapterMessageTvTime.setText(dataList.get(position).getAddTime().getText());
        holder.adapterMessageTvContent.setText(dataList.get(position).getContent());


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_message_tv_title)
        TextView adapterMessageTvTitle;
        @BindView(R.id.adapter_message_tv_time)
        TextView adapterMessageTvTime;
        @BindView(R.id.adapter_message_tv_content)
        TextView adapterMessageTvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
