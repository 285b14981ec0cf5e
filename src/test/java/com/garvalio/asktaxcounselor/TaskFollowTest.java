/*
 * Drives the follow-up (assessment) form of a research plan and the feedback screens end to end
 * under Robolectric against the stub server, logged in as one seeded account. Each test walks the
 * app's own activities: plan list or plan detail, the follow-up form, the risk-row editor, pickers
 * and confirm dialogs. It then reads the stub server's stored state through the "state" hook to
 * check what was actually saved. Child activities are opened with next(), and their results are
 * handed back by the test itself through back(). Server-side changes such as a plan's status are
 * made with hook() between steps.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.bean.PlansToListBaen;
import com.garvalio.asktaxcounselor.ui.activity.FeedbackDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.ImproveDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.IssueFeedbackActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.PlanDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.ShareholderAddActivity;
import com.garvalio.asktaxcounselor.ui.activity.TaskFollowActivity;
import com.garvalio.asktaxcounselor.ui.activity.TaskFollowResultActivity;
import com.garvalio.asktaxcounselor.ui.fragment.PlansToListFragment;
import com.winton.bottomnavigationview.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.gallery.GalleryActivity;

/** The assessment follow-up of a research plan, and the researcher's feedback with its history. */
public class TaskFollowTest extends ServerTestBase {

    @Test
    public void followUpIsSubmittedReopenedAndEdited() throws Exception {
        logIn("13800000001", "123456");
        // Going through the plan list rather than an intent also checks that plan 3 is offered for
        // assessment there; the wait ends once the plan's matter has loaded into the form.
        TaskFollowActivity follow = assessFromPlanList(3);
        waitFor(() -> "发票管理".equals(text(follow, R.id.task_follow_tv_assess_matter)));

        // After one picked image the grid holds two cells, and tapping cell 0 opens a viewer
        // dialog whose pager has one page for that image.
        pickSample(follow);
        AdapterView<?> grid = follow.findViewById(R.id.task_follow_my_grid_view);
        grid.performItemClick(null, 0, 0);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(1, find(viewer.getWindow().getDecorView(), ViewPager.class).getAdapter().getCount());
        viewer.dismiss();

        // Layer index 1 and degree index 2 are what later come back from the server as the level
        // and degree strings checked below; the second row uses index 0 for both.
        addRisk(follow, "发票取得不规范", "补开合规发票", 1, 2, "建立发票审核制度");
        addRisk(follow, "存在虚开风险", "核查交易真实性", 0, 0, "加强供应商管理");
        ListView risks = follow.findViewById(R.id.task_follow_my_list_view_risk);
        // Row 0 is edited and saved and row 1 is deleted after its confirm dialog, leaving one row
        // that carries the edited analysis.
        ShareholderAddActivity edit = openRow(follow, risks, 0);
        text(edit, R.id.shareholder_add_et_analyze, "发票取得不规范且未入账");
        click(edit, R.id.shareholder_add_tv_save);
        back(follow, edit);
        ShareholderAddActivity delete = openRow(follow, risks, 1);
        click(delete, R.id.shareholder_add_tv_delete);
        dialogSave();
        back(follow, delete);
        assertEquals(1, risks.getAdapter().getCount());
        assertEquals("发票取得不规范且未入账", rowText(risks, 0, R.id.adapter_plan_detail_list_analysis));

        text(follow, R.id.task_follow_et_analyze_message, "已取得进项发票清单");
        text(follow, R.id.task_follow_et_analyze_result, "部分发票需补开");
        // Commit first shows a confirm dialog; the form finishes only after the reply, so waiting
        // on isFinishing covers the request.
        click(follow, R.id.task_follow_tv_follow_commit);
        dialogSave();
        waitFor(follow::isFinishing);
        TaskFollowResultActivity done = next(follow, TaskFollowResultActivity.class);
        assertEquals("提交成功", text(done, R.id.register_audit_tv_title));
        // The saved sample list must equal the stub server's own record of uploads, so the image
        // sent in pickSample is the one attached.
        JSONObject track = plan(3).getJSONObject("track");
        assertEquals("部分发票需补开", track.getString("analysisResult"));
        assertEquals(hook("state").getJSONArray("uploads"), track.getJSONArray("sample"));
        JSONArray rows = track.getJSONArray("list");
        assertEquals(1, rows.size());
        assertEquals("税务稽查", rows.getJSONObject(0).getString("level"));
        assertEquals("可能(发生概率介于50%-70%)", rows.getJSONObject(0).getString("degree"));

        // Reopening from plan detail must reload everything saved: both texts, the image (two grid
        // cells again) and the edited row.
        PlanDetailActivity detail = openPlanDetail(3);
        click(detail, R.id.plan_detail_tv_follow_btn);
        TaskFollowActivity again = next(detail, TaskFollowActivity.class);
        waitFor(() -> "部分发票需补开".equals(text(again, R.id.task_follow_et_analyze_result)));
        assertEquals("已取得进项发票清单", text(again, R.id.task_follow_et_analyze_message));
        assertEquals(2, ((AdapterView<?>) again.findViewById(R.id.task_follow_my_grid_view)).getAdapter().getCount());
        ListView againRisks = again.findViewById(R.id.task_follow_my_list_view_risk);
        assertEquals("发票取得不规范且未入账", rowText(againRisks, 0, R.id.adapter_plan_detail_list_analysis));
        text(again, R.id.task_follow_et_analyze_result, "发票已全部补开");
        click(again, R.id.task_follow_tv_follow_commit);
        dialogSave();
        waitFor(again::isFinishing);
        // A second commit on the same plan is an edit: the result title differs and tid stays the
        // same, so the stored track was updated in place, not added.
        assertEquals("修改成功", text(next(again, TaskFollowResultActivity.class), R.id.register_audit_tv_title));
        assertEquals("发票已全部补开", plan(3).getJSONObject("track").getString("analysisResult"));
        assertEquals(track.getIntValue("tid"), plan(3).getJSONObject("track").getIntValue("tid"));

        // With status 4 set through the hook, plan detail shows the saved result and risk rows in
        // its own views.
        hook("plan", "id", "3", "status", "4");
        PlanDetailActivity finished = openPlanDetail(3);
        assertEquals("发票已全部补开", text(finished, R.id.plan_detail_tv_analyze_result));
        ListView trackRows = finished.findViewById(R.id.plan_detail_my_list_view_risk);
        assertEquals("发票取得不规范且未入账", rowText(trackRows, 0, R.id.adapter_plan_detail_list_analysis));
    }

