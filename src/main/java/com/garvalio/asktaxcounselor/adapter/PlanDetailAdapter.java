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
import com.garvalio.asktaxcounselor.bean.PlanDetailBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 调研计划所需资料：每行显示资料名称和它的确认状态。
 * status.value: "0" 客户未确认, "1" 待确认 (确认 and 拒绝 buttons), "2" 已确认, "3" 已拒绝.
 */
public class PlanDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference: PlanDetailActivity changes an item's status in this same list and then
     * calls notifyDataSetChanged. The list may be null; the adapter then shows no rows.
     */
    private List<PlanDetailBean.DataBean> list;
    private OnItemAffirmClickListenter onItemAffirmClickListenter;

    public PlanDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PlanDetailBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_plan_detail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterPlanDetailName.setText(StringUtil.getStringMsg(list.get(position).getName()));

        // Each status sets the text, background and both visibilities, because a recycled row
        // still shows the previous item's state. Only "1" can be acted on, so only "1" has the
        // blue confirm button and the refuse button.
        switch (getStatus(position)) {
            case "0":
                holder.adapterPlanDetailAffirm.setVisibility(View.VISIBLE);
                holder.adapterPlanDetailAffirm.setText("客户未确认");
                holder.adapterPlanDetailAffirm.setBackgroundResource(R.drawable.item_button_back_gray);
                holder.adapterPlanDetailRefuse.setVisibility(View.GONE);
                break;
            case "1":
                holder.adapterPlanDetailAffirm.setVisibility(View.VISIBLE);
                holder.adapterPlanDetailAffirm.setText("确认");
                holder.adapterPlanDetailAffirm.setBackgroundResource(R.drawable.item_button_back);
                holder.adapterPlanDetailRefuse.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.adapterPlanDetailAffirm.setVisibility(View.VISIBLE);
                holder.adapterPlanDetailAffirm.setText("已确认");
                holder.adapterPlanDetailAffirm.setBackgroundResource(R.drawable.item_button_back_gray);
                holder.adapterPlanDetailRefuse.setVisibility(View.GONE);
                break;
            case "3":
                holder.adapterPlanDetailAffirm.setVisibility(View.VISIBLE);
                holder.adapterPlanDetailAffirm.setText("已拒绝");
                holder.adapterPlanDetailAffirm.setBackgroundResource(R.drawable.item_button_back_gray);
                holder.adapterPlanDetailRefuse.setVisibility(View.GONE);
                break;
            default:
                // An unknown status offers nothing to tap.
                holder.adapterPlanDetailAffirm.setVisibility(View.GONE);
                holder.adapterPlanDetailRefuse.setVisibility(View.GONE);
                break;
        }

        // Listeners are set again on every bind so a recycled row reports its current position.
        // The status is read when tapped, so after a local status change the listener gets the new
        // one. The listener must be set before a button is tapped.
        holder.adapterPlanDetailAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAffirmClickListenter.onItemAffirmClick(position, getStatus(position));
            }
        });
        holder.adapterPlanDetailRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAffirmClickListenter.onItemRefuseClick(position);
            }
        });
        return convertView;
    }

    /**
     * The item's status.value, or "" when the status or its value is missing.
     */
    private String getStatus(int position) {
        PlanDetailBean.StatusBean status = list.get(position).getStatus();
        return status == null ? "" : StringUtil.getString(status.getValue());
    }

    public void setOnItemAffirmClickListenter(OnItemAffirmClickListenter onItemAffirmClickListenter) {
        this.onItemAffirmClickListenter = onItemAffirmClickListenter;
    }

    public interface OnItemAffirmClickListenter {
        /**
         * The confirm button was tapped; type is the item's status value "0".."3" at tap time.
         */
        void onItemAffirmClick(int position, String type);

        /**
         * The refuse button was tapped (only shown for status "1").
         */
        void onItemRefuseClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.adapter_plan_detail_name)
        TextView adapterPlanDetailName;
        @BindView(R.id.adapter_plan_detail_affirm)
        TextView adapterPlanDetailAffirm;
        @BindView(R.id.adapter_plan_detail_refuse)
        TextView adapterPlanDetailRefuse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
