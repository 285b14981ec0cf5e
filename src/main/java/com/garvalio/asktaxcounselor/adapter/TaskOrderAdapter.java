/*
 * Shows task orders as list rows, each with order number, title, time and status text. The numeric
 * status value decides which action groups are visible and what color the status text takes. Row
 * views are recycled through a holder kept in the view tag. Each row's action texts forward
 * clicks, with the row position, to one OnItemMoreClickListenter set by the owner, so
 * setOnItemMoreClickListenter must be called before any click reaches a row.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.TaskOrderBean;

import java.util.ArrayList;
import java.util.List;

public class TaskOrderAdapter extends BaseAdapter {

    /**
     * Used only to inflate rows in getView.
     */
    private Context context;
    private List<TaskOrderBean.ItemBean> list;
    List<String> popupListDone = new ArrayList<>();


    /**
     * Keeps the caller's list itself, not a copy, so later edits appear after
     * notifyDataSetChanged; a null list yields an empty adapter through getCount.
     */
    public TaskOrderAdapter(Context context, List<TaskOrderBean.ItemBean> list) {
        this.list = list;
        this.context = context;
        popupListDone.add("询证函");
        popupListDone.add("查看资料");
        popupListDone.add("查看合同");
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        if (list == null) {
            return 0;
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
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row; the list view attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_task_order_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The number gets a fixed label prefix. Time and status come from the text part of their
        // beans, while the status bean's numeric value drives the switch below.
        viewHolder.adapterMyApplyTvNumber.setText("订单编号：" + list.get(position).getOrderSn());
        viewHolder.adapterMyApplyTvTitle.setText(list.get(position).getName());
        viewHolder.adapterMyApplyTvTime.setText(list.get(position).getAddTime().getText());
        viewHolder.adapterMyApplyTvStatus.setText(list.get(position).getStatus().getText());
        // Status 1 shows only the first layout, 2 and 3 show only the second, and 4 hides both;
        // status 2 alone gets the #3969FD status color, the others #333333. Values outside 1 to 4
        // change nothing, so a recycled row keeps the visibility and color it had for its previous
        // order. The message text is hidden in all four cases.
        switch (list.get(position).getStatus().getValue()) {
            case 1:
                viewHolder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                viewHolder.adapterMyApplyRtl1.setVisibility(View.VISIBLE);
                viewHolder.adapterMyApplyLin2.setVisibility(View.GONE);
                viewHolder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                viewHolder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                viewHolder.adapterMyApplyRtl1.setVisibility(View.GONE);
                viewHolder.adapterMyApplyLin2.setVisibility(View.VISIBLE);
                viewHolder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#3969FD"));
                break;
            case 3:
                viewHolder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                viewHolder.adapterMyApplyRtl1.setVisibility(View.GONE);
                viewHolder.adapterMyApplyLin2.setVisibility(View.VISIBLE);
                viewHolder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                viewHolder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                viewHolder.adapterMyApplyRtl1.setVisibility(View.GONE);
                viewHolder.adapterMyApplyLin2.setVisibility(View.GONE);
                viewHolder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#333333"));
                break;
        }
        // Listeners are set anew on each bind, so a recycled row reports the position it now shows
        // rather than the one it was created for.
        viewHolder.adapterMyApplyTvLookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemLookDetailClick(position);
            }
        });

        viewHolder.adapterMyApplyTvGetTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemGetTaskClick(position);
            }
        });

        // The remaining action texts follow the same pattern, each mapped to its own listener
        // method. Ids and method names do not always match word for word; for example, contract
        // goes to onItemMoreLookPactClick.
        viewHolder.adapterMyApplyLookData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemMoreLookDataClick(position);
            }
        });
        viewHolder.adapterMyApplyReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemReceiptClick(position);
            }
        });
        viewHolder.adapterMyApplyContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemMoreLookPactClick(position);
            }
        });
        viewHolder.adapterMyApplyConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemMoreConfirmationClick(position);
            }
        });
        viewHolder.adapterMyApplyResearcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemResearcherClick(position);
            }
        });
        viewHolder.adapterMyApplyRiskBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemRiskBookPactClick(position);
            }
        });
        viewHolder.adapterMyApplyModified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemModifiedClick(position);
            }
        });

        return convertView;
    }

    /**
     * Single receiver for all nine row actions; it stays null until setOnItemMoreClickListenter
     * runs.
     */
    private OnItemMoreClickListenter onItemMoreClickListenter;

    public void setOnItemMoreClickListenter(OnItemMoreClickListenter onItemMoreClickListenter) {
        this.onItemMoreClickListenter = onItemMoreClickListenter;
    }

    /**
     * One callback per action view, each receiving the adapter position of the tapped row, which
     * indexes the same list that getItem reads.
     */
    public interface OnItemMoreClickListenter {
        void onItemLookDetailClick(int position);

        void onItemGetTaskClick(int position);

        void onItemMoreLookDataClick(int position);

        void onItemReceiptClick(int position);

        void onItemMoreLookPactClick(int position);

        void onItemMoreConfirmationClick(int position);

        void onItemResearcherClick(int position);

        void onItemRiskBookPactClick(int position);

        void onItemModifiedClick(int position);
    }


    /**
     * Holds the sixteen row views. ButterKnife.bind fills them by id in the constructor, so the
     * holder is usable as soon as getView stores it in the tag.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_my_apply_tv_number)
        TextView adapterMyApplyTvNumber;
        @BindView(R.id.adapter_my_apply_tv_status)
        TextView adapterMyApplyTvStatus;
        @BindView(R.id.adapter_my_apply_tv_title)
        TextView adapterMyApplyTvTitle;
        @BindView(R.id.adapter_my_apply_tv_msg)
        TextView adapterMyApplyTvMsg;
        @BindView(R.id.adapter_my_apply_tv_time)
        TextView adapterMyApplyTvTime;
        @BindView(R.id.adapter_my_apply_look_detail)
        TextView adapterMyApplyTvLookDetail;
        @BindView(R.id.adapter_my_apply_get_task)
        TextView adapterMyApplyTvGetTask;
        @BindView(R.id.adapter_my_apply_rtl_1)
        RelativeLayout adapterMyApplyRtl1;
        @BindView(R.id.adapter_my_apply_look_data)
        TextView adapterMyApplyLookData;
        @BindView(R.id.adapter_my_apply_receipt)
        TextView adapterMyApplyReceipt;
        @BindView(R.id.adapter_my_apply_contract)
        TextView adapterMyApplyContract;
        @BindView(R.id.adapter_my_apply_researcher)
        TextView adapterMyApplyResearcher;
        @BindView(R.id.adapter_my_apply_confirmation)
        TextView adapterMyApplyConfirmation;
        @BindView(R.id.adapter_my_apply_risk_book)
        TextView adapterMyApplyRiskBook;
        @BindView(R.id.adapter_my_apply_modified)
        TextView adapterMyApplyModified;
        @BindView(R.id.adapter_my_apply_lin_2)
        LinearLayout adapterMyApplyLin2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
