/*
 * Feeds an Android list with to-do rows, each an order of type 1 or type 2, showing company, order
 * number, purpose, clerk, a time text, a status label and action buttons. setData swaps in the
 * rows and tells the list to redraw. getView then reuses a row view with its ViewHolder, fills the
 * texts from the item at that position, and picks status text, color and button visibility from
 * the item's type and status. Button taps do no work here: they call the OnItemMoreClickListenter
 * set through setOnItemMoreClickListenter with the row position, so that listener has to be set
 * before rows are tapped.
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
import com.garvalio.asktaxcounselor.bean.PlansToListBaen;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

//待办计划

public class PlansToListAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount returns 0 before setData. After setData it is the caller's list
     * itself, not a copy, so the caller's later edits appear on the next notifyDataSetChanged.
     */
    private List<PlansToListBaen.PlansToListBaens> list = new ArrayList<>();
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    public PlansToListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference, then calls notifyDataSetChanged so the attached list re-reads
     * getCount and rebinds its visible rows from the new data.
     */
    public void setData(List<PlansToListBaen.PlansToListBaens> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever the rows change order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is a recycled row or null. Only new rows are inflated and given a ViewHolder
        // stored as the view's tag, so recycled rows skip the id lookups. Inflating with
        // attachToRoot false applies the parent's layout params without adding the row, which the
        // list does itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_plans_to_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text is set on each call because a recycled row still shows the previous item's
        // values.
        holder.adapterResearcherTvTitle.setText(StringUtil.getStringMsg(list.get(position).getCompanyName()));

        // The text is the fixed label followed by the order number, so order number "A100" shows
        // as "订单编号：A100".
        holder.adapterResearcherTvNumber.setText("订单编号：" + StringUtil.getStringMsg(list.get(position).getOrderSn()));
        holder.adapterResearcherTvGoal.setText(StringUtil.getStringMsg(list.get(position).getPurpose()));

        // The type picks the goal label, the time format and the status table. Type 1 has status
        // codes 1 to 5, and only code 3 shows the assess button. Type 2 has codes 1 to 7 and hides
        // assess for all of them.
        switch (list.get(position).getType()) {
            case 1:
                holder.adapterResearcherTvGoalTitle.setText("评估目的：");
                holder.adapterResearcherTvTime.setText(StringUtil.getStringMsg(list.get(position).getTime()));

                // Each status case sets the label, its color and all three buttons together, so a
                // recycled row does not keep button visibility from a row with another listed
                // status. Cancel shows only for codes 1 and 2; look shows for every code.
                switch (list.get(position).getStatus()) {
                    case 1:
                        holder.adapterResearcherTvStatus.setText("待确认");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                        holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.adapterResearcherTvStatus.setText("已确认");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                        holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.adapterResearcherTvStatus.setText("风险评估");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.adapterResearcherTvStatus.setText("已完成");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 5:
                        holder.adapterResearcherTvStatus.setText("已取消");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                }


                break;
            case 2:
                holder.adapterResearcherTvGoalTitle.setText("计划内容：");

                // Type 2 shows a range built from the start and end times. Start "09:00" with end
                // "18:00" becomes "09:00 - 18:00". When the end time is empty, the text is "暂无信息".
                String timeText = "";
                if (list.get(position).getStartTime().equals("")) {
                    timeText = "暂无信息";
                } else {
                    timeText = list.get(position).getStartTime();
                }

                if (list.get(position).getEndTime().equals("")) {
                    timeText = "暂无信息";
                } else {
                    timeText = timeText + " - " + list.get(position).getEndTime();
                }

                holder.adapterResearcherTvTime.setText(timeText);

                // Same pattern as type 1 but with seven codes. Codes 1 and 2 allow cancel, and
                // codes 3 to 7 only allow viewing.
                switch (list.get(position).getStatus()) {
                    case 1:
                        holder.adapterResearcherTvStatus.setText("待确认");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                        holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.adapterResearcherTvStatus.setText("已确认");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                        holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.adapterResearcherTvStatus.setText("进行中");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 4:
                        holder.adapterResearcherTvStatus.setText("待审核");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 5:
                        holder.adapterResearcherTvStatus.setText("已完成");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 6:
                        holder.adapterResearcherTvStatus.setText("已取消");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                    case 7:
                        holder.adapterResearcherTvStatus.setText("未完成");
                        holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                        holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                        holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                        holder.adapterResearcherTvAssess.setVisibility(View.GONE);
                        break;
                }
                break;
        }


        holder.adapterResearcherTvCounselor.setText(StringUtil.getStringMsg(list.get(position).getClerkName()));
        // Listeners are replaced on every bind, so a recycled row reports the position it now
        // shows, not the one it was created for. The position is captured when the row is bound.
        holder.adapterResearcherIvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemCallPhoneClick(position);
            }
        });

        holder.adapterResearcherTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemCancelClick(position);
            }
        });


        // Look is routed by the item's type at tap time: type 1 goes to
        // onItemResearcherDetailClick and type 2 goes to onItemModifiedDetailClick. Any other type
        // does nothing.
        holder.adapterResearcherTvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getType()) {
                    case 1:
                        onItemMoreClickListenter.onItemResearcherDetailClick(position);
                        break;
                    case 2:
                        onItemMoreClickListenter.onItemModifiedDetailClick(position);
                        break;
                }
            }
        });
        // Assess is visible only for type 1 with status 3, so only rows in that state can reach
        // onItemModifiedAssessClick.
        holder.adapterResearcherTvAssess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemModifiedAssessClick(position);
            }
        });


        return convertView;
    }


    /**
     * Holds the twelve views of one row so getView reaches them without id lookups. The fields are
     * package-private so the binding class in the same package can write them.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_researcher_tv_number)
        TextView adapterResearcherTvNumber;
        @BindView(R.id.adapter_researcher_tv_status)
        TextView adapterResearcherTvStatus;
        @BindView(R.id.adapter_researcher_tv_title)
        TextView adapterResearcherTvTitle;
        @BindView(R.id.adapter_researcher_tv_goal_title)
        TextView adapterResearcherTvGoalTitle;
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
        @BindView(R.id.adapter_researcher_tv_cancel)
        TextView adapterResearcherTvCancel;
        @BindView(R.id.adapter_researcher_tv_assess)
        TextView adapterResearcherTvAssess;
        @BindView(R.id.adapter_researcher_tv_look)
        TextView adapterResearcherTvLook;

        ViewHolder(View view) {
            // ButterKnife.bind finds the class named after this holder plus "_ViewBinding" and
            // runs its constructor. That constructor fills every @BindView field or throws if a
            // view is missing.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives every button tap from every row. It is shared by all rows and replaced only through
     * the setter.
     */
    private OnItemMoreClickListenter onItemMoreClickListenter;

    public void setOnItemMoreClickListenter(OnItemMoreClickListenter onItemMoreClickListenter) {
        this.onItemMoreClickListenter = onItemMoreClickListenter;
    }

    /**
     * Every callback gets the row position, so the implementer reads the item from the same list
     * it passed to setData.
     */
    public interface OnItemMoreClickListenter {
        void onItemCallPhoneClick(int position);

        void onItemCancelClick(int position);
        //计划
        void onItemModifiedDetailClick(int position);
        //评估
        void onItemModifiedAssessClick(int position);
        //调研
        void onItemResearcherDetailClick(int position);

    }


}
