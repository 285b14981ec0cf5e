/*
 * Shows a paged list of plans from the server, with pull-to-refresh and load-more. The page
 * counter is shared state: getPlanListData requests the current page, and each non-empty success
 * reply appends its items to allGetData, the list the adapter holds, then advances the page.
 * Refresh and a 1010 activity result reset the counter to 1, which clears the list on the next
 * reply. Only page-1 failures switch the status view to error or no-network; later pages just
 * toast. Item buttons open cancel, detail or follow-up screens with the plan id.
 */
package com.garvalio.asktaxcounselor.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.PlansToListAdapter;
import com.garvalio.asktaxcounselor.base.BaseFragment;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.base.status.PublicVariate;
import com.garvalio.asktaxcounselor.bean.PlansToListBaen;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.ui.activity.CancelPlanActivity;
import com.garvalio.asktaxcounselor.ui.activity.ImproveDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.PlanDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.TaskFollowActivity;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PlansToListFragment extends BaseFragment {

    @BindView(R.id.task_order_list_view)
    ListView taskOrderListView;
    @BindView(R.id.task_order_multiple)
    MultipleStatusView  taskOrderMultiple;
    @BindView(R.id.task_order_srl)
    SmartRefreshLayout  taskOrderSrl;

    private PlansToListAdapter planToAdapter;
    /**
     * The adapter is handed this same list in initView, so the list is changed in place and
     * notifyDataSetChanged is called instead of replacing it.
     */
    private List<PlansToListBaen.PlansToListBaens> allGetData = new ArrayList<>();
    /**
     * 1-based number of the next page to request; it advances only after a non-empty page, so a
     * failed or empty load-more asks for the same page again.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_order;
    }

    @Override
    protected void initView() {
        planToAdapter = new PlansToListAdapter(getActivity());
        taskOrderListView.setAdapter(planToAdapter);
        planToAdapter.setData(allGetData);
        // The loading view stays until the first reply replaces it with content, empty, error or
        // no-network.
        taskOrderMultiple.showLoading();
        getPlanListData();
    }


    /**
     * 获取列表数据
     */
    private void getPlanListData() {
        MyRequest.getPlanList(getActivity(), String.valueOf(page),SpHelper.getString(getActivity(),"userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("获取列表数据: ", message );
                // Called at the start of all three callbacks, before any result handling.
                PublicVariate.smartStop(taskOrderSrl);
                // 900 marks success; any other code counts as failure and its message is toasted.
                if (code == 900) {
                    try {
                        PlansToListBaen resData = JSON.parseObject(message,PlansToListBaen.class);
                        if (resData != null) {
                            // On page 1 the old items are dropped before new ones are added, so a
                            // refresh replaces the list instead of duplicating it; e.g. after
                            // pages 1 and 2 are loaded, a refresh sets page to 1, and this branch
                            // clears both, adds the new first page and sets page to 2.
                            if (page == 1) {
                                allGetData.clear();
                                planToAdapter.notifyDataSetChanged();
                                if (resData.getItem().size()>0){
                                    taskOrderMultiple.showContent();
                                }else  taskOrderMultiple.showEmpty();
                            }
                            if (resData.getItem().size()>0) {
                                allGetData.addAll(resData.getItem());
                                planToAdapter.notifyDataSetChanged();
                                page++;
                            }
                            // Every parsed non-null reply, including an empty one, also broadcasts
                            // its isRead value under the MainActivity.action action.
                            Intent msgIntent = new Intent(MainActivity.action);
                            msgIntent.putExtra("isRead",resData.getIsRead());
                            getActivity().sendBroadcast(msgIntent);
                        } else if (page == 1) {
                            taskOrderMultiple.showError();
                        }
                    } catch (Exception e) {
                        if (page == 1) {
                            taskOrderMultiple.showError();
                        }
                        e.printStackTrace();
                    }
                } else {
                    if (page == 1) {
                        taskOrderMultiple.showError();
                    }
                    ToastUtil.showShortToastCenter(message);
                }
            }

            @Override
            public void error(int code, String message) {
                PublicVariate.smartStop(taskOrderSrl);
                // As for a failed code, only page 1 shows the error view.
                if (page == 1) {
                    taskOrderMultiple.showError();
                }
                ToastUtil.showLongToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                PublicVariate.smartStop(taskOrderSrl);
                // On later pages the current items stay visible and only the toast appears.
                if (page == 1) {
                    taskOrderMultiple.showNoNetwork();
                }
                ToastUtil.showLongToastCenter(message);
            }
        });
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        taskOrderSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the reply takes the page-1 path that clears and
                // refills the list.
                page = 1;
                getPlanListData();
                PublicVariate.onRefresh(taskOrderSrl);
            }
        });

        taskOrderSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page number left by the last non-empty reply.
                getPlanListData();
                PublicVariate.onLoading(taskOrderSrl);
            }
        });

        // Each callback gets an adapter position that indexes allGetData, the same list the
        // adapter shows.
        planToAdapter.setOnItemMoreClickListenter(new PlansToListAdapter.OnItemMoreClickListenter() {
            //拨打电话
            @Override
            public void onItemCallPhoneClick(int position) {
                // A missing phone number shows a try-later toast instead of dialing.
                if (!StringUtil.isEmpty(allGetData.get(position).getClerkPhone())){
                    StringUtil.callPhone( getActivity(), allGetData.get(position).getClerkPhone() );
                }else ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
            }
            //确认取消
            @Override
            public void onItemCancelClick(int position) {
                // A 1010 result reloads the list in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CancelPlanActivity.class).putExtra("id",allGetData.get(position).getId()),1010);
            }
            //研究员详情
            @Override
            public void onItemResearcherDetailClick(int position) {
                // A 1010 reply (the plan was edited or cancelled there) reloads the list below.
                startActivityForResult(new Intent(getActivity(),PlanDetailActivity.class)
                        .putExtra("id",allGetData.get(position).getId())
                        .putExtra("type",allGetData.get(position).getStatus()),1000);
            }

            //修改详情
            @Override
            public void onItemModifiedDetailClick(int position) {
                // Here the status goes through String.valueOf, while the researcher-detail screen
                // is sent getStatus() as it is.
                startActivityForResult(new Intent(getActivity(),ImproveDetailActivity.class)
                        .putExtra("id",allGetData.get(position).getId())
                        .putExtra("type",String.valueOf(allGetData.get(position).getStatus())),1000);

            }
            //修改评价
            @Override
            public void onItemModifiedAssessClick(int position) {
                // Started without a request code, so returning from it never reloads the list.
                startActivity(new Intent(getActivity(),TaskFollowActivity.class).putExtra("id",allGetData.get(position).getId()));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that answers 1010 changed a plan: the list reloads from page 1.
        if (resultCode==1010){
            page = 1;
            // The loading view hides the stale list until the page-1 reply decides between
            // content, empty and error.
            taskOrderMultiple.showLoading();
            getPlanListData();
        }
    }
}
