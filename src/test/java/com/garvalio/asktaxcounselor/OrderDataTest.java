/*
 * Robolectric tests that follow an order from its row on the main screen to the company data,
 * receipts and risk-proposal screens, using helpers inherited from ServerTestBase. Each test calls
 * fromOrderRow, which logs in, finds the row whose text carries the wanted order number and taps
 * one of that row's buttons to get the screen it starts. Screens load asynchronously, so each
 * check on loaded data first waits with waitFor. Where a test changes data, it checks the result
 * in the state returned by hook("state"), reading one order through order(id). The proposal tests
 * first set up the server's proposal with hook, before the screen opens.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.ui.activity.BackReceiptActivity;
import com.garvalio.asktaxcounselor.ui.activity.CompanyRelevanceActivity;
import com.garvalio.asktaxcounselor.ui.activity.LookDataActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.RelevanceActivity;
import com.garvalio.asktaxcounselor.ui.activity.RiskSuggestActivity;
import com.garvalio.asktaxcounselor.ui.activity.ShareholderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.gallery.GalleryActivity;

/** An order's company data and related companies, its receipts and its risk proposal. */
public class OrderDataTest extends ServerTestBase {

    @Test
    public void companyDataAndARelatedCompanysDataShowTheServersFields() {
        LookDataActivity data = fromOrderRow("TC202403071148", R.id.adapter_my_apply_look_data, LookDataActivity.class);
        // The screen fills its fields after the server answers, so the asserts below only run once
        // the company name has arrived.
        waitFor(() -> "上海锦程物流有限公司".equals(text(data, R.id.company_data_tv_name)));
        assertEquals("上海市嘉定区安亭镇墨玉南路888号", text(data, R.id.company_data_tv_site));
        assertEquals("2014-05-13", text(data, R.id.company_data_tv_time));
        // Tapping the first balance-sheet cell must open a dialog, which the test finds as
        // Robolectric's latest dialog.
        tapItem(data.findViewById(R.id.company_data_grid_balance_sheet), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Position 1 is the second shareholder row, whose details are checked on the screen it
        // opens.
        tapItem(data.findViewById(R.id.company_data_my_list_shareholder), 1);
        ShareholderDetailActivity boss = next(data, ShareholderDetailActivity.class);
        assertEquals("蒋文静", text(boss, R.id.shareholder_tv_name));
        assertEquals("38", text(boss, R.id.shareholder_tv_age));

        tapItem(data.findViewById(R.id.company_data_my_list_relevance), 0);
        CompanyRelevanceActivity related = next(data, CompanyRelevanceActivity.class);
        // The related-company screen reuses the company_data ids, so the same text helper reads
        // its fields once its name has loaded.
        waitFor(() -> "上海锦程供应链管理有限公司".equals(text(related, R.id.company_data_tv_name)));
        assertEquals("2017-12-25", text(related, R.id.company_data_tv_time));

        // One level deeper, the related company's own relevance list leads to the detail screen
        // with capital, supervisor and shareholders.
        tapItem(related.findViewById(R.id.company_data_my_list_relevance), 0);
        RelevanceActivity detail = next(related, RelevanceActivity.class);
        assertEquals("上海锦程投资有限公司", text(detail, R.id.relevance_tv_name));
        assertEquals("1300万元", text(detail, R.id.relevance_tv_capital));
        assertEquals("陈监事", text(detail, R.id.relevance_tv_supervisor));
        assertEquals("蒋文静、郑文静", text(detail, R.id.relevance_tv_money));
    }

    @Test
    public void aReceiptAddedAndSavedShowsAgain() throws Exception {
        BackReceiptActivity receipt = fromOrderRow("TC202404111222", R.id.adapter_my_apply_receipt, BackReceiptActivity.class);
        AdapterView<?> grid = receipt.findViewById(R.id.confirmation_gv);
        // Order 6 starts with one saved receipt: the save below brings the server's list to two.
        waitFor(() -> grid.getAdapter().getCount() == 1);
        // Outside edit mode, tapping a receipt opens a dialog instead of changing anything.
        tapItem(grid, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The long press switches the grid into edit mode, where the last cell is the add cell
        // that addPicture taps.
        longPress(grid);
        addPicture(receipt, grid);
        click(receipt, R.id.confirmation_tv_save);
        waitForToast("保存成功");
        // The save reached the server: order 6 now holds the old receipt and the added one.
        assertEquals(2, order(6).getJSONArray("receipts").size());
        // Back in edit mode keeps what has been saved.
        longPress(grid);
        pressBack(receipt);
        // Leaving edit mode shows both saved receipts and no add cell.
        assertEquals(2, grid.getAdapter().getCount());

        // Opening the screen again reloads from the server, so the saved picture must still be
        // there.
        BackReceiptActivity again = fromOrderRow("TC202404111222", R.id.adapter_my_apply_receipt, BackReceiptActivity.class);
        AdapterView<?> shown = again.findViewById(R.id.confirmation_gv);
        waitFor(() -> shown.getAdapter().getCount() == 2);
    }

    @Test
    public void backInEditModeDropsOnlyTheUnsavedImage() throws Exception {
        BackReceiptActivity receipt = fromOrderRow("TC202404111222", R.id.adapter_my_apply_receipt, BackReceiptActivity.class);
        AdapterView<?> grid = receipt.findViewById(R.id.confirmation_gv);
        waitFor(() -> grid.getAdapter().getCount() == 1);
        longPress(grid);
        addPicture(receipt, grid);
        // Back is pressed while the new picture is still unsaved, so the grid returns to the one
        // saved receipt.
        pressBack(receipt);
        assertEquals(1, grid.getAdapter().getCount());
        // The save bar is hidden again once edit mode ends.
        assertEquals(View.GONE, receipt.findViewById(R.id.confirmation_rtl_save).getVisibility());
        // Nothing reached the server: order 6 still has its single receipt.
        assertEquals(1, order(6).getJSONArray("receipts").size());
    }

    @Test
    public void submittingTheProposalSendsItForAudit() {
        // The server's proposal for order 5 is set to status 0 before the screen loads, so the
        // action button reads 提交审核.
        hook("proposal", "order", "5", "status", "0");
        RiskSuggestActivity risk = fromOrderRow("TC202404091185", R.id.adapter_my_apply_risk_book, RiskSuggestActivity.class);
        waitFor(() -> "税务风险提示建议书（南京禾丰餐饮管理有限公司）".equals(text(risk, R.id.risk_suggest_tv_book_name)));
        // The three expandable lists are counted by their adapters' groups, whether or not any
        // group is expanded.
        assertEquals(2, groups(risk, R.id.risk_suggest_ex_list_shareholder));
        assertEquals(2, groups(risk, R.id.risk_suggest_ex_list_company));
        assertEquals(3, groups(risk, R.id.risk_suggest_ex_list_finance));
        AdapterView<?> risks = risk.findViewById(R.id.risk_suggest_my_list_risk);
        assertEquals(2, risks.getAdapter().getCount());
        // The row for the second risk is built by the adapter, so its text can be read without it
        // being laid out.
        View row = risks.getAdapter().getView(1, null, risks);
        assertEquals("关联方资金占用未计利息", ((TextView) row.findViewById(R.id.adapter_risk_suggest_risk_analysis)).getText().toString());
        assertEquals("提交审核", text(risk, R.id.risk_suggest_tv_copy));

        click(risk, R.id.risk_suggest_tv_copy);
        // The submit button first asks for confirmation, and the dialog's save button confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
        waitFor(() -> "审核中".equals(text(risk, R.id.risk_suggest_tv_copy)));
        // After the confirmation the button reads 审核中, and the server holds status 1 for the
        // proposal.
        assertEquals(1, order(5).getJSONObject("proposal").getIntValue("status"));
    }

    @Test
    public void anApprovedProposalCopiesItsDownloadLink() {
        // A link set on order 9's proposal makes the button offer copying it.
        hook("proposal", "order", "9", "link", "http://example.invalid/book-9.pdf");
        RiskSuggestActivity risk = fromOrderRow("TC202405171333", R.id.adapter_my_apply_risk_book, RiskSuggestActivity.class);
        waitFor(() -> "复制下载链接".equals(text(risk, R.id.risk_suggest_tv_copy)));
        click(risk, R.id.risk_suggest_tv_copy);
        ClipboardManager clipboard = (ClipboardManager) risk.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must be exactly the link the server held.
        assertEquals("http://example.invalid/book-9.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());
    }

    @Test
    public void anOrderWithoutAProposalShowsTheEmptyState() {
        // This order has no proposal: the screen toasts and the status view's last child shows the
        // empty text.
        RiskSuggestActivity risk = fromOrderRow("TC202404111222", R.id.adapter_my_apply_risk_book, RiskSuggestActivity.class);
        waitForToast("暂无风险建议书");
        MultipleStatusView status = risk.findViewById(R.id.risk_suggest_multiple);
        assertEquals("暂无数据", ((TextView) status.getChildAt(status.getChildCount() - 1)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, opens the main screen and taps the button of the order row with this number. */
    private static <T extends Activity> T fromOrderRow(String orderSn, int button, Class<T> type) {
        // Every order test uses this one account, whose orders fill the main list.
        logIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        ListView list = main.findViewById(R.id.task_order_list_view);
        // The list is empty until the first page of orders arrives.
        waitFor(() -> list.getAdapter().getCount() > 0);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter builds each row fresh, with its listeners, so a row's button can be
            // clicked even when the row is off screen.
            View row = adapter.getView(i, null, list);
            // Rows show the number after the 订单编号： prefix, so the whole label is compared exactly.
            if (("订单编号：" + orderSn).equals(((TextView) row.findViewById(R.id.adapter_my_apply_tv_number)).getText().toString())) {
                click(row.findViewById(button));
                return next(main, type);
            }
        }
        // No row with this number: the test fails here instead of on a null screen later.
        throw new AssertionError("no order row " + orderSn);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapItem(AdapterView<?> list, int position) {
        // The freshly built view is passed as the clicked child, and the position doubles as the
        // id. Idling the main looper then runs whatever the click posted, such as dialogs or
        // activity starts.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void longPress(AdapterView<?> grid) {
        // The listener is called directly, always for the first cell, and the looper is not idled.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getAdapter().getView(0, null, grid), 0, 0);
    }

    private static void pressBack(Activity activity) {
        // Only a key-down event is sent, straight to the activity, so its own back handling
        // decides what happens.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static int groups(Activity activity, int id) {
        return ((ExpandableListView) activity.findViewById(id)).getExpandableListAdapter().getGroupCount();
    }

    /** Taps the add cell, answers the picker with a new picture as the gallery does, waits for the upload. */
    private static void addPicture(Activity activity, AdapterView<?> grid) throws Exception {
        // The cell count before the tap: the last cell is the add cell, and the wait at the end
        // expects one more cell.
        int images = grid.getAdapter().getCount();
        tapItem(grid, images - 1);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), picker.getComponent().getClassName());
        File picture = new File(GalleryActivity.folder(activity), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(picture.getAbsolutePath());
        // The path is returned under the "result" key as a string list, as the gallery does, with
        // RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        // The grid only grows once the upload has been answered.
        waitFor(() -> grid.getAdapter().getCount() == images + 1);
    }

    private static JSONObject order(int id) {
        // Scans the server's orders by id and fails the test when none matches.
        for (Object o : hook("state").getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no order " + id);
    }
}
