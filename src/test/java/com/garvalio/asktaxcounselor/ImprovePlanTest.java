/*
 * Each case logs in and drives the plan screens through their own activities, then checks both
 * what the screens show and the plan records read back from hook("state"). The plan list is
 * reached from an order's row on the main screen's task order list, while the detail screen can
 * also be opened directly with chosen extras. When a screen finishes, back must hand its result to
 * the screen that started it before that earlier screen is checked. Tab badges are read by their
 * position inside the tab layout. Rows are found by building each adapter view again and matching
 * a text.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.ui.activity.CancelPlanActivity;
import com.garvalio.asktaxcounselor.ui.activity.ImproveDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.ImproveIndexActivity;
import com.garvalio.asktaxcounselor.ui.activity.IssueFeedbackActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.ModifiedActivity;
import com.garvalio.asktaxcounselor.ui.activity.ModifiedAddActivity;
import com.tlz.fucktablayout.FuckTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Rectification plans: an order's list with status tabs and badges, adding, details, audit, cancel. */
public class ImprovePlanTest extends ServerTestBase {

    /**
     * The order starts with two plans counted on tab 0 and one on tab 1, and adding one plan
     * raises both counts by one.
     */
    @Test
    public void addedPlanWithTwoMattersShowsInTheListAndItsCount() {
        String token = logIn("13800000001", "123456");
        ModifiedActivity list = plansOf("TC202403071148");
        assertEquals("2", badge(list, 0));
        assertEquals("1", badge(list, 1));

        click(list, R.id.title_bar_right_image);
        ModifiedAddActivity add = next(list, ModifiedAddActivity.class);
        text(add, R.id.modified_add_et_goal, "规范合同管理");
        text(add, R.id.modified_add_et_content, "合同统一编号归档");
        click(add, R.id.researcher_add_tv_start);
        // Years are passed as offsets from 1900 and months from zero, so this picks July 2024 as
        // the start.
        pick(2024 - 1900, 6, 0);
        click(add, R.id.researcher_add_tv_over);
        pick(2024 - 1900, 7, 30);
        for (String matter : new String[]{"合同归档", "合同审批"}) {
            click(add, R.id.plan_detail_tv_add);
            ImproveIndexActivity index = next(add, ImproveIndexActivity.class);
            text(index, R.id.improve_index_et_matter, matter);
            ListView rows = index.findViewById(R.id.improve_index_list_view);
            click(index, R.id.improve_index_tv_save);
            // Saving before any month is picked is refused with this toast, and the screen stays
            // open for the rows below.
            assertEquals("请选择第一个月的月份", toast());
            for (int i = 0; i < 2; i++) {
                // getChildAt addresses laid-out child views, so both month rows must be on screen
                // for this loop to reach them.
                click(rows.getChildAt(i).findViewById(R.id.adapter_improve_index_month));
                // With i = 1 this picks month index 7, which the saved record later shows as
                // 2024-08.
                pick(2024 - 1900, 6 + i);
                // The first month gets "500" and the second "501", which is the value checked on
                // the second matter's second month.
                type(rows.getChildAt(i).findViewById(R.id.adapter_improve_index_money), "50" + i);
            }
            click(index, R.id.improve_index_tv_save);
            // Hands the saved matter back to the add screen, whose matter list is counted once
            // both are entered.
            back(index, add);
        }
        assertEquals(2, ((ListView) add.findViewById(R.id.plan_detail_my_list_view)).getAdapter().getCount());
        click(add, R.id.modified_add_tv_affirm);
        // The success toast is checked only once the add screen has finished.
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        back(add, list);
        ListView rows = list.findViewById(R.id.researcher_list_view);
        // The list reloads after the add screen's result arrives, so the badges are read only
        // after it holds three rows.
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals("3", badge(list, 0));
        assertEquals("2", badge(list, 1));
        rowOf(rows, R.id.adapter_researcher_tv_goal, "规范合同管理");
        // The new plan is expected as id 14 on order 4, and the matter order follows the entry
        // order, so index 1 is 合同审批.
        JSONObject plan = improvePlan(14);
        assertEquals("1", plan.getString("status"));
        assertEquals(4, plan.getIntValue("orderId"));
        JSONArray matter = plan.getJSONArray("matter");
        assertEquals("合同审批", matter.getJSONObject(1).getString("matter"));
        JSONObject second = matter.getJSONObject(1).getJSONArray("data").getJSONObject(1);
        assertEquals("2024-08 501", second.getString("month") + " " + second.getString("money"));
        // The 计划列表 tab's list (newest first) holds it as a rectification plan.
        JSONObject newest = api("Plan/getList", "userAccessToken", token, "page", "1").getJSONObject("data").getJSONArray("item").getJSONObject(0);
        assertEquals("14 2", newest.getString("id") + " " + newest.getString("type"));
    }

