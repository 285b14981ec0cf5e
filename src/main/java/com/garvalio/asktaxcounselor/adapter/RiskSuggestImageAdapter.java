package com.garvalio.asktaxcounselor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.widget.ResizableImageView;

import java.util.List;

/**
 * 风险建议书图片列表：每行一张全宽图片，高度按图片比例。
 * Row positions match the list given to setData, which RiskSuggestActivity's click handlers
 * index.
 */
public class RiskSuggestImageAdapter extends BaseAdapter {

    /**
     * The caller's list, not a copy. It may be null; the adapter then shows no rows.
     */
    private List<ImageBean> list;

    public void setData(List<ImageBean> list) {
        this.list = list;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_suggest_image_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list measures its rows on views that it then reuses for other rows. Loading at the
        // image's own size lets a loaded image come back from Glide's memory at once, so each row
        // is measured with its image in it and shows it whole.
        Glide.with(parent.getContext()).load(list.get(position).getUrl()).override(Target.SIZE_ORIGINAL)
                .into(holder.adapterRiskSuggestImage);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_risk_suggest_image)
        ResizableImageView adapterRiskSuggestImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
