/*
 * Supplies list rows of images from a list of ImageBean, optionally with one trailing extra row
 * that shows a layout instead of an image. setData stores the context and list and triggers a
 * refresh. getCount and getView both switch on isOnClick to decide whether that extra row exists.
 * Tapping a row's delete icon reports the row position to the listener registered through
 * setOnItemDeleteClickListenter.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.util.MyGlide;

import java.util.ArrayList;
import java.util.List;

public class ConfirmationAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty so getCount returns 0 before setData; setData stores the caller's list itself,
     * not a copy.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * When true, image rows show a delete icon and the count includes one extra trailing position.
     */
    private boolean isOnClick;
    private OnItemDeleteClickListenter onItemDeleteClickListenter;


    /**
     * Leaves isOnClick unchanged, so an earlier three-argument call still decides whether the
     * extra row appears.
     */
    public void setData(Context context, List<ImageBean> list) {
        this.context = context;
        this.list = list;
        super.notifyDataSetChanged();
    }

    public void setData(Context context, List<ImageBean> list, boolean isOnClick) {
        this.context = context;
        this.list = list;
        this.isOnClick = isOnClick;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: with 3 images and isOnClick true the count is 4, and position 3 is the extra
        // row.
        return isOnClick ? list.size() + 1 : list.size();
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
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag; only a new row is inflated and
        // tagged.
        if (null == convertView) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.adapter_confirmation_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every branch sets all three visibilities because a recycled row may still carry the
        // settings of another position.
        if (isOnClick) {
            // The position equal to list.size() is the extra row past the last image; it shows
            // only the layout and loads no image.
            if (position == list.size()) {
                holder.adapterConfirmationDelete.setVisibility(View.GONE);
                holder.adapterConfirmationImage.setVisibility(View.GONE);
                holder.adapterConfirmationLin.setVisibility(View.VISIBLE);

            } else {
                holder.adapterConfirmationDelete.setVisibility(View.VISIBLE);
                holder.adapterConfirmationImage.setVisibility(View.VISIBLE);
                holder.adapterConfirmationLin.setVisibility(View.GONE);
                MyGlide.loadImage(context, list.get(position).getUrl(), holder.adapterConfirmationImage);
            }
        } else {
            // Without isOnClick every position is an image row and the delete icon stays hidden.
            holder.adapterConfirmationDelete.setVisibility(View.GONE);
            holder.adapterConfirmationImage.setVisibility(View.VISIBLE);
            holder.adapterConfirmationLin.setVisibility(View.GONE);
            MyGlide.loadImage(context, list.get(position).getUrl(), holder.adapterConfirmationImage);

        }
        // The listener is reattached on each bind so the captured position matches the row now
        // shown; it is attached even where the icon is hidden.
        holder.adapterConfirmationDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDeleteClickListenter.onItemDeleteClick(position);
            }
        });
        return convertView;
    }

    /**
     * Callback that receives the list index of the image whose delete icon was tapped.
     */
    public interface OnItemDeleteClickListenter {
        void onItemDeleteClick(int position);
    }

    public void setOnItemDeleteClickListenter(OnItemDeleteClickListenter onItemDeleteClickListenter) {
        this.onItemDeleteClickListenter = onItemDeleteClickListenter;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_confirmation_image)
        ImageView adapterConfirmationImage;
        @BindView(R.id.adapter_confirmation_lin)
        LinearLayout adapterConfirmationLin;
        @BindView(R.id.adapter_confirmation_delete)
        ImageView adapterConfirmationDelete;

        ViewHolder(View view) {
            // Fills the annotated fields from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }
}