    @Test
    public void followUpNeedsCompleteRiskRowsAndAnOpenAssessment() {
        logIn("13800000001", "123456");
        TaskFollowActivity follow = openFollow(3);
        click(follow, R.id.task_follow_tv_add_shareholder);
        ShareholderAddActivity add = next(follow, ShareholderAddActivity.class);
        text(add, R.id.shareholder_add_et_analyze, "发票取得不规范");
        text(add, R.id.shareholder_add_et_suggest, "补开合规发票");
        click(add, R.id.shareholder_add_tv_save);
        // The editor refuses to save without a layer chosen; the toast is read straight after the
        // click and the editor stays open.
        assertEquals("请选择影响层面", toast());
        assertFalse(add.isFinishing());
        // Committing with no risk rows is stopped before anything is stored: plan 3 still has no
        // track afterwards.
        click(follow, R.id.task_follow_tv_follow_commit);
        dialogSave();
        assertEquals("请添加风险分析", toast());
        assertNull(plan(3).getJSONObject("track"));

        // plan 4 was reviewed (已完成): its saved follow-up can no longer be changed
        TaskFollowActivity reviewed = openFollow(4);
        text(reviewed, R.id.task_follow_et_analyze_result, "改动");
        click(reviewed, R.id.task_follow_tv_follow_commit);
        dialogSave();
        // This refusal comes back from the server, so the toast is waited for; the form stays open
        // and the stored result is unchanged.
        waitForToast("计划不在风险评估阶段，不能修改评估");
        assertFalse(reviewed.isFinishing());
        assertEquals("关联采购价格高于市场价约 8%，存在被纳税调整的风险。", plan(4).getJSONObject("track").getString("analysisResult"));
    }