    @Test
    public void detailShowsTheMattersWithTheirMonthsAndTheFeedbackAndPhone() {
        logIn("13800000001", "123456");
        ModifiedActivity list = plansOf("TC202403071148");
        // The row comes from rowOf, so its buttons are clicked directly rather than through the
        // list.
        View row = rowOf(list.findViewById(R.id.researcher_list_view), R.id.adapter_researcher_tv_goal, "降低发票管理风险");
        click(row.findViewById(R.id.adapter_researcher_iv_call));
        // The call button starts an intent whose data is a tel: URI with the plan principal's
        // number.
        assertEquals("tel:13500000304", shadowOf(list).getNextStartedActivity().getDataString());
        click(row.findViewById(R.id.adapter_researcher_tv_feedback));
        IssueFeedbackActivity feedback = next(list, IssueFeedbackActivity.class);
        // The feedback content is shown only after it loads, so its block becoming visible is
        // awaited before the text is read.
        waitFor(() -> feedback.findViewById(R.id.issue_feedback_lin_content).getVisibility() == View.VISIBLE);
        assertEquals("每月指标金额请与客户财务再次核对。", textOf(feedback, R.id.issue_feedback_tv_content));

        click(row.findViewById(R.id.adapter_researcher_tv_look));
        ImproveDetailActivity detail = next(list, ImproveDetailActivity.class);
        ListView matters = detail.findViewById(R.id.improve_detail_my_list_view);
        // The matter list gets its adapter once the detail has loaded, which is the point at which
        // its texts can be read.
        waitFor(() -> matters.getAdapter() != null);
        assertEquals("降低发票管理风险", textOf(detail, R.id.improve_detail_tv_goal));
        assertEquals(2, matters.getAdapter().getCount());
        assertEquals("规范费用报销流程", textOf(matters.getChildAt(1), R.id.adapter_improve_detail_name));
        click(detail, R.id.improve_detail_iv_principal);
        assertEquals("tel:13500000304", shadowOf(detail).getNextStartedActivity().getDataString());

        // Clicking position 1 opens the second matter, 规范费用报销流程, on the month screen in look mode.
        matters.performItemClick(matters.getChildAt(1), 1, 1);
        ImproveIndexActivity look = next(detail, ImproveIndexActivity.class);
        ListView months = look.findViewById(R.id.improve_index_list_view);
        assertEquals("2024-08", textOf(months.getChildAt(1), R.id.adapter_improve_index_month));
        assertEquals("2500", textOf(months.getChildAt(1), R.id.adapter_improve_index_money));
        // Remarks left empty can be filled in while looking, and the plan is saved with them.
        type(months.getChildAt(0).findViewById(R.id.adapter_improve_index_context), "已核对");
        // The row's view shown again, then reused for the next (empty) remark: it reports to its
        // new row only and can be edited.
        View reused = months.getAdapter().getView(1, months.getAdapter().getView(0, months.getChildAt(0), months), months);
        // Passing the view built for row 0 as the convertView for row 1 reproduces list recycling
        // without scrolling.
        assertTrue(reused.findViewById(R.id.adapter_improve_index_context).isFocusable());
        click(look, R.id.improve_index_tv_save);
        waitFor(look::isFinishing);
        // The remark typed on the first month of the second matter is stored at matter index 1,
        // data index 0 of plan 7.
        assertEquals("已核对", improvePlan(7).getJSONArray("matter").getJSONObject(1).getJSONArray("data").getJSONObject(0).getString("remarks"));
    }

