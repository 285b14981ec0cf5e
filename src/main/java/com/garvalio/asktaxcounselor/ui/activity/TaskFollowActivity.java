/*
 * Loads one plan's follow-up record by the integer "id" extra, shows it, lets the user edit it and
 * submits it back. initData attaches the image grid and risk-row list adapters, then calls
 * getTaskFollowDetail, which replaces taskFollowBean with the parsed response, fills the text
 * views and appends the record's sample images to list. Grid taps either pick a photo (request
 * 1050), which upDataImage uploads and appends to list, or open the viewer. Risk rows are added or
 * edited through ShareholderAddActivity (request 1040), and the result codes are applied to
 * taskFollowBean.getList() at index. commitData sends list, both analysis editors and the risk
 * rows.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.TaskFollowGridAdapter;
import com.garvalio.asktaxcounselor.adapter.TaskFollowListAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.bean.ShareholderBean;
import com.garvalio.asktaxcounselor.bean.TaskFollowBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 任务跟进
 */
public class TaskFollowActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.task_follow_tv_assess_matter)
    TextView taskFollowTvAssessMatter;
    @BindView(R.id.task_follow_tv_goal)
    TextView taskFollowTvGoal;
    @BindView(R.id.task_follow_tv_subject)
    TextView taskFollowTvSubject;
    @BindView(R.id.task_follow_tv_business)
    TextView taskFollowTvBusiness;
    @BindView(R.id.task_follow_tv_index)
    TextView taskFollowTvIndex;
    @BindView(R.id.task_follow_tv_way)
    TextView taskFollowTvWay;
    @BindView(R.id.task_follow_tv_check)
    TextView taskFollowTvCheck;
    @BindView(R.id.task_follow_lin_finish3)
    LinearLayout taskFollowLinFinish3;
    @BindView(R.id.task_follow_lin_type)
    LinearLayout taskFollowLinType;
    @BindView(R.id.task_follow_tv_extract_gross)
    TextView taskFollowTvExtractGross;
    @BindView(R.id.task_follow_tv_extract_ratio)
    TextView taskFollowTvExtractRatio;
    @BindView(R.id.task_follow_tv_extract_check)
    TextView taskFollowTvExtractCheck;
    @BindView(R.id.task_follow_lin_finish1)
    LinearLayout taskFollowLinFinish1;
    @BindView(R.id.task_follow_tv_time)
    TextView taskFollowTvTime;
    @BindView(R.id.task_follow_tv_counselor)
    TextView taskFollowTvCounselor;
    @BindView(R.id.task_follow_lin_finish2)
    LinearLayout taskFollowLinFinish2;
    @BindView(R.id.task_follow_tv_finance)
    TextView taskFollowTvFinance;
    @BindView(R.id.task_follow_tv_docking)
    TextView taskFollowTvDocking;
    @BindView(R.id.task_follow_multiple)
    MultipleStatusView taskFollowMultiple;
    @BindView(R.id.task_follow_et_analyze_message)
    EditText taskFollowEtAnalyzeMessage;
    @BindView(R.id.task_follow_my_grid_view)
    MyGridView taskFollowMyGridView;
    @BindView(R.id.task_follow_et_analyze_result)
    EditText taskFollowEtAnalyzeResult;
    @BindView(R.id.task_follow_my_list_view_risk)
    MyListView taskFollowMyListViewRisk;
    @BindView(R.id.task_follow_rel_btn)
    RelativeLayout taskFollowRelBtn;
    /**
     * The plan id, loaded once in initView.
     */
    private int id;
    /**
     * Images shown in the grid. This same list object is handed to the grid adapter and to the
     * submit request. Every change (detail load, upload, delete) is followed by
     * notifyDataSetChanged or setData, so the grid matches what commitData sends.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * One confirmation dialog is shared by image deletion and submission. Each use calls
     * showDialogCancel and then sets a new item-click listener, replacing whatever the previous
     * use attached.
     */
    private DialogUtil dialogUtil;
    private TaskFollowGridAdapter taskFollowGridAdapter;
    private TaskFollowListAdapter taskFollowListAdapter;

    /**
     * Starts as an empty bean so the phone buttons and the submit button have an object to check
     * before the detail arrives. The phone handlers treat a null getInfo() as "no phone yet".
     * getTaskFollowDetail replaces it with the parsed response.
     */
    private TaskFollowBean taskFollowBean = new TaskFollowBean();

    /**
     * Position of the risk row being edited. It is written just before ShareholderAddActivity is
     * launched for an edit and read back for result codes 1020 and 1030, so it must still point at
     * the same row when the result returns.
     */
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_follow;
    }

    @Override
    protected void initView() {
        // The plan id comes from the "id" extra and defaults to 0 when absent. Both requests send
        // it as a decimal string.
        id = getIntent().getIntExtra("id", 0);
        titleBarTitle.setText("评估作业");
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        // The loading view stays until getTaskFollowDetail reports content, an error or no network.
        taskFollowMultiple.showLoading();


    }

    @Override
    protected void initData() {
        // The grid adapter is created with the shared image list and a false flag. It is set up
        // before getTaskFollowDetail runs, because that request's callback calls setData on both
        // adapters.
        taskFollowGridAdapter = new TaskFollowGridAdapter();
        taskFollowGridAdapter.setData(this, list, false);
        taskFollowMyGridView.setAdapter(taskFollowGridAdapter);

        taskFollowListAdapter = new TaskFollowListAdapter();
        taskFollowMyListViewRisk.setAdapter(taskFollowListAdapter);

        // Only one detail request is made per launch. Nothing here reloads it after edits, so
        // local changes live only in taskFollowBean and list until submission.
        getTaskFollowDetail();


    }

    @Override
    protected void initListener() {
        taskFollowMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // While there are fewer than 10 images, the position equal to list.size() is
                // treated as the add slot. For example, with 3 images, tapping position 3 opens
                // the single-photo picker with request 1050, while positions 0–2 open the viewer
                // at that image. At 10 or more images every tap opens the viewer, so the picker
                // can no longer be reached from the grid.
                if (list.size() < 10) {
                    if (list.size() == i) {
                        MyImageUtil.selectPhotoAlone(TaskFollowActivity.this, 1050, "上传样本");
                    } else {
                        MyImageUtil.lookBigPhotoUrl(TaskFollowActivity.this, list, i);
                    }
                } else {
                    MyImageUtil.lookBigPhotoUrl(TaskFollowActivity.this, list, i);
                }
            }
        });
        taskFollowMyGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // Only real images can be deleted. A long press on the add slot (position at or
                // past list.size()) returns false, so the press is not consumed.
                if (position < list.size()) {
                    dialogUtil.showDialogCancel("确定删除吗？");
                    dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_message_save:
                                    dialogUtil.getDialog().dismiss();
                                    // The row is removed only when the save button of the
                                    // confirmation is pressed. Cancel just dismisses the dialog.
                                    // The position captured at long-press time is used.
                                    list.remove(position);
                                    taskFollowGridAdapter.notifyDataSetChanged();
                                    break;
                                case R.id.dialog_message_cancel:
                                    dialogUtil.getDialog().dismiss();
                                    break;
                            }
                        }
                    });
                    return true;
                } else {
                    return false;
                }
            }
        });

        taskFollowListAdapter.setOnItemEditClickListenter(new TaskFollowListAdapter.OnItemEditClickListenter() {
            @Override
            public void onItemEditClick(int i) {
                // Remembers the row position before launching the editor. The editor gets the plan
                // id, the row itself, type true and form false, and its result is handled under
                // request 1040.
                index = i;
                startActivityForResult(new Intent(TaskFollowActivity.this, ShareholderAddActivity.class)
                        .putExtra("id", id).putExtra("type", true).putExtra("form", false).putExtra("shareholderBean", taskFollowBean.getList().get(i)), 1040);
            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.task_follow_tv_follow_commit, R.id.task_follow_iv_docking, R.id.task_follow_iv_finance, R.id.task_follow_iv_counselor, R.id.task_follow_tv_add_shareholder})
    public void onViewClicked(View view) {
        // The three phone buttons follow one pattern. If getInfo() is null or the number is empty
        // after StringUtil.getString, a "no phone yet" toast is shown; otherwise
        // StringUtil.callPhone is used with that number.
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            // The counselor button uses getAphone, the finance button getFcphone and the docking
            // button getPhone.
            case R.id.task_follow_iv_counselor:
                if (taskFollowBean.getInfo() != null) {
                    if (StringUtil.getString(taskFollowBean.getInfo().getAphone()).isEmpty()) {
                        ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                    } else {
                        StringUtil.callPhone(this, taskFollowBean.getInfo().getAphone());
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                }
                break;
            case R.id.task_follow_iv_finance:
                if (taskFollowBean.getInfo() != null) {
                    if (StringUtil.getString(taskFollowBean.getInfo().getFcphone()).isEmpty()) {
                        ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                    } else {
                        StringUtil.callPhone(this, taskFollowBean.getInfo().getFcphone());
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                }
                break;
            case R.id.task_follow_iv_docking:
                if (taskFollowBean.getInfo() != null) {
                    if (StringUtil.getString(taskFollowBean.getInfo().getPhone()).isEmpty()) {
                        ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                    } else {
                        StringUtil.callPhone(this, taskFollowBean.getInfo().getPhone());
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                }
                break;
            case R.id.task_follow_tv_add_shareholder:
                // Adding a row sends only the plan id and form false, with no "type" or row
                // extras. A 1010 result then appends the returned row.
                startActivityForResult(new Intent(TaskFollowActivity.this, ShareholderAddActivity.class).putExtra("id", id).putExtra("form", false), 1040);
                break;
            case R.id.task_follow_tv_follow_commit:
                if (taskFollowBean != null) {
                    // Submission needs two steps: the save button of the confirmation dismisses it
                    // and calls commitData, and cancel only dismisses.
                    dialogUtil.showDialogCancel("是否要提交？");
                    dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_message_save:
                                    dialogUtil.getDialog().dismiss();
                                    commitData();
                                    break;
                                case R.id.dialog_message_cancel:
                                    dialogUtil.getDialog().dismiss();
                                    break;
                            }
                        }
                    });
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result takes only the first path from the "result" list and uploads it.
        // Cancelled picks, or picks with no data, change nothing.
        if (requestCode == 1050) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> mPathList = data.getStringArrayListExtra("result");
                String imagePath = mPathList.get(0);
                upDataImage(imagePath);
            }
        } else if (requestCode == 1040) {
            // Result codes for request 1040: 1010 appends the returned row, 1020 removes the row
            // at index, and 1030 replaces the row at index with the returned one. Any other code,
            // such as a plain back press, leaves the list unchanged. Each handled case re-sets the
            // list on the adapter.
            if (resultCode == 1010) {
                ShareholderBean shareholderBean = (ShareholderBean) data.getSerializableExtra("shareholderBean");
                taskFollowBean.getList().add(shareholderBean);
                taskFollowListAdapter.setData(taskFollowBean.getList());
            } else if (resultCode == 1020) {
                taskFollowBean.getList().remove(index);
                taskFollowListAdapter.setData(taskFollowBean.getList());
            } else if (resultCode == 1030) {
                ShareholderBean shareholderBean = (ShareholderBean) data.getSerializableExtra("shareholderBean");
                taskFollowBean.getList().set(index, shareholderBean);
                taskFollowListAdapter.setData(taskFollowBean.getList());
            }
        }
    }

    /**
     * Uploads one picked image using the stored access token. Every callback hides the loading
     * dialog first. On code 900 the response's "img" and "path" fields become a new ImageBean
     * appended to list, which the grid then shows. Other codes show the raw response as a toast. A
     * parse failure is only printed, so the image is not added.
     */
    public void upDataImage(String path) {
        showLoadDialog();
        MyRequest.upImageNo(this, SpHelper.getString(this, "userAccessToken"), path, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                hideLoading();
                Log.e("图片操作上传图片: ", response);
                try {
                    if (code == 900) {
                        JSONObject jsonObject = new JSONObject(response);
                        ImageBean bean = new ImageBean();
                        bean.setUrl(jsonObject.getString("img"));
                        bean.setPath(jsonObject.getString("path"));
                        list.add(bean);
                        taskFollowGridAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToastCenter(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String response) {
                hideLoading();
                ToastUtil.showShortToastCenter(response);
            }

            @Override
            public void noNetwork(String response) {
                hideLoading();
                ToastUtil.showShortToastCenter(response);
            }
        });
    }

    /**
     * Requests the plan's detail with the stored token and the id as a decimal string. Code 900
     * switches the status view to content and fills the screen. Other codes and errors show the
     * error view, and no network shows the no-network view; each of these also toasts the
     * response.
     */
    private void getTaskFollowDetail() {
        MyRequest.orderTaskFollowDetail(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("任务跟进详情: ", response);
                if (code == 900) {
                    try {
                        taskFollowMultiple.showContent();
                        // Everything after this point reads through getInfo(). Any exception while
                        // parsing or filling, including a missing info object, is caught below and
                        // switches the view to the error state.
                        taskFollowBean = JSON.parseObject(response, TaskFollowBean.class);
                        //评价事项	目的	具体内容	详情
                        taskFollowTvAssessMatter.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getContent()));
                        taskFollowTvGoal.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getPurpose()));
                        taskFollowTvSubject.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getEvaluator()));
                        taskFollowTvBusiness.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getBusiness()));
                        taskFollowTvIndex.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getIndicator()));
                        taskFollowTvWay.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getEvaluation()));

                        // The inventory-check section appears only when the evaluation text equals
                        // "盘点核对". Inside it, the sample rows appear only when the inventory text
                        // equals "抽取样本". Otherwise both sections are hidden, so stale values are
                        // not shown.
                        if (StringUtil.getString(taskFollowBean.getInfo().getEvaluation()).equals("盘点核对")) {
                            taskFollowLinFinish3.setVisibility(View.VISIBLE);
                            taskFollowTvCheck.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getInventory()));
                            if (StringUtil.getStringMsg(taskFollowBean.getInfo().getInventory()).equals("抽取样本")) {
                                taskFollowLinType.setVisibility(View.VISIBLE);
                                //总共	抽取点	盘点情况
                                taskFollowTvExtractGross.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getTotalExtraction()));
                                taskFollowTvExtractRatio.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getExtractionRatio()));
                                taskFollowTvExtractCheck.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getTakeInventory()));
                            } else {
                                taskFollowLinType.setVisibility(View.GONE);
                            }
                        } else {
                            taskFollowLinFinish3.setVisibility(View.GONE);
                            taskFollowLinType.setVisibility(View.GONE);

                        }
                        //时间		财务联系人		评价人	服务对接人
                        taskFollowTvTime.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getTime()));
                        taskFollowTvCounselor.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getUsername()));
                        taskFollowTvFinance.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getFcname()));
                        taskFollowTvDocking.setText(StringUtil.getStringMsg(taskFollowBean.getInfo().getName()));

                        //分析数据		分析结果
                        taskFollowEtAnalyzeMessage.setText(StringUtil.getString(taskFollowBean.getInfo().getDataInfo()));
                        taskFollowEtAnalyzeResult.setText(StringUtil.getString(taskFollowBean.getInfo().getAnalysisResult()));

                        //分析图片
                        List<ImageBean> listImage = taskFollowBean.getInfo().getSample();
                        // Sample images are appended rather than replacing list, so an image
                        // uploaded before this response arrives is kept. The grid is then re-bound
                        // to the same list.
                        if (listImage != null) {
                            list.addAll(taskFollowBean.getInfo().getSample());
                            taskFollowGridAdapter.setData(TaskFollowActivity.this, list, false);
                        }

                        // Risk rows are bound only when present. If getList() is null, the adapter
                        // keeps its empty state.
                        List<ShareholderBean> shareholderBeanList = taskFollowBean.getList();
                        if (shareholderBeanList != null) {
                            taskFollowListAdapter.setData(taskFollowBean.getList());
                        }

                    } catch (Exception e) {
                        taskFollowMultiple.showError();
                        e.printStackTrace();
                    }


                } else {
                    taskFollowMultiple.showError();
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int code, String response) {
                taskFollowMultiple.showError();
                ToastUtil.showShortToastCenter(response);
            }

            @Override
            public void noNetwork(String response) {
                taskFollowMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(response);
            }
        });
    }

    /**
     * At least one risk row is required. With none, a toast asks the user to add a risk analysis
     * and nothing is sent.
     */
    private void commitData() {
        if (taskFollowBean.getList().size() == 0) {
            ToastUtil.showLongToastCenter("请添加风险分析");
            return;
        }
        showLoadDialog();
        // Sends the plan id, the tid from the loaded detail, the current images, both analysis
        // texts and the risk rows. An empty tid marks a first submission and a non-empty tid marks
        // an edit.
        MyRequest.orderTaskFollow(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), StringUtil.getString(taskFollowBean.getInfo().getTid()), list, taskFollowEtAnalyzeMessage.getText().toString(),
                taskFollowEtAnalyzeResult.getText().toString(), taskFollowBean.getList(), new RequestCallBack() {
                    @Override
                    public void response(int code, String response) {
                        Log.e("任务跟踪: ", response);
                        // The server response is always shown as a toast. Only code 900 moves on
                        // to the result screen, and this activity then closes.
                        hideLoading();
                        ToastUtil.showLongToastCenter(response);
                        if (code == 900) {
                            // The result message depends on the tid read at submit time. An empty
                            // tid gives "提交成功" and a non-empty tid gives "修改成功". On failure the
                            // activity stays open with its edits intact.
                            if (StringUtil.getString(taskFollowBean.getInfo().getTid()).isEmpty()) {
                                startActivity(new Intent(TaskFollowActivity.this, TaskFollowResultActivity.class).putExtra("message", "提交成功"));
                            } else {
                                startActivity(new Intent(TaskFollowActivity.this, TaskFollowResultActivity.class).putExtra("message", "修改成功"));
                            }
                            finish();
                        }
                    }

                    @Override
                    public void error(int code, String response) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(response);
                    }

                    @Override
                    public void noNetwork(String response) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(response);
                    }
                });
    }
}
