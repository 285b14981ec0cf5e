/*
 * Backs a grid whose cells each show one image, loaded through MyGlide.loadImage from the URL of
 * the bean at that position. setData stores both the context and the list, then notifies the grid.
 * getView inflates with that stored context only when no recycled cell is passed in, and keeps the
 * ButterKnife holder in the view's tag. getCount treats a null list as empty.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.util.MyGlide;

import java.util.List;

/**
 * 风险建议书图片宫格：每格一张图片。
 */
public class TaskSuggestGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not a copy. It may be null; the grid then shows no cells.
     */
    private List<ImageBean> list;

    /**
     * getView inflates with this context, so setData must run before the grid is shown.
     */
    public void setData(Context context, List<ImageBean> list) {
        this.context = context;
        this.list = list;
        // Notifying makes the grid call getCount and getView again, now reading the new list.
        super.notifyDataSetChanged();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            // The stored context from setData is used here, so a grid shown before setData would
            // have no context to inflate with.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_task_suggest_grid_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image is requested on every call, for reused and fresh cells alike, so a recycled
        // cell is pointed at this position's URL.
        MyGlide.loadImage(context, list.get(position).getUrl(), viewHolder.adapterTaskSuggestImage);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_task_suggest_image)
        ImageView adapterTaskSuggestImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
