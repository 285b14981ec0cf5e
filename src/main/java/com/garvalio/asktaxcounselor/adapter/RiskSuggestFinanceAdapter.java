/*
 * Feeds an ExpandableListView from a list of financial beans. Each bean is one group whose row
 * shows its name, and that group's single child row shows the same bean's content. The row methods
 * inflate a layout only when no recycled view is passed in. They keep the ButterKnife-bound holder
 * in the view's tag and reuse it on later calls. getGroupCount guards a null list, but getGroup,
 * getChild and the view methods index the list directly, so they rely on being asked only for
 * positions below that count.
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
import com.garvalio.asktaxcounselor.bean.RiskSuggestBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 财务数据列表适配器：组显示名称，展开后的一个子项显示内容。
 */
public class RiskSuggestFinanceAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list, not a copy. It may be null; the adapter then shows no groups.
     */
    private List<RiskSuggestBean.FinancialListBean> listBeans;

    public RiskSuggestFinanceAdapter(List<RiskSuggestBean.FinancialListBean> list) {
        listBeans = list;
    }

    @Override
    public int getGroupCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row, which holds the content of that same bean.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group and child both resolve to the bean at groupPosition, so this and getChild return
        // the same object for a group.
        return listBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listBeans.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so group 2 has id 2 and, after the caller's list changes,
        // an id names whatever bean now sits there.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, every child id is 0; child ids only have to differ within a
        // group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means no recycled row is available. The layout is inflated with
        // attachToRoot false because the list adds the row itself, and the holder is stored in the
        // tag so reuse skips the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_finance_partent_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            // A recycled view was created by this method, so its tag is a GroupViewHolder.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The name is set on every call, for fresh and reused rows alike, so a recycled row never
        // keeps the previous group's text.
        groupViewHolder.adapterRiskFinancePartentName.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getName()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_finance_child_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The child reads the group's bean; childPosition is always 0.
        childViewHolder.adapterRiskFinanceChildContent.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getContent()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        /**
         * Holds the group row's name view, filled once per inflated row by ButterKnife.bind in the
         * constructor.
         */
        @BindView(R.id.adapter_risk_finance_partent_name)
        TextView adapterRiskFinancePartentName;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.adapter_risk_finance_child_content)
        TextView adapterRiskFinanceChildContent;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
