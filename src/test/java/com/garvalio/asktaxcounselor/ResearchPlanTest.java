/*
 * Robolectric tests of research plans, reached in two ways: from an order row's researcher button,
 * or from the second bottom tab through planTab. Rows are built through the list adapters with
 * row, and position finds them by the order or plan id, so tests do not depend on scrolling or on
 * list order. Screens started for a result return nothing by themselves here. Each test keeps the
 * starting intent and hands the result back with receiveResult, which is what makes a parent list
 * reload or a details screen finish. Changes are checked in the researchPlans and improvePlans
 * arrays of hook("state"), through plan and item.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.bean.PlansToListBaen;
import com.garvalio.asktaxcounselor.bean.TaskOrderBean;
import com.garvalio.asktaxcounselor.ui.activity.CancelPlanActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.PlanDetailActivity;
import com.garvalio.asktaxcounselor.ui.activity.ResearCherAddActivity;
import com.garvalio.asktaxcounselor.ui.activity.ResearcherActivity;
import com.garvalio.asktaxcounselor.ui.activity.ShareholderAddActivity;
import com.winton.bottomnavigationview.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Research plans: an order's plans, making and editing one, the 计划列表 tab, details, cancelling. */
public class ResearchPlanTest extends ServerTestBase {

    @Test
    public void planMadeOnAnOrderShowsInBothLists() {
        MainActivity main = logInToMain();
        ListView orders = main.findViewById(R.id.task_order_list_view);
        waitFor(() -> orders.getAdapter().getCount() > 0);
        // Order 4's researcher button opens its plan list, which holds two plans.
        click(row(orders, position(orders, 4)).findViewById(R.id.adapter_my_apply_researcher));
        ResearcherActivity plans = next(main, ResearcherActivity.class);
        ListView list = plans.findViewById(R.id.researcher_list_view);
        waitFor(() -> list.getAdapter().getCount() == 2);

        click(plans, R.id.title_bar_right_image);
        // The intent is kept to return the add screen's result to the plan list later.
        Intent addIntent = shadowNext(plans);
        ResearCherAddActivity add = next(plans, ResearCherAddActivity.class);
        ListView need = add.findViewById(R.id.researcher_add_data_list);
        // The data-need list fills asynchronously, so the test waits until its adapter exists and
        // holds seven items.
        waitFor(() -> need.getAdapter() != null && need.getAdapter().getCount() == 7);
        // Confirming without an assessment matter is refused with a toast.
        click(add, R.id.researcher_add_tv_affirm);
        assertEquals("请选择评估事项", toast());
        click(add, R.id.researcher_add_tv_assess_matter);
        // pick selects a position in the picker that the tap opened. Here position 4 of the matter
        // list gives 盘点核对.
        pick(4);
        assertEquals("盘点核对", text(add, R.id.researcher_add_tv_assess));
        text(add, R.id.researcher_add_tv_goal, "核对年末存货");
        click(add, R.id.researcher_add_tv_subject);
        pick(1);
        click(add, R.id.researcher_add_tv_index);
        pick(0);
        click(add, R.id.researcher_add_tv_check);
        pick(0);
        click(add, R.id.researcher_add_tv_date);
        // Picker positions: the year wheel starts at 1900 and month and day count from 0. So 126,
        // 2 and 8 give 2026-03-09, as the server's date below shows.
        pick(2026 - 1900, 2, 8);
        click(add, R.id.researcher_add_tv_time);
        pick(14, 5);
        // Two materials separated by # become two entries in the plan's data array.
        text(add, R.id.researcher_add_et_data, "存货明细账#盘点表");
        text(add, R.id.researcher_add_tv_lin_total, "300");
        text(add, R.id.researcher_add_tv_lin_ratio, "10");
        text(add, R.id.researcher_add_tv_lin_check, "30");
        click(add, R.id.researcher_add_tv_affirm);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        JSONArray all = hook("state").getJSONArray("researchPlans");
        // The new plan is the last entry of researchPlans.
        JSONObject made = all.getJSONObject(all.size() - 1);
        assertEquals(4, made.getIntValue("orderId"));
        // The saved plan's content, business, date, time, inventory and total extraction are
        // checked together in one joined string.
        assertEquals("存货管理 财务报表核对 2026-03-09 14:05 抽取样本 300", made.getString("content") + " " + made.getString("business")
                + " " + made.getString("date") + " " + made.getString("time") + " " + made.getString("inventory") + " " + made.getString("totalExtraction"));
        assertEquals(2, made.getJSONArray("data").size());

        // Returning the result makes the plan list reload, and the new plan shows first among
        // three.
        shadowOf(plans).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("存货管理", text(row(list, 0), R.id.adapter_researcher_tv_title));
        // The 计划列表 tab lists the new plan first, with its goal and combined date and time.
        ListView tab = planTab(main);
        assertEquals("核对年末存货", text(row(tab, 0), R.id.adapter_researcher_tv_goal));
        assertEquals("2026-03-09 14:05", text(row(tab, 0), R.id.adapter_researcher_tv_time));
    }