    @Test
    public void editingAPlanFromThePlanListSavesOverItAndKeepsItsOrder() {
        logIn("13800000001", "123456");
        // The plan list opens the detail with the plan's id only, so orderId goes out as "0".
        ImproveDetailActivity detail = detail(new Intent().putExtra("id", 7).putExtra("type", "1"));
        // On a detail opened with type "1" this button opens the edit screen rather than an audit
        // dialog.
        click(detail, R.id.improve_detail_tv_affirm);
        ModifiedAddActivity edit = next(detail, ModifiedAddActivity.class);
        text(edit, R.id.modified_add_et_goal, "降低发票风险");
        ListView matters = edit.findViewById(R.id.plan_detail_my_list_view);
        matters.performItemClick(matters.getChildAt(0), 0, 0);
        ImproveIndexActivity index = next(edit, ImproveIndexActivity.class);
        ListView months = index.findViewById(R.id.improve_index_list_view);
        // Only month index 2 is changed, and its new value is read back from the saved plan.
        type(months.getChildAt(2).findViewById(R.id.adapter_improve_index_money), "2200");
        // The row's view reused for the first month reports to the first month only.
        months.getAdapter().getView(0, months.getChildAt(2), months);
        click(index, R.id.improve_index_tv_save);
        back(index, edit);
        matters.performItemClick(matters.getChildAt(1), 1, 1);
        ImproveIndexActivity second = next(edit, ImproveIndexActivity.class);
        // Deleting a matter asks for confirmation in a dialog whose confirm button has the same id
        // as the audit dialog's.
        click(second, R.id.improve_index_tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
        back(second, edit);
        // One of the plan's two matters is left, and the saved plan later holds exactly that one.
        assertEquals(1, matters.getAdapter().getCount());
        click(edit, R.id.modified_add_tv_affirm);
        waitFor(edit::isFinishing);

        back(edit, detail);
        waitFor(() -> "降低发票风险".equals(textOf(detail, R.id.improve_detail_tv_goal)));
        JSONObject plan = improvePlan(7);
        // The saved plan keeps orderId 4 even though "0" went out with the edit.
        assertEquals(4, plan.getIntValue("orderId"));
        assertEquals(1, plan.getJSONArray("matter").size());
        assertEquals("2200", plan.getJSONArray("matter").getJSONObject(0).getJSONArray("data").getJSONObject(2).getString("money"));
    }

    @Test
    public void passingAndRefusingAnAuditChangeItsStatus() {
        logIn("13800000001", "123456");
        ImproveDetailActivity detail = detail(new Intent().putExtra("id", 10).putExtra("orderId", 5));
        // Plan 10 on order 5 is in a state where the affirm button reads 审核通过, and confirming it
        // sets status "5".
        assertEquals("审核通过", textOf(detail, R.id.improve_detail_tv_affirm));
        click(detail, R.id.improve_detail_tv_affirm);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
        // The bar holding the audit buttons is hidden once the reply arrives, which marks the
        // audit as done.
        waitFor(() -> detail.findViewById(R.id.plan_detail_rel_affirm).getVisibility() == View.GONE);
        assertEquals("5", improvePlan(10).getString("status"));

        // Sets plan 9 to status "4" before its detail opens; the reject button is then used on it.
        hook("plan", "id", "9", "status", "4");
        ImproveDetailActivity other = detail(new Intent().putExtra("id", 9).putExtra("orderId", 5));
        click(other, R.id.improve_detail_tv_reject);
        CancelPlanActivity refuse = next(other, CancelPlanActivity.class);
        text(refuse, R.id.cancel_plan_et_content, "指标未达成");
        click(refuse, R.id.cancel_plan_tv_affirm);
        waitFor(refuse::isFinishing);
        back(refuse, other);
        // After the refusal the detail reloads and shows the reason under the title 未完成原因, with
        // the plan at status "7".
        waitFor(() -> "指标未达成".equals(textOf(other, R.id.improve_detail_tv_cause)));
        assertEquals("未完成原因", textOf(other, R.id.improve_detail_tv_title));
        assertEquals("7", improvePlan(9).getString("status"));
    }

    @Test
    public void cancellingARectificationOrAResearchPlan() {
        logIn("13800000001", "123456");
        ModifiedActivity list = plansOf("TC202403071148");
        ListView rows = list.findViewById(R.id.researcher_list_view);
        // Tab 2 (已确认) filters the list down to a single plan.
        click(tab(list, 2));
        waitFor(() -> rows.getAdapter().getCount() == 1);
        click(rowOf(rows, R.id.adapter_researcher_tv_goal, "规范费用报销").findViewById(R.id.adapter_researcher_tv_cancel));
        CancelPlanActivity cancel = next(list, CancelPlanActivity.class);
        click(cancel, R.id.cancel_plan_tv_affirm);
        // An empty reason is refused with a toast, and the screen stays open.
        assertEquals("请简述原因", toast());
        text(cancel, R.id.cancel_plan_et_content, "客户暂缓");
        click(cancel, R.id.cancel_plan_tv_affirm);
        waitFor(cancel::isFinishing);
        assertEquals("6", improvePlan(8).getString("status"));
        assertEquals("客户暂缓", improvePlan(8).getString("cancellationRemarks"));
        // The 已确认 tab is empty now; its badge goes and the 已取消 one counts the plan.
        back(cancel, list);
        // The badge count for tab 6 (已取消) is awaited, because the list refreshes only after the
        // result is handed back.
        waitFor(() -> "1".equals(badge(list, 6)));
        assertEquals("", badge(list, 2));

        // Research plans go to the same screen with only their id (plan list, research list, detail).
        CancelPlanActivity research = open(CancelPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelPlanActivity.class).putExtra("id", 1));
        text(research, R.id.cancel_plan_et_content, "改期");
        click(research, R.id.cancel_plan_tv_affirm);
        waitFor(research::isFinishing);
        // The research plan with id 1 is the first entry in researchPlans, and status 5 is what
        // the cancel leaves there.
        assertEquals(5, hook("state").getJSONArray("researchPlans").getJSONObject(0).getIntValue("status"));
    }

