/*
 * Feeds a list widget one row per related company and recycles row views through a ViewHolder kept
 * in each view's tag. setData swaps the list and calls notifyDataSetChanged so the widget asks for
 * rows again. getCount reports zero while the list is null, so getView and getItem run only once a
 * list has been set.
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
import com.garvalio.asktaxcounselor.bean.LookDataBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

/**
 * 关联公司列表：每行显示公司名称、公司性质、注册资本、法定代表人。
 * On the order's data page (LookDataActivity) a row opens CompanyRelevanceActivity; on a related
 * company's page (CompanyRelevanceActivity) it opens RelevanceActivity. Either way it shows the
 * "详情" hint.
 */
public class CompanyDataAdapter extends BaseAdapter {

    /**
     * The list may be null; the adapter then shows no rows.
     */
    private List<LookDataBean.JoinCompanyBean> list;

    /**
     * Stores the caller's list by reference, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setData(List<LookDataBean.JoinCompanyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * isRelevance is true on the related-company page. The rows look the same there.
     */
    public void setData(List<LookDataBean.JoinCompanyBean> list, boolean isRelevance) {
        // The flag is dropped here, so both overloads behave the same.
        setData(list);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No null or range check; the position must be below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, for example the third row has id 2, so ids follow order rather
        // than the company.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. The row is inflated with attachToRoot
        // false so it gets the parent's layout params while the list widget adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_company_data_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder in the tag, so no lookup by id is repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        // All four texts are set on every call so a reused row keeps none of the previous
        // company's values.
        holder.adapterCompanyDataName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        holder.adapterCompanyDataType.setText(StringUtil.getStringMsg(list.get(position).getType()));
        holder.adapterCompanyDataMoney.setText(StringUtil.getStringMsg(list.get(position).getMoney()));
        holder.adapterCompanyDataLeader.setText(StringUtil.getStringMsg(list.get(position).getLeader()));
        return convertView;
    }

    /**
     * Holds the five views found once per inflated row; getView never sets the arrow view, so it
     * shows whatever the layout gives it.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_company_data_name)
        TextView adapterCompanyDataName;
        @BindView(R.id.adapter_company_data_arrow)
        TextView adapterCompanyDataArrow;
        @BindView(R.id.adapter_company_data_type)
        TextView adapterCompanyDataType;
        @BindView(R.id.adapter_company_data_money)
        TextView adapterCompanyDataMoney;
        @BindView(R.id.adapter_company_data_leader)
        TextView adapterCompanyDataLeader;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