    @Test
    public void feedbackAndItsHistoryShowTheServersEntries() {
        logIn("13800000001", "123456");
        // Adds a feedback entry for id 7 whose content has a label before the colon; the screens
        // are expected to show only the text after it.
        hook("feedback", "type", "2", "id", "7", "name", "研究员小周", "content", "研究员回复内容:三月指标偏高。");
        ImproveDetailActivity improve = open(ImproveDetailActivity.class, withId(ImproveDetailActivity.class, 7));
        waitFor(() -> !text(improve, R.id.improve_detail_tv_number).isEmpty());
        click(improve, R.id.improve_detail_tv_feedback);
        IssueFeedbackActivity feedback = next(improve, IssueFeedbackActivity.class);
        // The content block turns visible only once an entry has loaded, which makes it the wait
        // condition.
        waitFor(() -> feedback.findViewById(R.id.issue_feedback_lin_content).getVisibility() == View.VISIBLE);
        assertEquals("研究员小周", text(feedback, R.id.issue_feedback_tv_name));
        assertEquals("三月指标偏高。", text(feedback, R.id.issue_feedback_tv_content));
        click(feedback, R.id.issue_feedback_tv_history);
        FeedbackDetailActivity history = next(feedback, FeedbackDetailActivity.class);
        ListView list = history.findViewById(R.id.feedback_list_view);
        // History for id 7 holds two entries: the hooked one at row 0 and a seeded one below it.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("三月指标偏高。", rowText(list, 0, R.id.adapter_feedback_context));
        assertEquals("2024-06-06 16:00", rowText(list, 1, R.id.adapter_feedback_time));
        assertEquals("每月指标金额请与客户财务再次核对。", rowText(list, 1, R.id.adapter_feedback_context));

        // From plan detail the same screen shows plan 1's seeded feedback instead.
        PlanDetailActivity detail = openPlanDetail(1);
        click(detail, R.id.plan_detail_tv_feedback_btn);
        IssueFeedbackActivity research = next(detail, IssueFeedbackActivity.class);
        waitFor(() -> "需要资料中请补充近三年纳税申报表。".equals(text(research, R.id.issue_feedback_tv_content)));
        assertEquals("2024-06-03 14:20", text(research, R.id.issue_feedback_tv_time));
    }

    @Test
    public void planWithoutFeedbackShowsNone() {
        logIn("13800000001", "123456");
        // Plan 3 with type "1" has no feedback, so the empty view shows instead of content.
        IssueFeedbackActivity feedback = open(IssueFeedbackActivity.class, withId(IssueFeedbackActivity.class, 3).putExtra("type", "1"));
        waitFor(() -> feedback.findViewById(R.id.issue_feedback_tv_empty).getVisibility() == View.VISIBLE);
        click(feedback, R.id.issue_feedback_tv_history);
        FeedbackDetailActivity history = next(feedback, FeedbackDetailActivity.class);
        ViewGroup status = history.findViewById(R.id.feedback_multiple);
        // The status container's last child is the state view, expected to read "暂无数据" once the
        // empty history has loaded.
        waitFor(() -> "暂无数据".equals(((TextView) status.getChildAt(status.getChildCount() - 1)).getText().toString()));
        assertEquals(0, ((ListView) history.findViewById(R.id.feedback_list_view)).getAdapter().getCount());
    }

