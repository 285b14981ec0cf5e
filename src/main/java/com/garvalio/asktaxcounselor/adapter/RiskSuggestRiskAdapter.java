/*
 * Backs a plain list in which each row shows four texts of one ShareholderBean: risk analysis,
 * risk suggestion, level and degree. getView inflates the row from the parent's context only when
 * no recycled view is passed in. It keeps the ButterKnife holder in the view's tag and refills all
 * four texts on every call. getCount treats a null list as empty, while getItem and getView index
 * the list directly and so rely on positions below that count.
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
import com.garvalio.asktaxcounselor.bean.ShareholderBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 风险建议书·风险分析：每行显示风险分析、风险建议、影响层面 (level)、影响程度 (degree)。
 */
public class RiskSuggestRiskAdapter extends BaseAdapter {

    /**
     * The caller's list, not a copy. It may be null; the adapter then shows no rows.
     */
    private List<ShareholderBean> list;

    public RiskSuggestRiskAdapter(List<ShareholderBean> list) {
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating from parent.getContext() means the adapter needs no context of its own;
            // attachToRoot is false because the list adds the row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_suggest_risk_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four fields are set on each call, so a recycled row carries nothing over from the
        // bean it showed before.
        holder.adapterRiskSuggestRiskAnalysis.setText(StringUtil.getStringMsg(list.get(position).getRiskAnalysis()));
        holder.adapterRiskSuggestRiskSuggestion.setText(StringUtil.getStringMsg(list.get(position).getRiskSuggestion()));
        holder.adapterRiskSuggestRiskLevel.setText(StringUtil.getStringMsg(list.get(position).getLevel()));
        holder.adapterRiskSuggestRiskDegree.setText(StringUtil.getStringMsg(list.get(position).getDegree()));
        return convertView;
    }

    /**
     * Holds the four text views, bound once per inflated row by ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_risk_suggest_risk_analysis)
        TextView adapterRiskSuggestRiskAnalysis;
        @BindView(R.id.adapter_risk_suggest_risk_suggestion)
        TextView adapterRiskSuggestRiskSuggestion;
        @BindView(R.id.adapter_risk_suggest_risk_level)
        TextView adapterRiskSuggestRiskLevel;
        @BindView(R.id.adapter_risk_suggest_risk_degree)
        TextView adapterRiskSuggestRiskDegree;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
