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
 * 任务跟进的风险分析列表：TaskFollowActivity opens the tapped row for editing.
 * Each row shows 风险分析, 风险建议, 影响层面 (level), 影响程度 (degree) and 管理建议, with a
 * "编辑" button that reports the row's position.
 */
public class TaskFollowListAdapter extends BaseAdapter {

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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_task_follow_risk_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterTaskFollowRiskAnalysis.setText(StringUtil.getStringMsg(list.get(position).getRiskAnalysis()));
        holder.adapterTaskFollowRiskSuggestion.setText(StringUtil.getStringMsg(list.get(position).getRiskSuggestion()));
        holder.adapterTaskFollowRiskLevel.setText(StringUtil.getStringMsg(list.get(position).getLevel()));
        holder.adapterTaskFollowRiskDegree.setText(StringUtil.getStringMsg(list.get(position).getDegree()));
        holder.adapterTaskFollowRiskManage.setText(StringUtil.getStringMsg(list.get(position).getManagementSuggestion()));
        // Set again on every bind so a recycled row reports its current position. The listener
        // must be set before the button is tapped.
        holder.adapterTaskFollowRiskEdit.setOnClickListener(new View.OnClickListener() {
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
     * Receives the position of the row whose "编辑" button was tapped.
     */
    public interface OnItemEditClickListenter {
        void onItemEditClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.adapter_task_follow_risk_analysis)
        TextView adapterTaskFollowRiskAnalysis;
        @BindView(R.id.adapter_task_follow_risk_suggestion)
        TextView adapterTaskFollowRiskSuggestion;
        @BindView(R.id.adapter_task_follow_risk_level)
        TextView adapterTaskFollowRiskLevel;
        @BindView(R.id.adapter_task_follow_risk_degree)
        TextView adapterTaskFollowRiskDegree;
        @BindView(R.id.adapter_task_follow_risk_manage)
        TextView adapterTaskFollowRiskManage;
        @BindView(R.id.adapter_task_follow_risk_edit)
        TextView adapterTaskFollowRiskEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
