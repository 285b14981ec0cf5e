/*
 * Lists every research plan of one order and lets the user open, add, cancel or follow one.
 * initView takes the order id from the "id" extra. initData attaches the adapter to the shared
 * baenList and loads it through getResearcherData(), which parses the response into rows and
 * switches MultipleStatusView between content, empty, error and no-network. initListener uses
 * plansToListAdapter, so it relies on initData having created it. Screens opened under request
 * 1000 or 1010 trigger a reload when they return result 1010.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.PlansToListAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.PlansToListBaen;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：调研计划（一个订单的全部调研计划）
 * The rows reuse PlansToListAdapter as research-plan rows (type 1), whose status labels and
 * buttons are the research-plan ones: 1 待确认, 2 已确认, 3 风险评估, 4 已完成, 5 已取消.
 */
public class ResearcherActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.researcher_list_view)
    ListView researcherListView;
    @BindView(R.id.researcher_multiple)
    MultipleStatusView researcherMultiple;
    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;

    /**
     * Created in initData and given baenList; initListener registers its button callbacks.
     */
    private PlansToListAdapter plansToListAdapter;
    /**
     * Order id from the "id" extra. It is sent as the list filter and passed on as "orderId".
     */
    private int id;
    /**
     * The adapter gets this same list, and the click handlers read it by row position.
     */
    private List<PlansToListBaen.PlansToListBaens> baenList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_researcher;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("调研计划");
        // Defaults to 0 when the extra is missing; it is then sent as the string "0".
        id = getIntent().getIntExtra("id", 0);
        // The right title image is turned into the add button handled in onViewClicked.
        titleBarRightImage.setVisibility(View.VISIBLE);
        titleBarRightImage.setImageResource(R.mipmap.btn_tianjia);
    }

    @Override
    protected void initData() {
        // The adapter is attached to the still-empty list before the request, so the screen has an
        // adapter even if loading fails.
        plansToListAdapter = new PlansToListAdapter(this);
        researcherListView.setAdapter(plansToListAdapter);
        plansToListAdapter.setData(baenList);
        getResearcherData();
    }

    /**
     * 获取调研计划列表（type "0" 全部，第 1 页）
     */
    private void getResearcherData() {
        showLoadDialog();
        MyRequest.orderResearcher(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), "0", "1", new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("调研计划: ", message);
                hideLoading();
                // Only code 900 is parsed; any other code shows the error view and toasts the raw
                // message.
                if (code == 900) {
                    try {
                        // Parsing runs before clear(), so a malformed response throws first and
                        // leaves the previous rows untouched.
                        List<PlansToListBaen.PlansToListBaens> items = parseItems(message);
                        // Replacing the contents instead of appending means a reload after
                        // returning from another screen does not duplicate rows.
                        baenList.clear();
                        baenList.addAll(items);
                        plansToListAdapter.setData(baenList);
                        // Example: {"item":[]} or a body with no "item" gives zero rows and the
                        // empty view.
                        if (baenList.size() == 0) {
                            researcherMultiple.showEmpty();
                        } else {
                            researcherMultiple.showContent();
                        }
                    } catch (Exception e) {
                        // A parse failure shows the error view without a toast.
                        researcherMultiple.showError();
                        e.printStackTrace();
                    }
                } else {
                    researcherMultiple.showError();
                    ToastUtil.showShortToastCenter(message);
                }
            }

            @Override
            public void error(int code, String message) {
                // Request errors show the error view, while noNetwork below shows the separate
                // no-network view.
                researcherMultiple.showError();
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                researcherMultiple.showNoNetwork();
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * Turns {"item":[{id, orderSn, purpose, content, time{text}, status{value}, username, phone}]}
     * into research-plan rows (type 1) for PlansToListAdapter: the assessment matter (content) is
     * the row title, username and phone are the order's clerk (专员) shown and called.
     */
    private List<PlansToListBaen.PlansToListBaens> parseItems(String message) {
        List<PlansToListBaen.PlansToListBaens> items = new ArrayList<>();
        // A body that parses to null, or one with no "item" array, yields an empty list rather
        // than an exception.
        JSONObject data = JSON.parseObject(message);
        JSONArray array = data == null ? null : data.getJSONArray("item");
        if (array == null) {
            return items;
        }
        for (int i = 0; i < array.size(); i++) {
            // A null array entry makes the next line throw; the caller catches that and shows the
            // error view.
            JSONObject o = array.getJSONObject(i);
            JSONObject status = o.getJSONObject("status");
            JSONObject time = o.getJSONObject("time");
            PlansToListBaen.PlansToListBaens bean = new PlansToListBaen.PlansToListBaens();
            // fastjson's getIntValue returns 0 when "id" is absent.
            bean.setId(o.getIntValue("id"));
            // Type 1 makes the adapter use research-plan labels and buttons for each row.
            bean.setType(1);
            // A missing "status" becomes 0, which matches none of the labels 1 to 5.
            bean.setStatus(status == null ? 0 : status.getIntValue("value"));
            bean.setCompanyName(o.getString("content"));
            bean.setOrderSn(o.getString("orderSn"));
            bean.setPurpose(o.getString("purpose"));
            // A missing "time" object gives an empty string instead of null.
            bean.setTime(time == null ? "" : time.getString("text"));
            // Start and end times are set to empty strings for these rows.
            bean.setStartTime("");
            bean.setEndTime("");
            bean.setClerkName(o.getString("username"));
            bean.setClerkPhone(o.getString("phone"));
            items.add(bean);
        }
        return items;
    }

    @Override
    protected void initListener() {
        // Tapping a row opens the same detail screen as the row's detail button.
        researcherListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                lookDetail(position);
            }
        });
        plansToListAdapter.setOnItemMoreClickListenter(new PlansToListAdapter.OnItemMoreClickListenter() {
            @Override
            public void onItemCallPhoneClick(int position) {
                // An empty or missing clerk phone shows a toast instead of dialling.
                if (!StringUtil.isEmpty(baenList.get(position).getClerkPhone())) {
                    StringUtil.callPhone(ResearcherActivity.this, baenList.get(position).getClerkPhone());
                } else {
                    ToastUtil.showShortToastCenter("暂无负责人电话！");
                }
            }

            @Override
            public void onItemCancelClick(int position) {
                // With neither "type" nor "cancel" set, CancelPlanActivity cancels a research plan.
                startActivityForResult(new Intent(ResearcherActivity.this, CancelPlanActivity.class)
                        .putExtra("id", baenList.get(position).getId()), 1010);
            }

            @Override
            public void onItemModifiedDetailClick(int position) {
                // Improvement-plan rows (type 2) never appear here.
            }

            @Override
            public void onItemModifiedAssessClick(int position) {
                // Opens TaskFollowActivity with only the plan id, under no request code, so
                // returning from it does not reload.
                startActivity(new Intent(ResearcherActivity.this, TaskFollowActivity.class)
                        .putExtra("id", baenList.get(position).getId()));
            }

            @Override
            public void onItemResearcherDetailClick(int position) {
                lookDetail(position);
            }
        });
    }

    /**
     * PlanDetailActivity needs "orderId" so that editing from there keeps the plan's order.
     */
    private void lookDetail(int position) {
        // Request 1000 is one of the two codes onActivityResult checks before reloading.
        startActivityForResult(new Intent(ResearcherActivity.this, PlanDetailActivity.class)
                .putExtra("id", baenList.get(position).getId())
                .putExtra("orderId", id), 1000);
    }

    @OnClick({R.id.title_bar_close, R.id.title_bar_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.title_bar_right_image:
                // Sends the order id as "orderId" and false in "type"; the request code 1000 makes
                // a successful save reload the list.
                startActivityForResult(new Intent(ResearcherActivity.this, ResearCherAddActivity.class)
                        .putExtra("orderId", id)
                        .putExtra("type", false), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is what ResearCherAddActivity and CancelPlanActivity set after a successful save,
        // and what PlanDetailActivity passes on after its own edit or cancel.
        if ((requestCode == 1000 || requestCode == 1010) && resultCode == 1010) {
            // Reloads the full list from page 1, replacing every current row.
            getResearcherData();
        }
    }
}
