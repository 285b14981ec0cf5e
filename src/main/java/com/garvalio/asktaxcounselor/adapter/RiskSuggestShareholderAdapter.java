/*
 * Drives a two-level expandable list of shareholders. Each bean in the supplied list becomes one
 * group row showing name and age, plus exactly one child row showing three more fields of the same
 * bean. Both row methods recycle views through a holder kept in the view's tag, and every text
 * passes through StringUtil.getStringMsg before display. The list is kept by reference, so a
 * caller that changes it must call notifyDataSetChanged on this adapter for the counts to follow.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 股东列表适配器
 */
public class RiskSuggestShareholderAdapter extends BaseExpandableListAdapter {

    private List<RiskSuggestBean.BossListBean> listBeans = new ArrayList<>();

    /**
     * Replaces the empty default with the caller's list; a null argument would make getGroupCount
     * throw on the first layout.
     */
    public RiskSuggestShareholderAdapter(List<RiskSuggestBean.BossListBean> list) {
        listBeans = list;
    }

    @Override
    public int getGroupCount() {
        return listBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one: every shareholder expands to a single detail row, whatever the bean holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listBeans.get(groupPosition);
    }

    /**
     * getChildView reads its bean through groupPosition, so it does not use this return value.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder is stored in the tag; later calls then skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_share_partent_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.adapterRiskSharePartentName.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getName()));
        groupViewHolder.adapterRiskSharePartentAge.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getAge()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_share_child_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The detail row takes its data from the group's bean; childPosition is always 0 here
        // because getChildrenCount returns 1.
        childViewHolder.adapterRiskShareChildIdentity.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getCardNum()));
        childViewHolder.adapterRiskShareChildCensus.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getFamily()));
        childViewHolder.adapterRiskShareChildIntro.setText(StringUtil.getStringMsg(listBeans.get(groupPosition).getContent()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        @BindView(R.id.adapter_risk_share_partent_name)
        TextView adapterRiskSharePartentName;
        @BindView(R.id.adapter_risk_share_partent_age)
        TextView adapterRiskSharePartentAge;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.adapter_risk_share_child_identity)
        TextView adapterRiskShareChildIdentity;
        @BindView(R.id.adapter_risk_share_child_census)
        TextView adapterRiskShareChildCensus;
        @BindView(R.id.adapter_risk_share_child_intro)
        TextView adapterRiskShareChildIntro;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
