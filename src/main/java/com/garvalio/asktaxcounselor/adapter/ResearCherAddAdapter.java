/*
 * Shows a list of need entries as one text row per entry, holding its name. The list comes in
 * through the constructor and is never replaced. getView reuses row views through ViewHolder,
 * whose field ResearCherAddAdapter$ViewHolder_ViewBinding fills.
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
import com.garvalio.asktaxcounselor.bean.ResearCherAddBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

public class ResearCherAddAdapter extends BaseAdapter {

    public ResearCherAddAdapter(List<ResearCherAddBean.NeedBean> need) {
        this.need = need;
    }

    /**
     * May be null. getCount treats null as zero rows, so in that case the list never asks getItem
     * or getView for a position.
     */
    private List<ResearCherAddBean.NeedBean> need;

    @Override
    public int getCount() {
        return need == null ? 0 : need.size();
    }

    @Override
    public Object getItem(int position) {
        return need.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflates with the parent's context, so the adapter needs no Context of its own.
            // attachToRoot is false because the list adds the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cher_add_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a recycled row still holds the previous entry's name.
        viewHolder.adapterCherAddText.setText(StringUtil.getString(need.get(position).getName()));
        return convertView;
    }

    /**
     * Caches the row's one TextView so recycled rows skip the id lookup.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_cher_add_text)
        TextView adapterCherAddText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