    @Test
    public void tabPagesWithButtonsByStatusAndCallsTheClerk() {
        MainActivity main = logInToMain();
        ListView tab = planTab(main);
        // The first page of the tab holds ten plans.
        assertEquals(10, tab.getAdapter().getCount());
        // Plan 1 awaits confirmation and can be cancelled. Plan 3 is in risk assessment, so its
        // cancel button is gone and its assess button is shown.
        View waiting = row(tab, position(tab, 1));
        assertEquals("待确认", text(waiting, R.id.adapter_researcher_tv_status));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.adapter_researcher_tv_cancel).getVisibility());
        View assessing = row(tab, position(tab, 3));
        assertEquals("风险评估", text(assessing, R.id.adapter_researcher_tv_status));
        assertEquals(View.GONE, assessing.findViewById(R.id.adapter_researcher_tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, assessing.findViewById(R.id.adapter_researcher_tv_assess).getVisibility());
        click(waiting.findViewById(R.id.adapter_researcher_iv_call));
        // The call icon starts a dial intent for the clerk's number.
        assertEquals("tel:13700000104", shadowOf(main).getNextStartedActivity().getDataString());

        // The list sits inside the refresh layout that is its grandparent, which is dragged to
        // page.
        View refresh = (View) tab.getParent().getParent();
        // Once the list is at its bottom, an upward drag loads the next page, adding three plans
        // to make 13.
        tab.setSelection(9);
        waitFor(() -> !tab.canScrollVertically(1));
        drag(refresh, -400);
        waitFor(() -> tab.getAdapter().getCount() == 13);
        // Back at the top, a downward drag refreshes to the first page of ten.
        tab.setSelection(0);
        waitFor(() -> !tab.canScrollVertically(-1));
        drag(refresh, 400);
        waitFor(() -> tab.getAdapter().getCount() == 10);
    }

    @Test
    public void cancellingWithAReasonShowsThePlanCancelled() {
        MainActivity main = logInToMain();
        ListView tab = planTab(main);
        click(row(tab, position(tab, 1)).findViewById(R.id.adapter_researcher_tv_cancel));
        Intent cancelIntent = shadowNext(main);
        CancelPlanActivity cancel = next(main, CancelPlanActivity.class);
        // An empty reason is refused with a toast.
        click(cancel, R.id.cancel_plan_tv_affirm);
        assertEquals("请简述原因", toast());
        text(cancel, R.id.cancel_plan_et_content, "客户要求改期");
        click(cancel, R.id.cancel_plan_tv_affirm);
        waitFor(cancel::isFinishing);
        assertEquals("取消成功", toast());
        // The server records status 5 and the given reason.
        assertEquals("5 客户要求改期", plan(1).getString("status") + " " + plan(1).getString("cancellationRemarks"));
        // The tab only reloads once the cancel screen's result is handed back.
        shadowOf(main).receiveResult(cancelIntent, shadowOf(cancel).getResultCode(), null);
        waitFor(() -> "已取消".equals(text(row(tab, position(tab, 1)), R.id.adapter_researcher_tv_status)));

        // from the plan's details, which close with 1010 for the tab to reload
        click(row(tab, position(tab, 2)).findViewById(R.id.adapter_researcher_tv_look));
        Intent detailIntent = shadowNext(main);
        PlanDetailActivity detail = next(main, PlanDetailActivity.class);
        waitFor(() -> !text(detail, R.id.plan_detail_tv_goal).isEmpty());
        // The same cancel screen is reached from the details of plan 2.
        click(detail, R.id.plan_detail_tv_cancel_btn);
        Intent cancelIntent2 = shadowNext(detail);
        CancelPlanActivity cancel2 = next(detail, CancelPlanActivity.class);
        text(cancel2, R.id.cancel_plan_et_content, "资料不全");
        click(cancel2, R.id.cancel_plan_tv_affirm);
        waitFor(cancel2::isFinishing);
        shadowOf(detail).receiveResult(cancelIntent2, shadowOf(cancel2).getResultCode(), null);
        // The cancel result makes the details screen finish. Its own result then makes the tab
        // reload.
        assertTrue(detail.isFinishing());
        shadowOf(main).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitFor(() -> "已取消".equals(text(row(tab, position(tab, 2)), R.id.adapter_researcher_tv_status)));

        // a rectification plan's row is cancelled through the same screen and endpoint
        click(row(tab, position(tab, 7)).findViewById(R.id.adapter_researcher_tv_cancel));
        CancelPlanActivity cancel3 = next(main, CancelPlanActivity.class);
        text(cancel3, R.id.cancel_plan_et_content, "整改暂停");
        click(cancel3, R.id.cancel_plan_tv_affirm);
        waitFor(cancel3::isFinishing);
        // The first improvement plan gets status 6 after the cancel.
        assertEquals("6", hook("state").getJSONArray("improvePlans").getJSONObject(0).getString("status"));
    }

    @Test
    public void confirmingAndRefusingADataItemChangeItOnTheServer() {
        // Item 6 of plan 2 is set to status 1 on the server before the details load.
        hook("data", "id", "6", "status", "1");
        MainActivity main = logInToMain();
        ListView tab = planTab(main);
        click(row(tab, position(tab, 2)).findViewById(R.id.adapter_researcher_tv_look));
        PlanDetailActivity detail = next(main, PlanDetailActivity.class);
        ListView items = detail.findViewById(R.id.plan_detail_my_list_view);
        // The details list shows the plan's three data items.
        waitFor(() -> items.getAdapter().getCount() == 3);
        assertEquals("核对存货账实是否相符", text(detail, R.id.plan_detail_tv_goal));

        // Confirming the first item goes through a dialog, after which item 4 has status 2 and its
        // row shows 已确认.
        click(row(items, 0).findViewById(R.id.adapter_plan_detail_affirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
        waitForToast("已确认");
        assertEquals("2", item(4).getString("status"));
        assertEquals("已确认", text(row(items, 0), R.id.adapter_plan_detail_affirm));

        // Refusing the third item sets item 6 to status 3, and the same view of the row shows 已拒绝.
        click(row(items, 2).findViewById(R.id.adapter_plan_detail_refuse));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
        waitForToast("已拒绝");
        assertEquals("3", item(6).getString("status"));
        assertEquals("已拒绝", text(row(items, 2), R.id.adapter_plan_detail_affirm));
    }

    @Test
    public void editIsSavedAndShownInTheDetail() {
        MainActivity main = logInToMain();
        ListView tab = planTab(main);
        click(row(tab, position(tab, 1)).findViewById(R.id.adapter_researcher_tv_look));
        Intent detailIntent = shadowNext(main);
        PlanDetailActivity detail = next(main, PlanDetailActivity.class);
        waitFor(() -> !text(detail, R.id.plan_detail_tv_goal).isEmpty());
        // Plan 1 is still awaiting confirmation, so its details offer editing.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.plan_detail_tv_edit_btn).getVisibility());
        click(detail, R.id.plan_detail_tv_edit_btn);
        Intent editIntent = shadowNext(detail);
        ResearCherAddActivity edit = next(detail, ResearCherAddActivity.class);
        // The edit form opens filled in with the plan's date and time.
        assertEquals("2024-06-10 09:30", text(edit, R.id.researcher_add_tv_date) + " " + text(edit, R.id.researcher_add_tv_time));
        text(edit, R.id.researcher_add_tv_goal, "重新了解业务模式");
        click(edit, R.id.researcher_add_tv_affirm);
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", toast());
        // the tab sends orderId 0: the plan keeps its order, date and time
        assertEquals("重新了解业务模式 4 2024-06-10 09:30", plan(1).getString("purpose") + " " + plan(1).getString("orderId")
                + " " + plan(1).getString("date") + " " + plan(1).getString("time"));
        // The edit result makes the details finish, which in turn makes the tab reload with the
        // new goal.
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), null);
        assertTrue(detail.isFinishing());
        shadowOf(main).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitFor(() -> "重新了解业务模式".equals(text(row(tab, position(tab, 1)), R.id.adapter_researcher_tv_goal)));

        // Opening the details again reads the edited goal back from the server.
        click(row(tab, position(tab, 1)).findViewById(R.id.adapter_researcher_tv_look));
        PlanDetailActivity again = next(main, PlanDetailActivity.class);
        waitFor(() -> "重新了解业务模式".equals(text(again, R.id.plan_detail_tv_goal)));
    }

    @Test
    public void finishedPlanShowsItsRisksReadOnlyAndCallsTheClerk() {
        MainActivity main = logInToMain();
        ListView tab = planTab(main);
        click(row(tab, position(tab, 4)).findViewById(R.id.adapter_researcher_tv_look));
        PlanDetailActivity detail = next(main, PlanDetailActivity.class);
        ListView risks = detail.findViewById(R.id.plan_detail_my_list_view_risk);
        // Plan 4 is finished, and its details list two risks.
        waitFor(() -> risks.getAdapter() != null && risks.getAdapter().getCount() == 2);
        click(row(risks, 1).findViewById(R.id.adapter_plan_detail_list_look));
        // Viewing a risk opens the shareholder form with its analysis filled in and its editing
        // block hidden.
        ShareholderAddActivity risk = next(detail, ShareholderAddActivity.class);
        assertEquals("关联方资金占用未计利息", text(risk, R.id.shareholder_add_et_analyze));
        assertEquals(View.GONE, risk.findViewById(R.id.shareholder_add_lin).getVisibility());
        assertEquals("业务员甲", text(detail, R.id.plan_detail_tv_counselor));
        click(detail, R.id.plan_detail_iv_counselor);
        // The clerk's icon dials the clerk named on the details screen.
        assertEquals("tel:13700000105", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    // ---------------------------------------------------------------- helpers

    private static MainActivity logInToMain() {
        // Every plan test uses this one account, whose orders and plans the lists show.
        logIn("13800000001", "123456");
        return open(MainActivity.class);
    }

    private static JSONObject plan(int id) {
        for (Object o : hook("state").getJSONArray("researchPlans")) {
            // Scans the server's research plans by id and fails the test when none matches.
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new AssertionError("no plan " + id);
    }

    /** A data item of plan 2. */
    private static JSONObject item(int id) {
        // Only plan 2's data items are searched.
        for (Object o : plan(2).getJSONArray("data")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new AssertionError("no item " + id);
    }

    /** Opens the 计划列表 tab and answers its list once the first page is in. */
    private static ListView planTab(MainActivity main) {
        // The second child of the bottom navigation opens the plan tab, the second fragment, which
        // reuses the order list's view id.
        click(((NavigationView) main.findViewById(R.id.navigation_bottom)).getChildAt(1));
        ListView tab = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.task_order_list_view);
        // The tab is returned only once its first page has loaded.
        waitFor(() -> tab.getAdapter().getCount() > 0);
        return tab;
    }

    /** The position of the order or plan with this id in the list. */
    private static int position(ListView list, int id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            // Order lists hold TaskOrderBean items and the plan tab holds PlansToListBaen items,
            // so the id is read according to the item's type.
            if ((o instanceof TaskOrderBean.ItemBean ? ((TaskOrderBean.ItemBean) o).getId()
                    : ((PlansToListBaen.PlansToListBaens) o).getId()) == id) return i;
        }
        // No row with this id: the test fails here instead of on a wrong row.
        throw new AssertionError("no row " + id);
    }

    /** The row view the list's adapter makes for this position, with its listeners. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, with its click listeners
        // attached.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(Activity activity, int id) {
        // Reads through the window's decor view, so screens and built rows share the view overload
        // below.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
