/*
 * Shows a server-fetched list of improvement plans for one order, split across eight status tabs
 * that carry count badges. initView reads the order id from the intent and builds the tabs.
 * initData attaches the adapter and sends the first request. initListener wires tab selection and
 * the adapter's item buttons, and it relies on initData having already created the adapter. Each
 * request sends the order id plus the selected tab position as type; the reply refills the shared
 * baenList, refreshes every tab badge and switches the status view between content, empty, error
 * and no-network.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ModifiedAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.ModifiedBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.tlz.fucktablayout.FuckTab;
import com.tlz.fucktablayout.FuckTabLayout;
import com.tlz.fucktablayout.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：改进计划
 */
public class ModifiedActivity extends BaseActivity {


    /**
     * All five view fields are filled by ModifiedActivity_ViewBinding and set to null again in
     * its unbind().
     */
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.researcher_list_view)
    ListView researcherListView;
    @BindView(R.id.researcher_multiple)
    MultipleStatusView researcherMultiple;
    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;
    @BindView(R.id.ftl_1)
    FuckTabLayout ftl_1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_researcher;
    }


    private ModifiedAdapter modifiedAdapter;
    /**
     * Position of the selected tab, sent as the type parameter of every request; it is 0, the
     * first tab, until a tab is selected.
     */
    private int type = 0;
    /**
     * Order id from the launching intent's "id" extra, 0 when absent; it goes into every list
     * request and is passed on to opened screens as orderId.
     */
    private int id;
    /**
     * One list object shared with the adapter and refilled in place; item callbacks index into it
     * by the position p they receive.
     */
    private List<ModifiedBean.ItemBean> baenList = new ArrayList<>();
    /**
     * Titles in tab order: a tab's position 0 to 7 is both the type sent to the server and the
     * badge index used by addTabNumber.
     */
    private String[] tabName = {"全部", "待确认", "已确认", "进行中", "待审核", "已完成", "已取消", "未完成"};

    @Override
    protected void initView() {
        titleBarTitle.setText("改进计划");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        titleBarRightImage.setVisibility(View.VISIBLE);
        titleBarRightImage.setImageResource(R.mipmap.btn_tianjia);
        ftl_1.setVisibility(View.VISIBLE);
        // Each tab is added before its text is set, so getTabAt(i) always refers to the tab just
        // added.
        for (int i = 0; i < tabName.length; i++) {
            ftl_1.addTab(ftl_1.newTab());
            ftl_1.getTabAt(i).setText(tabName[i]);
        }

    }

    @Override
    protected void initData() {
        modifiedAdapter = new ModifiedAdapter(this);
        researcherListView.setAdapter(modifiedAdapter);
        // The adapter holds the same baenList reference from the start, so a reply only has to
        // refill the list and call setData again.
        modifiedAdapter.setData(baenList);
        getModifiedData();
    }

    /**
     * 获取改进计划列表
     */
    private void getModifiedData() {
        // The loading dialog opened here is closed by hideLoading in each of the three callbacks.
        showLoadDialog();
        MyRequest.orderModified(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), String.valueOf(type), new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("改进计划: ", message);
                hideLoading();
                // Only code 900 is parsed; any other code reaching response shows the error view.
                switch (code) {
                    case 900:
                        try {
                            // An empty body counts as having no plans, not as an error.
                            if (message.isEmpty()) {
                                researcherMultiple.showEmpty();
                            } else {
                                // A body that fastjson cannot map onto ModifiedBean throws here
                                // and ends in the catch below, which shows the error view.
                                ModifiedBean modifiedBean = JSON.parseObject(message, ModifiedBean.class);
                                if (modifiedBean == null) {
                                    researcherMultiple.showEmpty();
                                    return;
                                }
                                // Badges are refreshed before the item check, so the counts update
                                // even when the selected tab has no items.
                                addTabNumber(modifiedBean.getNum());
                                if (modifiedBean.getItem() == null || modifiedBean.getItem().size() == 0) {
                                    researcherMultiple.showEmpty();
                                } else {
                                    researcherMultiple.showContent();
                                    // Clearing before addAll replaces the previous tab's items
                                    // instead of appending to them.
                                    baenList.clear();
                                    baenList.addAll(modifiedBean.getItem());
                                    modifiedAdapter.setData(baenList);


                                }
                            }
                        } catch (Exception e) {
                            researcherMultiple.showError();
                            e.printStackTrace();
                        }
                        break;
                    default:
                        researcherMultiple.showError();
                        break;
                }
            }

            @Override
            public void error(int code, String message) {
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
     * Gives each tab a badge from the count at the same position. A zero count removes that tab's
     * badge; any other count shows a red badge with white text. For example, getDaiqueren
     * returning 3 puts a badge with 3 on tab 1, and a later reply with 0 removes it.
     */
    private void addTabNumber(ModifiedBean.NumBean numBean) {
        if (numBean.getQuanbu() == 0) {
            ftl_1.removeBadge(0);
        } else {
            ftl_1.addNumberBadge(0, numBean.getQuanbu(), Color.RED, Color.WHITE, 35);
        }

        if (numBean.getDaiqueren() == 0) {
            ftl_1.removeBadge(1);
        } else {
            ftl_1.addNumberBadge(1, numBean.getDaiqueren(), Color.RED, Color.WHITE, 35);
        }

        if (numBean.getYiqueren() == 0) {
            ftl_1.removeBadge(2);
        } else {
            ftl_1.addNumberBadge(2, numBean.getYiqueren(), Color.RED, Color.WHITE, 35);
        }

        if (numBean.getJinxingzhong() == 0) {
            ftl_1.removeBadge(3);
        } else {
            ftl_1.addNumberBadge(3, numBean.getJinxingzhong(), Color.RED, Color.WHITE, 35);
        }

        if (numBean.getDaishenhe() == 0) {
            ftl_1.removeBadge(4);
        } else {
            ftl_1.addNumberBadge(4, numBean.getDaishenhe(), Color.RED, Color.WHITE, 35);
        }

        if (numBean.getYiwancheng() == 0) {
            ftl_1.removeBadge(5);
        } else {
            ftl_1.addNumberBadge(5, numBean.getYiwancheng(), Color.RED, Color.WHITE, 35);
        }

        if (numBean.getYiquxiao() == 0) {
            ftl_1.removeBadge(6);
        } else {
            ftl_1.addNumberBadge(6, numBean.getYiquxiao(), Color.RED, Color.WHITE, 35);
        }
        if (numBean.getWeiwanc() == 0) {
            ftl_1.removeBadge(7);
        } else {
            ftl_1.addNumberBadge(7, numBean.getWeiwanc(), Color.RED, Color.WHITE, 35);
        }

    }

    @Override
    protected void initListener() {
        ftl_1.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(FuckTab tab) {
                // The tab position becomes the type filter and the list reloads; reselecting the
                // current tab does nothing.
                type = tab.getPosition();
                getModifiedData();
            }

            @Override
            public void onTabUnselected(FuckTab tab) {

            }

            @Override
            public void onTabReselected(FuckTab tab) {

            }
        });
        modifiedAdapter.setOnItemMoreClickListenter(new ModifiedAdapter.OnItemMoreClickListenter() {
            @Override
            public void onItemLookDetailClick(final int p) {
                // The detail and cancel screens open with request code 1000 so that a 1010 result
                // reloads the list. The feedback screen is opened without expecting a result.
                startActivityForResult(new Intent(ModifiedActivity.this, ImproveDetailActivity.class).putExtra("id", baenList.get(p).getId()).putExtra("orderId", id), 1000);
            }

            @Override
            public void onItemIssueClick(int p) {
                startActivity(new Intent(ModifiedActivity.this, IssueFeedbackActivity.class).putExtra("id", baenList.get(p).getId()).putExtra("type", "2"));
            }

            @Override
            public void onItemCancelClick(int p) {
                startActivityForResult(new Intent(ModifiedActivity.this, CancelPlanActivity.class).putExtra("id", baenList.get(p).getId()).putExtra("cancel", true), 1000);
            }

            @Override
            public void onItemCallPhoneClick(int p) {

                // When isEmpty returns true, no call is made and a toast says there is no phone.
                if (!StringUtil.isEmpty(baenList.get(p).getPhone())) {
                    StringUtil.callPhone(ModifiedActivity.this, baenList.get(p).getPhone());
                } else {
                    ToastUtil.showShortToastCenter("暂无负责人电话！");
                }

            }
        });

    }


    @OnClick({R.id.title_bar_close, R.id.title_bar_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.title_bar_right_image:
                // The add screen gets the order id and first=true. Request code 1000 makes a
                // successful save reload this list.
                startActivityForResult(new Intent(ModifiedActivity.this, ModifiedAddActivity.class).putExtra("orderId", id).putExtra("first", true), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the code the opened screens set after a successful change. Any other result
        // leaves the list as it is.
        if (requestCode == 1000 && resultCode == 1010) {
            getModifiedData();
        }
    }
}
