/*
 * Drives an expandable list in which each related company is one group, and its single child row
 * reads the same bean again for the details. The list is given once in the constructor and there
 * is no setter, so showing a different list takes a new adapter. Group and child rows each inflate
 * their own layout and are recycled through a holder kept in the view's tag. Every value is passed
 * through StringUtil.getStringMsg before it is shown.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.LookDataBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 关联公司列表适配器：组显示公司名称，展开后的一个子项显示企业类型、注册资本、成立时间、法定代表人、监事、股东。
 */
public class RiskSuggestCompanyAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list, not a copy. It may be null; the adapter then shows no groups.
     */
    private List<LookDataBean.JoinCompanyBean> listBeans;

    /**
     * Takes the list as given, without a copy or a null check.
     */
    public RiskSuggestCompanyAdapter(List<LookDataBean.JoinCompanyBean> list) {
        listBeans = list;
    }

    @Override
    public int getGroupCount() {
        // Reports zero groups while the list is null, so the widget has no group positions to ask
        // the other methods about.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each company group has exactly one child row, which holds the other fields of that same
        // bean.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No range check; groupPosition must be below getGroupCount.
        return listBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is the group's bean itself, because the child row shows that bean's
        // other fields; childPosition is not used.
        return listBeans.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position, for example the third company has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child id is 0, since each group has only child position 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A layout is inflated only when no row is offered for reuse; attachToRoot false leaves
        // adding the view to the list widget.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_company_partent_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Set on every call because a reused group row still shows the previous company's name.
        groupViewHolder.adapterRiskCompanyPartentName.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getName()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // The child layout differs from the group layout, so it gets its own holder type and
            // tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_company_child_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The child reads the group's bean; childPosition is always 0.
        LookDataBean.JoinCompanyBean bean = listBeans.get(groupPosition);
        // All six texts are set on every bind, so a reused child row keeps no value from the
        // company it showed before.
        childViewHolder.adapterRiskCompanyChildType.setText(StringUtil.getStringMsg(bean.getType()));
        childViewHolder.adapterRiskCompanyChildMoney.setText(StringUtil.getStringMsg(bean.getMoney()));
        childViewHolder.adapterRiskCompanyChildTime.setText(StringUtil.getStringMsg(bean.getRegTime()));
        childViewHolder.adapterRiskCompanyChildLeader.setText(StringUtil.getStringMsg(bean.getLeader()));
        childViewHolder.adapterRiskCompanyChildSupervisors.setText(StringUtil.getStringMsg(bean.getSupervisors()));
        childViewHolder.adapterRiskCompanyChildShareholders.setText(StringUtil.getStringMsg(bean.getShareholders()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves selectable, so a tap on a detail row is passed on as a child
        // click.
        return true;
    }

    /**
     * Holds the name view of a group row, found once when the row is inflated.
     */
    static class GroupViewHolder {
        @BindView(R.id.adapter_risk_company_partent_name)
        TextView adapterRiskCompanyPartentName;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the six detail views of a child row, looked up once per inflated row.
     */
    static class ChildViewHolder {
        @BindView(R.id.adapter_risk_company_child_type)
        TextView adapterRiskCompanyChildType;
        @BindView(R.id.adapter_risk_company_child_money)
        TextView adapterRiskCompanyChildMoney;
        @BindView(R.id.adapter_risk_company_child_time)
        TextView adapterRiskCompanyChildTime;
        @BindView(R.id.adapter_risk_company_child_leader)
        TextView adapterRiskCompanyChildLeader;
        @BindView(R.id.adapter_risk_company_child_supervisors)
        TextView adapterRiskCompanyChildSupervisors;
        @BindView(R.id.adapter_risk_company_child_shareholders)
        TextView adapterRiskCompanyChildShareholders;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