    private static TaskFollowActivity assessFromPlanList(int planId) {
        MainActivity main = open(MainActivity.class);
        // Tapping the second tab brings up the plan list fragment looked up below.
        click(((NavigationView) main.findViewById(R.id.navigation_bottom)).getChildAt(1));
        // both tabs use the same layout, so the list is looked up in the plan list's own view
        Fragment plans = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlansToListFragment).findFirst().get();
        ListView list = plans.getView().findViewById(R.id.task_order_list_view);
        // Rows load asynchronously; the wait ends at the first non-empty list.
        waitFor(() -> list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            PlansToListBaen.PlansToListBaens row = (PlansToListBaen.PlansToListBaens) list.getAdapter().getItem(i);
            // Only a row of type 1 with the given id is taken.
            if (row.getType() == 1 && row.getId() == planId) {
                // getView with a null convertView builds a fresh row bound to that item, so its
                // assess button carries the row's listener without a layout pass.
                View assess = list.getAdapter().getView(i, null, list).findViewById(R.id.adapter_researcher_tv_assess);
                assertEquals(View.VISIBLE, assess.getVisibility());
                click(assess);
                // The fragment starts the form through its host, so the started intent is looked
                // up on MainActivity.
                return next(main, TaskFollowActivity.class);
            }
        }
        // Reached when no row matches, including when the list has rows but not this plan.
        throw new AssertionError("plan " + planId + " not listed");
    }

    private static TaskFollowActivity openFollow(int planId) {
        TaskFollowActivity follow = open(TaskFollowActivity.class, withId(TaskFollowActivity.class, planId));
        // The assess-matter text is filled only when the plan's data arrives, so an empty field
        // means the form is still loading.
        waitFor(() -> !text(follow, R.id.task_follow_tv_assess_matter).isEmpty());
        return follow;
    }

    private static PlanDetailActivity openPlanDetail(int id) {
        PlanDetailActivity detail = open(PlanDetailActivity.class, withId(PlanDetailActivity.class, id));
        // Likewise the goal text marks that the plan detail has loaded.
        waitFor(() -> !text(detail, R.id.plan_detail_tv_goal).isEmpty());
        return detail;
    }

    /** Puts an image into the gallery, picks it through the upload cell and waits for the upload. */
    private static void pickSample(TaskFollowActivity follow) throws Exception {
        // Writes an 8×8 PNG into the stub gallery's folder so it appears as the gallery's first
        // item.
        File image = new File(GalleryActivity.folder(follow), "sample.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdapterView<?> grid = follow.findViewById(R.id.task_follow_my_grid_view);
        // With no image yet, cell 0 is the upload cell, so tapping it starts the gallery.
        grid.performItemClick(null, 0, 0);
        GalleryActivity gallery = next(follow, GalleryActivity.class);
        ListView images = find(gallery.getWindow().getDecorView(), ListView.class);
        // Passing a freshly built row as the clicked view lets the list's item listener run for
        // position 0.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        back(follow, gallery);
        // The grid reaches two cells, the image plus the upload cell, only after the upload reply
        // is handled.
        waitFor(() -> grid.getAdapter().getCount() == 2);
    }

    /**
     * lay and degree are wheel indexes for the two pickers; the saved row reaches the form through
     * back().
     */
    private static void addRisk(TaskFollowActivity follow, String analysis, String suggestion, int lay, int degree, String manage) {
        click(follow, R.id.task_follow_tv_add_shareholder);
        ShareholderAddActivity add = next(follow, ShareholderAddActivity.class);
        text(add, R.id.shareholder_add_et_analyze, analysis);
        text(add, R.id.shareholder_add_et_suggest, suggestion);
        pick(add, R.id.shareholder_add_tv_lay, lay);
        pick(add, R.id.shareholder_add_tv_degree, degree);
        text(add, R.id.shareholder_add_et_proposal, manage);
        click(add, R.id.shareholder_add_tv_save);
        back(follow, add);
    }

    /**
     * Clicks the look button of a fresh row view, which starts the editor for that existing row.
     */
    private static ShareholderAddActivity openRow(TaskFollowActivity follow, ListView risks, int position) {
        click(risks.getAdapter().getView(position, null, risks).findViewById(R.id.adapter_plan_detail_list_look));
        return next(follow, ShareholderAddActivity.class);
    }

    /** Opens a picker, turns its wheel to index and confirms. */
    private static void pick(Activity activity, int id, int index) {
        // Each picker appears as the latest dialog, and its first NumberPicker found is the wheel
        // turned.
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(index);
        // getTouchables narrows the search to views that take taps; every one labelled 确定 is
        // clicked.
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                click(v);
            }
        }
    }

    /**
     * Used for both the delete and the commit confirmations.
     */
    private static void dialogSave() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
    }

    /** Hands the finished child's result back to the activity that started it for a result. */
    private static void back(Activity parent, Activity child) {
        // A child that has not finished has no result to hand back.
        assertTrue(child.isFinishing());
        // Takes the recorded for-result start, whose intent receiveResult matches against the
        // pending request; without this the parent's result handler never runs.
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static Intent withId(Class<?> type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
    }

    /**
     * Builds a fresh row for the position, so values come from the adapter's binding rather than
     * laid-out views.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Reads text back, unlike the base class's three-argument text(), which sets it.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the stub server's whole state on each call, so every plan(id) sees the latest saved
     * track.
     */
    private static JSONObject plan(int id) {
        for (Object o : hook("state").getJSONArray("researchPlans")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no plan " + id);
    }
}
