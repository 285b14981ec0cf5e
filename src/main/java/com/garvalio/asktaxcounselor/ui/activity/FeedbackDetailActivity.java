/*
 * Shows a plan's feedback history in a list under a pull-to-refresh layout. initView reads the
 * plan's id and type from the intent, shows the loading state and sets an empty adapter before it
 * starts the first fetch. getFeedbackList serves both that first load and every pull-to-refresh.
 * Each reply stops the refresh animation and switches the MultipleStatusView to content, empty,
 * error or no-network. Each successful reply replaces the whole list through setData.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.FeedbackDetailAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.base.status.PublicVariate;
import com.garvalio.asktaxcounselor.bean.FeedbackBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：历史反馈
 * The feedback history of one plan ("id" int, "type" "1"/"2"), all in one page; pull down to reload.
 */
public class FeedbackDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.feedback_list_view)
    ListView feedbackListView;
    @BindView(R.id.feedback_multiple)
    MultipleStatusView feedbackMultiple;
    @BindView(R.id.feedback_srl)
    SmartRefreshLayout feedbackSrl;

    /**
     * The adapter starts empty and is refilled by setData on each successful reply.
     */
    private FeedbackDetailAdapter feedbackDetailAdapter;
    /**
     * This is 0 when the intent has no "id", and it is then sent as "0".
     */
    private int id;
    /**
     * This is null when the intent has no "type"; the request gets that null as it is.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("历史反馈");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");

        // The loading state stays until the first callback switches it.
        feedbackMultiple.showLoading();

        feedbackDetailAdapter = new FeedbackDetailAdapter();
        feedbackListView.setAdapter(feedbackDetailAdapter);

        // The first fetch starts here, so it does not depend on the refresh listener set in
        // initData.
        getFeedbackList();
    }

    private void getFeedbackList() {
        // orderFeedbackList takes id before type; the request asks for every record at once.
        MyRequest.orderFeedbackList(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), type, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("历史反馈: ", response);

                // The refresh is stopped first, so the spinner ends whatever the reply turns out
                // to be.
                PublicVariate.smartStop(feedbackSrl);

                if (code == 900) {
                    try {
                        List<FeedbackBean> list;
                        // {"item": [...]}; a bare array is read the same way.
                        if (response.trim().startsWith("[")) {
                            list = JSON.parseArray(response, FeedbackBean.class);
                        } else {
                            JSONArray item = JSON.parseObject(response).getJSONArray("item");
                            // A reply without an "item" key counts as an empty history.
                            list = item == null ? new ArrayList<FeedbackBean>() : item.toJavaList(FeedbackBean.class);
                        }
                        if (list == null || list.size() == 0) {
                            // The adapter is cleared so that a refresh returning nothing does not
                            // leave old rows behind the empty view.
                            feedbackDetailAdapter.setData(new ArrayList<FeedbackBean>());
                            feedbackMultiple.showEmpty();
                            return;
                        }
                        feedbackMultiple.showContent();
                        feedbackDetailAdapter.setData(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse or mapping exception shows the error state, and the adapter
                        // keeps its previous rows.
                        feedbackMultiple.showError();
                    }
                } else {
                    // A code other than 900 shows the error state and toasts the raw reply.
                    feedbackMultiple.showError();
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int errorCode, String msg) {
                feedbackMultiple.showError();
                ToastUtil.showShortToastCenter(msg);

                PublicVariate.smartStop(feedbackSrl);
            }

            @Override
            public void noNetwork(String msg) {
                // With no network, the no-network state is shown instead of the error state, and
                // the adapter's rows are left as they were.
                feedbackMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(msg);

                PublicVariate.smartStop(feedbackSrl);
            }
        });
    }

    @Override
    protected void initData() {
        // No load-more: the whole history comes in one reply.
        feedbackSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull asks for the whole history again, and a successful reply replaces
                // every row.
                getFeedbackList();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        // The activity finishes without a result.
        finish();
    }
}
