/*
 * Runs the app's main screen, where a bottom bar with two tabs switches between a task-order
 * fragment and a plans-list fragment in one container, and the title text follows the visible tab.
 * setClick is the one place that hides both fragments, shows or adds the chosen one and records
 * the page; tab selection and the back key both go through it. A receiver registered under the
 * action string shows or hides a message hint icon from an isRead extra, which MessageActivity
 * sends after loading messages. The screen also opens the message and settings screens, may prompt
 * to enable notifications, and needs two back presses within two seconds to close.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.network.VersionUpdatingUtil;
import com.garvalio.asktaxcounselor.ui.fragment.PlansToListFragment;
import com.garvalio.asktaxcounselor.ui.fragment.TaskOrderFragment;
import com.garvalio.asktaxcounselor.util.NotificationsUtils;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;
import com.winton.bottomnavigationview.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NavigationView.OnTabSelectedListener{

    /**
     * Broadcast action shared with senders such as MessageActivity; Class.toString() yields "class
     * " plus the full class name, so the value belongs to this class alone.
     */
    public static final String action = MainActivity.class.toString();

    @BindView(R.id.navigation_bottom)
    NavigationView navigationBottom;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.main_iv_msg_hint)
    ImageView mainIvMsgHint;

    /**
     * Cached pages: null until first shown or restored by tag in initView, and hideFragment skips
     * the null ones.
     */
    private TaskOrderFragment taskOrderFragment;
    private PlansToListFragment plansToListFragment;

    private FragmentManager mFragmentManager;

    /**
     * Index last passed to setClick; onBackPressed uses it to return to tab 0 before leaving.
     */
    private int showPage = 0;
    /**
     * Either 0 or 1: the first back press on tab 0 sets it to 1, and a background thread resets it
     * to 0 after 2000 ms, so a second press inside that window finishes the activity.
     */
    private int mBackKeyPressedTimes;
    private DialogUtil dialogUtil;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra reads as 0, so a broadcast without isRead shows the hint; only a
            // nonzero value hides it, e.g. the 1 that MessageActivity sends after its first page
            // loads.
            int res = intent.getIntExtra("isRead", 0);

            if (res == 0) {
                mainIvMsgHint.setVisibility(View.VISIBLE);
            } else {
                mainIvMsgHint.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

        // VersionUpdatingUtil.post runs unless the launching intent carries Updating set to true.
        if (!getIntent().getBooleanExtra("Updating", false)) {
            VersionUpdatingUtil.post(this);
        }

        mFragmentManager = getSupportFragmentManager();
        // A recreated screen gets back the pages its fragment manager restored.
        taskOrderFragment = (TaskOrderFragment) mFragmentManager.findFragmentByTag("taskOrder");
        plansToListFragment = (PlansToListFragment) mFragmentManager.findFragmentByTag("plansToList");

        // The fragment manager and any restored pages must be set before this call, since setClick
        // hides and reuses them.
        setClick(0);

        // Must exist before initNotifications, which shows and listens to this dialog.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);

        // Skipped while MyApp.isOpen is true; the dialog's buttons are what write that flag.
        if (!MyApp.isOpen) {
            initNotifications();
        }
    }

    @Override
    protected void initData() {
        List<NavigationView.Model> models = new ArrayList<>();

        // Insertion order fixes the positions passed to selected(): 0 for task orders and 1 for
        // the plans list, matching the cases in setClick.
        models.add(new NavigationView.Model
                .Builder(R.mipmap.home_dingdan_h, R.mipmap.home_dingdan).title("任务订单").build());
        models.add(new NavigationView.Model
                .Builder(R.mipmap.home_jihua_h, R.mipmap.home_jihua).title("计划列表").build());

        navigationBottom.setItems(models);
        navigationBottom.build();

        navigationBottom.setOnTabSelectedListener(this);

    }

    @Override
    protected void initListener() {
        // Registered for this activity's action only, and unregistered again in onDestroy.
        IntentFilter intentFilter = new IntentFilter(action);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void selected(int position, NavigationView.Model model) {
        setClick(position);
    }

    @Override
    public void unselected(int position, NavigationView.Model model) {

    }

    /**
     * Switches the visible page in one transaction: every existing page is hidden, then the chosen
     * one is shown, or created and added under the tag initView looks up. For example, the first
     * selection of tab 1 hides the task-order page, creates the plans-list page, adds it to
     * fragment_box and sets its title. An index other than 0 or 1 leaves all pages hidden and the
     * title unchanged.
     */
    private void setClick(int i) {

        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        // Recorded before the switch so onBackPressed knows which tab is showing.
        showPage = i;

        switch (i) {
            case 0:
                if (taskOrderFragment == null) {
                    taskOrderFragment = new TaskOrderFragment();
                    mFragmentTransaction.add(R.id.fragment_box, taskOrderFragment, "taskOrder");
                } else {
                    mFragmentTransaction.show(taskOrderFragment);
                }
                mainTvTitle.setText("任务订单");
                break;
            case 1:
                if (plansToListFragment == null) {
                    plansToListFragment = new PlansToListFragment();
                    mFragmentTransaction.add(R.id.fragment_box, plansToListFragment, "plansToList");
                } else {
                    mFragmentTransaction.show(plansToListFragment);
                }
                mainTvTitle.setText("计划列表");
                break;
        }

        mFragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction mFragmentTransaction) {
        if (taskOrderFragment != null) {
            mFragmentTransaction.hide(taskOrderFragment);
        }
        if (plansToListFragment != null) {
            mFragmentTransaction.hide(plansToListFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // From tab 1 the back key returns to tab 0, moving both the bar selection and the page,
        // instead of leaving.
        if (showPage != 0) {
            navigationBottom.check(0);
            setClick(0);
        } else {
            if (mBackKeyPressedTimes == 0) {
                ToastUtil.showLongToastCenter("再次点击退出程序");
                mBackKeyPressedTimes = 1;
                // The two-second wait runs off the main thread so the sleep does not block the UI;
                // the finally block resets the counter even if interrupted.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            mBackKeyPressedTimes = 0;
                        }
                    }
                }.start();
            } else {
                //关闭主页面
                finish();
            }
        }
    }

    @OnClick({R.id.main_iv_msg, R.id.main_iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_msg:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.main_iv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    private void initNotifications() {

        // The notification check only runs on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!NotificationsUtils.isNotificationEnabled(this)) {

                dialogUtil.showDialogToSetting("您没有开启通知权限，不能及时收到新的消息，是否去开启？");

                // Both buttons store dialogUtil.IsOpen() into MyApp.isOpen before dismissing,
                // which decides whether initView prompts again; only the save button then opens
                // the notification settings.
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                MyApp.isOpen = dialogUtil.IsOpen();
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                MyApp.isOpen = dialogUtil.IsOpen();
                                dialogUtil.getDialog().dismiss();
                                NotificationsUtils.gotoSet(MainActivity.this);
                                break;
                        }
                    }
                });
            }
        }
    }
}
