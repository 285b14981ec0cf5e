/*
 * Feeds a list of monthly rows from a list of DataBean. Each row shows a month, a money amount and
 * a remarks field, and edits are reported back through OnItemEditListenter. The constructor
 * chooses the mode. With a non-zero month the row count is fixed and rows past the data show
 * blank. With focus, money is locked and remarks can be edited only while empty. getView reuses
 * rows through ViewHolder, detaches the previous watchers and fills the row. It then installs
 * focus listeners that attach a TextWatcher only while a field is focused, so its own setText
 * calls never reach the listener. setOnItemEditListenter must be called before the user touches a
 * row.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.bean.ImproveDetailBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ImproveIndexAdapter extends BaseAdapter {
    /**
     * Row source; getCount and getView treat null as having no rows.
     */
    private List<ImproveDetailBean.MatterBean.DataBean> data;
    /**
     * When non-zero it fixes the row count whatever the data size; zero means one row per item.
     * The focus constructor leaves it at zero.
     */
    private int month;
    /**
     * When true, getView hides the remarks container on every row; it never shows it again.
     */
    private boolean first;
    /**
     * Selects the display branch in getView: locked money, remarks editable only when empty, and
     * no month click or money watcher.
     */
    private boolean focus;

    public ImproveIndexAdapter(List<ImproveDetailBean.MatterBean.DataBean> data, int month, boolean first) {
        this.data = data;
        this.month = month;
        this.first = first;
    }

    /**
     * Data stays an empty list here, so with month 12 the list shows 12 blank rows.
     */
    public ImproveIndexAdapter(int month, boolean first) {
        data = new ArrayList<>();
        this.month = month;
        this.first = first;
    }

    /**
     * Leaves month at 0 and first false, so the row count follows data and the remarks container
     * keeps its layout visibility.
     */
    public ImproveIndexAdapter(List<ImproveDetailBean.MatterBean.DataBean> data, boolean focus) {
        this.data = data;
        this.focus = focus;
    }

    @Override
    public int getCount() {
        // Example: month 12 with 3 items gives 12 rows, month 0 with 3 items gives 3, and month 0
        // with null data gives 0.
        return month == 0 ? data == null ? 0 : data.size() : month;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // position must be below data.size(); with month above the data size, later rows have no
        // item.
        return data.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates only when there is no view to recycle; the holder rides in the view's tag so
        // later calls reuse its bound views.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_improve_index_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A reused row stops reporting to the row it showed before, also while its text is set.
        holder.adapterImproveIndexContext.removeTextChangedListener(holder.contextWatcher);
        holder.adapterImproveIndexMoney.removeTextChangedListener(holder.moneyWatcher);

        if (first) {
            holder.adapterImproveIndexContextLin.setVisibility(View.GONE);
        }
        if (focus) {
            // Guards against positions past the data; in this mode month is zero, so the count
            // already matches the data size.
            if (data != null && data.size() > 0 && position < data.size()) {
                holder.adapterImproveIndexMonth.setText(StringUtil.getString(data.get(position).getMonth()));
                holder.adapterImproveIndexMoney.setText(StringUtil.getString(data.get(position).getMoney()));
                // Clears the placeholder so an empty amount shows nothing.
                holder.adapterImproveIndexMoney.setHint("");
                holder.adapterImproveIndexContext.setText(StringUtil.getString(data.get(position).getRemarks()));
            }
            // Must run after the setText calls, because it decides from the remarks text just
            // written.
            setFocusables(holder);
            holder.adapterImproveIndexContext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // One watcher, and only while focused.
                    holder.adapterImproveIndexContext.removeTextChangedListener(holder.contextWatcher);
                    if (hasFocus) {//监听文本框输入的事件
                        holder.adapterImproveIndexContext.addTextChangedListener(holder.contextWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // position is the one captured in this getView call; the watcher
                                // is removed on rebinding, so a recycled row reports only its
                                // current position.
                                onItemEditListenter.setEditListenter(s, position);
                            }
                        });
                    }
                }
            });
        } else {
            if (data != null && data.size() > 0 && position < data.size()) {
                holder.adapterImproveIndexMonth.setText(StringUtil.getString(data.get(position).getMonth()));
                holder.adapterImproveIndexMoney.setText(StringUtil.getString(data.get(position).getMoney()));
                holder.adapterImproveIndexContext.setText(StringUtil.getString(data.get(position).getRemarks()));
            } else {
                holder.adapterImproveIndexMonth.setText("");
                holder.adapterImproveIndexMoney.setText("");
                holder.adapterImproveIndexContext.setText("");
            }
            holder.adapterImproveIndexContext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // One watcher, and only while focused.
                    holder.adapterImproveIndexContext.removeTextChangedListener(holder.contextWatcher);
                    if (hasFocus) {//监听文本框输入的事件
                        holder.adapterImproveIndexContext.addTextChangedListener(holder.contextWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                onItemEditListenter.setEditListenter(s, position);
                            }
                        });
                    }
                }
            });
            // The month is not typed in; the click hands the TextView and the row to the listener,
            // which can set the text itself.
            holder.adapterImproveIndexMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemEditListenter.setMonthListenter(holder.adapterImproveIndexMonth, position);

                }
            });
            holder.adapterImproveIndexMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.adapterImproveIndexMoney.removeTextChangedListener(holder.moneyWatcher);
                    // Same attach-on-focus rule as remarks, so the amount written by setText above
                    // is not reported as an edit.
                    if (hasFocus) {//监听文本框输入的事件
                        holder.adapterImproveIndexMoney.addTextChangedListener(holder.moneyWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                onItemEditListenter.setMoneyListenter(s, position);

                            }
                        });
                    }
                }
            });
        }


        return convertView;
    }

    /**
     * Money is always made read-only here. Remarks is locked only when it already holds text, so
     * an empty remark stays editable, also in a reused row.
     */
    private void setFocusables(ViewHolder holder) {
        holder.adapterImproveIndexMoney.setFocusable(false);
        holder.adapterImproveIndexMoney.setFocusableInTouchMode(false);
        if (!holder.adapterImproveIndexContext.getText().toString().isEmpty()) {
            holder.adapterImproveIndexContext.setFocusable(false);
            holder.adapterImproveIndexContext.setFocusableInTouchMode(false);
        } else {
            holder.adapterImproveIndexContext.setFocusable(true);
            holder.adapterImproveIndexContext.setFocusableInTouchMode(true);
        }
    }

    static class ViewHolder {
        @BindView(R.id.adapter_improve_index_month)
        TextView adapterImproveIndexMonth;
        @BindView(R.id.adapter_improve_index_money)
        EditText adapterImproveIndexMoney;
        @BindView(R.id.adapter_improve_index_context)
        EditText adapterImproveIndexContext;
        @BindView(R.id.adapter_improve_index_context_lin)
        LinearLayout adapterImproveIndexContextLin;
        // The edit watchers added on focus, removed on focus loss and on rebinding.
        TextWatcher contextWatcher;
        TextWatcher moneyWatcher;

        ViewHolder(View view) {
            // Fills the annotated fields from view; the row layout must contain all four ids.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives all row edits.
     */
    private OnItemEditListenter onItemEditListenter;

    public void setOnItemEditListenter(OnItemEditListenter onItemEditListenter) {
        this.onItemEditListenter = onItemEditListenter;
    }

    /**
     * position is the row captured when the row was last bound.
     */
    public interface OnItemEditListenter {
        /**
         * Called after each remarks change while that field has focus, with the field's live
         * Editable.
         */
        void setEditListenter(Editable s, int position);

        /**
         * Called on a month click, which is wired only outside focus mode.
         */
        void setMonthListenter(TextView s, int position);

        /**
         * Called after each money change while focused; never in focus mode, where money cannot
         * take focus.
         */
        void setMoneyListenter(Editable s, int position);
    }
}
