/*
 * Lists orders, one row per ModifiedBean.ItemBean, showing order number, purpose, name and a time
 * range. Each row also shows a status label whose text, color and action buttons depend on the
 * status value. setData replaces the list and redraws. getView reuses rows through ViewHolder and
 * rewires four click listeners on each bind, so every click reports the row's current position to
 * OnItemMoreClickListenter. That listener must be set before any button is clicked, because the
 * handlers call it directly.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ModifiedBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ModifiedAdapter extends BaseAdapter {
    /**
     * Starts empty so no rows show before setData; setData keeps the caller's list itself.
     */
    private List<ModifiedBean.ItemBean> list = new ArrayList<>();
    private Context context;

    public ModifiedAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ModifiedBean.ItemBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_modified_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty end time replaces the whole range with the placeholder. An empty start time
        // puts the placeholder before the dash. Example: start "09:00" with end "" shows the
        // placeholder alone; start "" with end "10:00" shows placeholder, " - ", "10:00".
        String startTime;
        String timeText;
        // Compares with equals, so getStartTime and getEndTime must return non-null text.
        if (list.get(position).getStartTime().getText().equals("")) {
            startTime = "暂无信息";
        } else {
            startTime = list.get(position).getStartTime().getText();
        }
        if (list.get(position).getEndTime().getText().equals("")) {
            timeText = "暂无信息";
        } else {
            timeText = startTime + " - " + list.get(position).getEndTime().getText();
        }
        holder.adapterResearcherTvTime.setText(timeText);
        holder.adapterResearcherTvNumber.setText("订单编号：" + StringUtil.getStringMsg(list.get(position).getOrderSn()));
        holder.adapterResearcherTvGoal.setText(StringUtil.getStringMsg(list.get(position).getPurpose()));
        holder.adapterResearcherTvCounselor.setText(StringUtil.getStringMsg(list.get(position).getName()));
        // Status is compared as the strings "1" to "7". Each case sets the label, its color and
        // which buttons show. View-details shows in every case, cancel only for 1 to 3, and
        // feedback only for 1. Statuses 1 and 4 share one color, 2 and 3 another, and 5 to 7 a
        // third. A value outside these leaves label, color and buttons as the recycled row had
        // them.
        switch (list.get(position).getStatus().getValue()) {
            case "1":
                holder.adapterResearcherTvStatus.setText("待确认");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.adapterResearcherTvStatus.setText("已确认");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.GONE);
                break;
            case "3":
                holder.adapterResearcherTvStatus.setText("进行中");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.GONE);
                break;
            case "4":
                holder.adapterResearcherTvStatus.setText("待审核");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.GONE);
                break;
            case "5":
                holder.adapterResearcherTvStatus.setText("已完成");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.GONE);
                break;
            case "6":
                holder.adapterResearcherTvStatus.setText("已取消");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.GONE);
                break;
            case "7":
                holder.adapterResearcherTvStatus.setText("未完成");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvFeedback.setVisibility(View.GONE);
                break;
        }
        // Set on every bind, replacing the handlers of the row's earlier position, so each
        // handler's position is the row now shown.
        holder.adapterResearcherIvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wired for every row whatever its status.
                onItemMoreClickListenter.onItemCallPhoneClick(position);
            }
        });
        holder.adapterResearcherTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemCancelClick(position);
            }
        });
        holder.adapterResearcherTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemIssueClick(position);
            }
        });
        holder.adapterResearcherTvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemLookDetailClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_researcher_tv_number)
        TextView adapterResearcherTvNumber;
        @BindView(R.id.adapter_researcher_tv_status)
        TextView adapterResearcherTvStatus;
        @BindView(R.id.adapter_researcher_tv_goal)
        TextView adapterResearcherTvGoal;
        @BindView(R.id.adapter_researcher_tv_counselor)
        TextView adapterResearcherTvCounselor;
        @BindView(R.id.adapter_researcher_tv_time_title)
        TextView adapterResearcherTvTimeTitle;
        @BindView(R.id.adapter_researcher_tv_time)
        TextView adapterResearcherTvTime;
        @BindView(R.id.adapter_researcher_iv_call)
        ImageView adapterResearcherIvCall;
        @BindView(R.id.adapter_researcher_tv_feedback)
        TextView adapterResearcherTvFeedback;
        @BindView(R.id.adapter_researcher_tv_cancel)
        TextView adapterResearcherTvCancel;
        @BindView(R.id.adapter_researcher_tv_look)
        TextView adapterResearcherTvLook;

        ViewHolder(View view) {
            // Fills the annotated fields from view; the row layout must contain all ten ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the four per-row button clicks.
     */
    private ModifiedAdapter.OnItemMoreClickListenter onItemMoreClickListenter;

    public void setOnItemMoreClickListenter(ModifiedAdapter.OnItemMoreClickListenter onItemMoreClickListenter) {
        this.onItemMoreClickListenter = onItemMoreClickListenter;
    }

    /**
     * position is the clicked row.
     */
    public interface OnItemMoreClickListenter {
        /**
         * From the cancel button, visible only for status 1 to 3.
         */
        void onItemCancelClick(int position);

        /**
         * From the view-details button, visible for every known status.
         */
        void onItemLookDetailClick(int position);

        /**
         * From the feedback button, shown only for status 1.
         */
        void onItemIssueClick(int position);

        /**
         * From the call icon, which reacts in every row.
         */
        void onItemCallPhoneClick(int position);
    }
}
