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
 * 公司股东列表：每行显示姓名、年龄。
 * On the order's data page (LookDataActivity) a row opens ShareholderDetailActivity, so it shows
 * the "详情" hint. On a related company's page (CompanyRelevanceActivity) rows open nothing and the
 * hint is hidden.
 */
public class CompanyShareholderAdapter extends BaseAdapter {

    /**
     * The list may be null; the adapter then shows no rows.
     */
    private List<LookDataBean.BossListBean> list;
    /**
     * True on the related-company page, where the rows are not clickable and show no "详情" hint.
     */
    private boolean isRelevance;

    /**
     * Leaves isRelevance unchanged, so a new adapter shows the "详情" hint.
     */
    public void setData(List<LookDataBean.BossListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(List<LookDataBean.BossListBean> list, boolean isRelevance) {
        this.list = list;
        this.isRelevance = isRelevance;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_company_shareholder_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterCompanyShareholderName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        holder.adapterCompanyShareholderAge.setText(StringUtil.getStringMsg(list.get(position).getAge()));
        // Set on every bind, because a recycled row keeps the visibility it had.
        holder.adapterCompanyShareholderArrow.setVisibility(isRelevance ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_company_shareholder_name)
        TextView adapterCompanyShareholderName;
        @BindView(R.id.adapter_company_shareholder_age)
        TextView adapterCompanyShareholderAge;
        @BindView(R.id.adapter_company_shareholder_arrow)
        TextView adapterCompanyShareholderArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