    /** The order's rectification plans, opened from its row (改进计划) on the task order list. */
    private static ModifiedActivity plansOf(String orderSn) {
        MainActivity main = open(MainActivity.class);
        ListView orders = main.findViewById(R.id.task_order_list_view);
        waitFor(() -> orders.getAdapter().getCount() > 0);
        click(rowOf(orders, R.id.adapter_my_apply_tv_number, "订单编号：" + orderSn).findViewById(R.id.adapter_my_apply_modified));
        ModifiedActivity list = next(main, ModifiedActivity.class);
        waitFor(() -> ((ListView) list.findViewById(R.id.researcher_list_view)).getAdapter().getCount() > 0);
        return list;
    }

    private static ImproveDetailActivity detail(Intent extras) {
        // The caller's intent keeps its extras and only gets the detail class set.
        ImproveDetailActivity detail = open(ImproveDetailActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), ImproveDetailActivity.class));
        // An adapter on the matter list marks the detail as loaded.
        waitFor(() -> ((ListView) detail.findViewById(R.id.improve_detail_my_list_view)).getAdapter() != null);
        return detail;
    }

    /**
     * Reads the state again on each call, so the result reflects the latest save; a missing id
     * fails with an AssertionError.
     */
    private static JSONObject improvePlan(int id) {
        for (Object o : hook("state").getJSONArray("improvePlans")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no plan " + id);
    }

    private static ViewGroup tab(Activity list, int tab) {
        // The tab layout's first child holds the tab views in order, so the index picks a tab by
        // position.
        return (ViewGroup) ((ViewGroup) ((FuckTabLayout) list.findViewById(R.id.ftl_1)).getChildAt(0)).getChildAt(tab);
    }

    /** The number on the tab's badge, or "" when it shows none. */
    private static String badge(Activity list, int tab) {
        // The badge is the second child of the tab's first child, and a hidden badge counts as no
        // number.
        TextView badge = (TextView) ((ViewGroup) tab(list, tab).getChildAt(0)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types into an edit field of a list row, which reports edits only while focused. */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Hands the finished activity's result to the one that started it. */
    private static void back(Activity from, Activity to) {
        // Passes the finished screen's own intent as the request, then idles the main looper so
        // the result is handled before returning.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row (built by the list's adapter) whose view holds the text in the given view. */
    private static View rowOf(ListView list, int id, String text) {
        // Builds each position's view with no convertView, so the returned view is not attached to
        // the list. Its buttons still carry the adapter's listeners, which these clicks rely on.
        // The first match is returned, and a missing text fails with an AssertionError.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (textOf(v, id).equals(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
