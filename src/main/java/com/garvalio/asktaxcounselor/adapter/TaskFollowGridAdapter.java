/*
 * Feeds a photo grid from a list of image beans, loads each URL through MyGlide, and in edit mode
 * adds a trailing upload cell. setData swaps the context, the list and the mode together and then
 * refreshes the grid. It must run before the first layout, because getView inflates with the
 * stored context.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 任务跟进图片
 */
public class TaskFollowGridAdapter extends BaseAdapter {
    private Context context;
    private List<ImageBean> list = new ArrayList<>();
    /**
     * True means view-only: no trailing upload cell is counted.
     */
    private boolean isShow = false;

    public void setData(Context context, List<ImageBean> list, boolean isShow) {
        this.context = context;
        this.list = list;
        this.isShow = isShow;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (isShow) {
            return list == null ? 0 : list.size();
        }
        // Edit mode shows at most ten photos, plus one upload cell while below that cap; for
        // example, 3 images give 4 cells, and 10 images give 10 cells with no upload cell.
        if (list.size() < 10) {
            return list.size() + 1;
        } else {
            return list.size();
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_task_follow_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An index equal to the list size can only be the trailing upload cell, which shows a
        // local drawable instead of a URL.
        if (position == list.size()) {
            MyGlide.loadImage(context, R.mipmap.shangchuan2, viewHolder.adapterTaskFollowImage);
        } else {
            MyGlide.loadImage(context, list.get(position).getUrl(), viewHolder.adapterTaskFollowImage);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_task_follow_image)
        ImageView adapterTaskFollowImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
