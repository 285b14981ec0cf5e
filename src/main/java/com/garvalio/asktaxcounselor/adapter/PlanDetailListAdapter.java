package com.garvalio.asktaxcounselor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ShareholderBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 调研计划的风险分析列表（只读）：PlanDetailActivity opens the tapped row read-only.
 * Each row shows 风险分析, 风险建议, 影响层面 (level), 影响程度 (degree) and 管理建议, with a
 * "查看" button that reports the row's position. TaskFollowListAdapter is the same list with an
 * "编辑" button.
 */
public class PlanDetailListAdapter extends BaseAdapter {

    private final String buttonText;

    public PlanDetailListAdapter() {
        this("查看");
    }

    protected PlanDetailListAdapter(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Kept by reference, not copied. The list may be null; the adapter then shows no rows.
     */
    private List<ShareholderBean> list;
    private OnItemEditClickListenter onItemEditClickListenter;

    public void setData(List<ShareholderBean> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_plan_detail_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterPlanDetailListAnalysis.setText(StringUtil.getStringMsg(list.get(position).getRiskAnalysis()));
        holder.adapterPlanDetailListSuggestion.setText(StringUtil.getStringMsg(list.get(position).getRiskSuggestion()));
        holder.adapterPlanDetailListLevel.setText(StringUtil.getStringMsg(list.get(position).getLevel()));
        holder.adapterPlanDetailListDegree.setText(StringUtil.getStringMsg(list.get(position).getDegree()));
        holder.adapterPlanDetailListManage.setText(StringUtil.getStringMsg(list.get(position).getManagementSuggestion()));
        holder.adapterPlanDetailListLook.setText(buttonText);
        // Set again on every bind so a recycled row reports its current position. The listener
        // must be set before the button is tapped.
        holder.adapterPlanDetailListLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEditClickListenter.onItemEditClick(position);
            }
        });
        return convertView;
    }

    public void setOnItemEditClickListenter(OnItemEditClickListenter onItemEditClickListenter) {
        this.onItemEditClickListenter = onItemEditClickListenter;
    }

    /**
     * Receives the position of the row whose button ("查看", or "编辑" in TaskFollowListAdapter) was tapped.
     */
    public interface OnItemEditClickListenter {
        void onItemEditClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.adapter_plan_detail_list_analysis)
        TextView adapterPlanDetailListAnalysis;
        @BindView(R.id.adapter_plan_detail_list_suggestion)
        TextView adapterPlanDetailListSuggestion;
        @BindView(R.id.adapter_plan_detail_list_level)
        TextView adapterPlanDetailListLevel;
        @BindView(R.id.adapter_plan_detail_list_degree)
        TextView adapterPlanDetailListDegree;
        @BindView(R.id.adapter_plan_detail_list_manage)
        TextView adapterPlanDetailListManage;
        @BindView(R.id.adapter_plan_detail_list_look)
        TextView adapterPlanDetailListLook;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
