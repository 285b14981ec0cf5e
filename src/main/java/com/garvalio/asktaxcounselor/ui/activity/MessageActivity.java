/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. getMessageList
 * requests the current page with the stored access token. On success (code 900), page 1 clears the
 * list and either shows the empty state, or shows content and tells MainActivity the messages are
 * read; any non-empty page is appended and advances page. The page counter, the accumulated list
 * and the status view are shared across requests, so refresh resets page to 1 while load-more
 * reuses the current value. Failures switch to an error state only on the first page, and
 * otherwise just toast.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.MessageAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.base.status.PublicVariate;
import com.garvalio.asktaxcounselor.bean.MessageBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.message_list_view)
    ListView messageListView;
    @BindView(R.id.message_multiple)
    MultipleStatusView messageMultiple;
    @BindView(R.id.message_srl)
    SmartRefreshLayout messageSrl;

    private MessageAdapter messageAdapter;

    /**
     * Next page to request, starting at 1; it grows only after a non-empty page is appended, so
     * two loaded pages leave it at 3.
     */
    private int page = 1;

    /**
     * Every item loaded since the last first-page response; the adapter is handed this whole list
     * each time.
     */
    private List<MessageBean.ItemBean> allGetData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {

        titleBarTitle.setText("消息");

        messageMultiple.showLoading();

        messageAdapter = new MessageAdapter(this);
        messageListView.setAdapter(messageAdapter);

        getMessageList();
    }

    private void getMessageList() {

        MyRequest.systemMessage(this, SpHelper.getString(this, "userAccessToken"), page, new RequestCallBack() {
            @Override
            public void response(int code, String response) {

                Log.e("消息: ", response);

                // The refresh or load indicator stops before any outcome is handled, including the
                // early return on an empty first page.
                PublicVariate.smartStop(messageSrl);

                // Only code 900 counts as success; any other code shows the response text as a
                // toast.
                if (code == 900) {

                    try {
                        MessageBean messageBean = JSON.parseObject(response, MessageBean.class);


                        if (page == 1) {
                            allGetData.clear();

                            // An empty first page returns before the adapter is updated and before
                            // the read broadcast goes out.
                            if (messageBean.getItem().size() == 0) {
                                messageMultiple.showEmpty();
                                return;
                            }

                            messageMultiple.showContent();

                            // Sent under MainActivity.action with isRead 1, which hides
                            // MainActivity's message hint.
                            Intent intent = new Intent(MainActivity.action);
                            intent.putExtra("isRead", 1);
                            sendBroadcast(intent);
                        }

                        // An empty later page leaves page unchanged, so the next load-more asks
                        // for the same page again.
                        if (messageBean.getItem().size() != 0) {
                            allGetData.addAll(messageBean.getItem());

                            messageAdapter.setData(allGetData);

                            page++;
                        }

                    } catch (Exception e) {
                        // Any exception while parsing or appending shows the error view only for
                        // the first page; later pages keep the list already shown.
                        if (page == 1)
                            messageMultiple.showError();
                        e.printStackTrace();
                    }

                } else {
                    if (page == 1)
                        messageMultiple.showError();

                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int errorCode, String throwable) {
                if (page == 1)
                    messageMultiple.showError();
                ToastUtil.showShortToastCenter(throwable);

                PublicVariate.smartStop(messageSrl);
            }

            @Override
            public void noNetwork(String noNetwork) {
                if (page == 1)
                    messageMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(noNetwork);

                PublicVariate.smartStop(messageSrl);
            }

        });
    }

    @Override
    protected void initData() {

        messageSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the response clears the list instead of appending to
                // it.
                page = 1;
                getMessageList();
                PublicVariate.onRefresh(messageSrl);
            }
        });

        messageSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page, which already points past the last loaded one.
                getMessageList();
                PublicVariate.onLoading(messageSrl);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }
}
