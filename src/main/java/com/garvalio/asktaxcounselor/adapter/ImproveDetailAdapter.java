/*
 * Lists MatterBean entries as rows with a name and, in edit mode, an icon. setData replaces both
 * the list and the edit flag and then triggers a refresh. getView recycles rows through ViewHolder
 * and reads both fields on every bind.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ImproveDetailBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.List;

public class ImproveDetailAdapter extends BaseAdapter {

    /**
     * Null until setData runs, and getCount reports zero rows while it stays null.
     */
    private List<ImproveDetailBean.MatterBean> matter;
    /**
     * One flag applies to every row at once, not to each item.
     */
    private boolean edit;

    public void setData(List<ImproveDetailBean.MatterBean> bean, boolean edit){
        this.matter = bean;
        this.edit = edit;
        notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return matter == null ? 0 : matter.size();
    }

    @Override
    public Object getItem(int position){
        return matter.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        // Inflating with attachToRoot false leaves adding the row to the list view itself.
        if(null == convertView){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_improve_detail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterImproveDetailName.setText(StringUtil.getString(matter.get(position).getMatter()));

        // The edit icon shows only when edit is true; otherwise the image is cleared.
        if (edit) {
            holder.adapterImproveDetailImg.setImageResource(R.mipmap.bianji);
        } else {
            // Clearing is needed because a recycled row may still hold the icon from a bind in
            // edit mode.
            holder.adapterImproveDetailImg.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_improve_detail_name)TextView adapterImproveDetailName;
        @BindView(R.id.adapter_improve_detail_img)ImageView adapterImproveDetailImg;

        /**
         * Binds the annotated fields from the row view; the inflation path in getView is the only
         * caller.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
