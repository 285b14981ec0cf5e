/*
 * Shows the user's task orders as a paged list with pull-to-refresh and load-more, and sends each
 * row's action buttons to a detail or workflow screen keyed by that row's id. getOrderListData
 * requests the page held in page and adds the rows to allGetData, the list the adapter reads. It
 * moves page forward only when rows arrive, and refresh resets it to 1 so the next response
 * replaces the list. The status view switches between loading, content, empty, error and
 * no-network states only for page 1. Claiming a task sends a second request and, on success,
 * updates that row's status locally instead of reloading.
 */
package com.garvalio.asktaxcounselor.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.TaskOrderAdapter;
import com.garvalio.asktaxcounselor.base.BaseFragment;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.base.status.PublicVariate;
import com.garvalio.asktaxcounselor.bean.TaskOrderBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.ui.activity.BackReceiptActivity;
import com.garvalio.asktaxcounselor.ui.activity.ConfirmationActivity;
import com.garvalio.asktaxcounselor.ui.activity.LookDataActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.ModifiedActivity;
import com.garvalio.asktaxcounselor.ui.activity.ResearcherActivity;
import com.garvalio.asktaxcounselor.ui.activity.RiskSuggestActivity;
import com.garvalio.asktaxcounselor.ui.activity.TaskOrderDetailActivity;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class TaskOrderFragment extends BaseFragment {


    @BindView(R.id.task_order_list_view)
    ListView taskOrderListView;
    /**
     * 1-based number of the next page to request. It goes up only after a page with rows arrives
     * and is reset to 1 by refresh.
     */
    private int page = 1;
    private TaskOrderAdapter taskOrderAdapter;
    /**
     * This same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll and then followed by notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<TaskOrderBean.ItemBean> allGetData = new ArrayList<>();
    @BindView(R.id.task_order_multiple)
    MultipleStatusView taskOrderMultiple;
    @BindView(R.id.task_order_srl)
    SmartRefreshLayout taskOrderSrl;
    /**
     * A single confirmation dialog, reused for every claim tap.
     */
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_order;
    }

    @Override
    protected void initView() {
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(getActivity());
    }

    @Override
    protected void initData() {
        taskOrderAdapter = new TaskOrderAdapter(getActivity(), allGetData);
        taskOrderListView.setAdapter(taskOrderAdapter);
        // The loading state stays until the first response replaces it with content, empty, error
        // or no-network.
        taskOrderMultiple.showLoading();
        getOrderListData();
    }

    @Override
    protected void initListener() {
        taskOrderSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                getOrderListData();
                PublicVariate.onRefresh(taskOrderSrl);
            }
        });
        taskOrderSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                getOrderListData();
                PublicVariate.onLoading(taskOrderSrl);
            }
        });

        taskOrderAdapter.setOnItemMoreClickListenter(new TaskOrderAdapter.OnItemMoreClickListenter() {

            @Override
            public void onItemLookDetailClick(int position) {
                // position indexes allGetData, which holds the rows in the order the adapter shows
                // them.
                startActivity(new Intent(getActivity(), TaskOrderDetailActivity.class).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemGetTaskClick(final int position) {
                dialogUtil.showDialogCancel("确定领取任务吗？");
                // The shared dialog gets a new listener on each tap, so the save button claims the
                // row that was tapped this time.
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog customDialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                getTask(position);
                                break;
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onItemMoreConfirmationClick(int position) {
                // The only difference from onItemMoreLookPactClick, which opens the same screen,
                // is the "type" extra: true here, false there.
                startActivity(new Intent(getActivity(), ConfirmationActivity.class).
                        putExtra("type", true).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemMoreLookDataClick(int position) {
                startActivity(new Intent(getActivity(), LookDataActivity.class).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemReceiptClick(int position) {
                startActivity(new Intent(getActivity(), BackReceiptActivity.class).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemMoreLookPactClick(int position) {
                startActivity(new Intent(getActivity(), ConfirmationActivity.class).
                        putExtra("type", false).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemRiskBookPactClick(int position) {
                startActivity(new Intent(getActivity(), RiskSuggestActivity.class).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemResearcherClick(int position) {
                startActivity(new Intent(getActivity(), ResearcherActivity.class).
                        putExtra("id", allGetData.get(position).getId()));
            }

            @Override
            public void onItemModifiedClick(int position) {
                startActivity(new Intent(getActivity(), ModifiedActivity.class).
                        putExtra("id", allGetData.get(position).getId()));
            }
        });

    }

    private void getOrderListData() {
        // The request sends the stored access token and the current page as a string.
        MyRequest.getOrderList(getActivity(), SpHelper.getString(getActivity(), "userAccessToken"), String.valueOf(page),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String result) {
                        Log.e("获取列表数据: ", result);
                        // Stops the refresh or load-more animation on every response, whatever its
                        // code.
                        PublicVariate.smartStop(taskOrderSrl);
                        // 900 is the success code. Any other code shows the result text as a toast
                        // and switches to the error state only on page 1, so a failed load-more
                        // keeps the rows already shown.
                        if (code == 900) {
                            try {
                                TaskOrderBean taskOrderBean = JSON.parseObject(result, TaskOrderBean.class);
                                if (taskOrderBean != null) {
                                    // If getItem() returns null, this throws. The catch swallows
                                    // the exception. Only a page with rows moves page on.
                                    if (taskOrderBean.getItem().size() > 0) {
                                        // The first page with rows clears the old rows before
                                        // adding the new ones, and switches the view from loading,
                                        // empty or error to content.
                                        if (page == 1) {
                                            allGetData.clear();
                                            taskOrderMultiple.showContent();
                                        }
                                        //刷新消息是否为已读状态
                                        Intent intent = new Intent(MainActivity.action);
                                        intent.putExtra("isRead", taskOrderBean.getIsRead());
                                        // The read flag from the response is broadcast with
                                        // MainActivity.action on every page that has rows.
                                        getActivity().sendBroadcast(intent);
                                        allGetData.addAll(taskOrderBean.getItem());
                                        taskOrderAdapter.notifyDataSetChanged();
                                        // For example, when page 1 returns rows, page becomes 2
                                        // and the next load-more requests page 2.
                                        page++;
                                    } else {
                                        // An empty first page clears the list and shows the empty
                                        // state. An empty later page leaves page unchanged and
                                        // only shows a toast, so the next load-more asks for the
                                        // same page again.
                                        if (page == 1) {
                                            allGetData.clear();
                                            taskOrderAdapter.notifyDataSetChanged();
                                            taskOrderMultiple.showEmpty();
                                        } else {
                                            ToastUtil.showShortToastCenter("没有更多数据了");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (page == 1) {
                                taskOrderMultiple.showError();
                            }
                            ToastUtil.showShortToastCenter(result);
                        }
                    }

                    @Override
                    public void error(int code, String result) {
                        ToastUtil.showLongToastCenter(result);
                        PublicVariate.smartStop(taskOrderSrl);
                        if (page == 1) {
                            allGetData.clear();
                            taskOrderAdapter.notifyDataSetChanged();
                            taskOrderMultiple.showError();
                        }
                    }

                    @Override
                    public void noNetwork(String result) {
                        ToastUtil.showLongToastCenter(result);
                        PublicVariate.smartStop(taskOrderSrl);
                        if (page == 1) {
                            allGetData.clear();
                            taskOrderAdapter.notifyDataSetChanged();
                            taskOrderMultiple.showNoNetwork();
                        }
                    }
                });
    }

    /**
     * Claims the task in the row at position by sending that row's id. On code 900 it changes the
     * row's status text and value in place and redraws the list without fetching it again; the
     * result text is shown as a toast in every outcome.
     */
    private void getTask(final int position) {
        // Each of the three callbacks below calls hideLoading, so the loading dialog is closed
        // whatever the outcome.
        showLoadDialog();
        MyRequest.getOrderListCorrelation(getActivity(), SpHelper.getString(getActivity(), "userAccessToken"), String.valueOf(allGetData.get(position).getId()),
                2, new RequestCallBack() {
                    @Override
                    public void response(int code, String result) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(result);
                        if (code == 900) {
                            //修改状态
                            allGetData.get(position).getStatus().setText("进行中");
                            allGetData.get(position).getStatus().setValue(2);
                            taskOrderAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void error(int code, String result) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(result);
                    }

                    @Override
                    public void noNetwork(String result) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(result);
                    }
                });
    }


}
