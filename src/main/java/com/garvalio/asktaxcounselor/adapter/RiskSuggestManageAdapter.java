/*
 * Backs a plain list in which each row shows one bean's level and management suggestion. getView
 * inflates through the context given to the constructor only when no recycled row is passed in. It
 * stores the ButterKnife holder in the view's tag and sets both texts on every call. getCount
 * treats a null list as empty, while getItem and getView index the list directly.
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
import com.garvalio.asktaxcounselor.bean.ShareholderBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 风险建议书·管理建议：每行显示影响层面 (level) 和管理建议。
 */
public class RiskSuggestManageAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not a copy. It may be null; the adapter then shows no rows.
     */
    private List<ShareholderBean> list;

    /**
     * The context is used only to inflate row layouts in getView.
     */
    public RiskSuggestManageAdapter(Context context, List<ShareholderBean> list) {
        this.context = context;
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
            // Inflates with the stored context rather than the parent's; attachToRoot is false
            // because the list attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_risk_suggest_manage_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row never keeps the previous bean's
        // values.
        holder.adapterRiskSuggestManageLevel.setText(StringUtil.getStringMsg(list.get(position).getLevel()));
        holder.adapterRiskSuggestManageContent.setText(StringUtil.getStringMsg(list.get(position).getManagementSuggestion()));
        return convertView;
    }

    /**
     * Holds the row's two text views, bound once per inflated row, so getView needs no lookups for
     * reused rows.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_risk_suggest_manage_level)
        TextView adapterRiskSuggestManageLevel;
        @BindView(R.id.adapter_risk_suggest_manage_content)
        TextView adapterRiskSuggestManageContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
