/*
 * Runs the 任务订单 tab of MainActivity, and the screens it opens, under Robolectric against the stub
 * server. Each test checks what the screens show and, through the server's "state" hook, what the
 * server stored. Every test logs in first so MainActivity finds a stored token, and waits with
 * waitFor or waitForToast because replies arrive from other threads. The row, pull, order and
 * view-search helpers below are shared by all the tests; the orders they see are the server's
 * seeded data, restored before each test.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.ui.activity.ConfirmationActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.TaskOrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubs.gallery.GalleryActivity;

/** The 任务订单 tab: its pages, the red dot, taking a task, an order's details, its letter and contract. */
public class TaskOrderTest extends ServerTestBase {

    @Test
    public void listPagesRefreshesAndShowsTheUnreadDot() {
        String token = logIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        ListView list = main.findViewById(R.id.task_order_list_view);
        View dot = main.findViewById(R.id.main_iv_msg_hint);
        // The first page holds 10 orders; the unread dot is already shown once that page has
        // loaded.
        waitFor(() -> list.getCount() == 10);
        assertEquals("订单编号：TC202405231444", text(row(list, 0), R.id.adapter_my_apply_tv_number));
        assertEquals(View.VISIBLE, dot.getVisibility());

        // Dragging up with the list at its last row asks for the next page, which adds 2 orders
        // for a total of 12.
        pull(main, list, 9, -300);
        waitFor(() -> list.getCount() == 12);
        assertEquals("订单编号：TC202403011037", text(row(list, 11), R.id.adapter_my_apply_tv_number));
        // A third page is empty, so the screen shows a toast and keeps the 12 rows.
        pull(main, list, 11, -300);
        waitForToast("没有更多数据了");
        assertEquals(12, list.getCount());

        // Fetches the message list at the server with this user's token; the pull-down refresh
        // that follows is then expected to hide the dot.
        api("Message/getList", "userAccessToken", token, "page", "1", "pageSize", "10");
        // Pulling down from the top reloads from the first page, so the list drops back from 12 to
        // 10 rows.
        pull(main, list, 0, 300);
        waitFor(() -> dot.getVisibility() == View.GONE);
        assertEquals(10, list.getCount());
    }

    @Test
    public void noOrdersShowTheEmptyStateAndAFailedRequestTheErrorState() {
        // This user has no orders, so the status view is expected to show the empty text.
        logIn("13800000004", "123456");
        MainActivity empty = open(MainActivity.class);
        waitFor(() -> "暂无数据".equals(statusText(empty)));

        logIn("13800000001", "123456");
        // Resets the server after the token is stored, so MainActivity sends a token the server no
        // longer knows; the test expects the error state and the login-expired toast.
        hook("reset");
        MainActivity failed = open(MainActivity.class);
        waitFor(() -> "加载失败".equals(statusText(failed)));
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void takingATaskTurnsTheRowInProgress() {
        logIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        ListView list = main.findViewById(R.id.task_order_list_view);
        waitFor(() -> list.getCount() == 10);
        // Row 9 is still 待领取, so its take-task button is shown.
        View row = row(list, 9);
        assertEquals("待领取", text(row, R.id.adapter_my_apply_tv_status));
        click(row.findViewById(R.id.adapter_my_apply_get_task));
        // The take-task button first opens a confirm dialog; no request is sent until its save
        // button is clicked.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确定领取任务吗？", text(confirm, R.id.dialog_message_title));
        click(confirm.findViewById(R.id.dialog_message_save));
        waitForToast("领取成功");

        // Looks the row up again so the assertions read the view the list shows after the reply.
        row = row(list, 9);
        assertEquals("进行中", text(row, R.id.adapter_my_apply_tv_status));
        assertEquals(View.GONE, row.findViewById(R.id.adapter_my_apply_rtl_1).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.adapter_my_apply_lin_2).getVisibility());
        // Row 9 is order 3 at the server, whose status is now 2.
        assertEquals(2, order(3).getIntValue("status"));
    }

    @Test
    public void detailShowsTheOrderAndItsLicenceFullSize() {
        logIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        ListView list = main.findViewById(R.id.task_order_list_view);
        waitFor(() -> list.getCount() == 10);
        // The detail button starts TaskOrderDetailActivity; next() opens it from the intent
        // MainActivity started.
        click(row(list, 9).findViewById(R.id.adapter_my_apply_look_detail));
        TaskOrderDetailActivity detail = next(main, TaskOrderDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The fields are filled by the detail reply, so the name is waited for and the other
        // fields are read once it is there.
        waitFor(() -> "苏州恒瑞电子科技有限公司".equals(text(screen, R.id.task_order_detail_name)));
        assertEquals("吴晓峰", text(screen, R.id.task_order_detail_legal));
        assertEquals("2013-04-10", text(screen, R.id.task_order_detail_data_1));
        assertEquals("91330103MA210411X3", text(screen, R.id.task_order_detail_number));
        assertEquals("小规模纳税人", text(screen, R.id.task_order_detail_type));
        assertEquals("刘专管", text(screen, R.id.task_order_detail_special));
        ImageView licence = detail.findViewById(R.id.task_order_detail_image);
        // The licence image loads on its own, after the text fields.
        waitFor(() -> licence.getDrawable() != null);

        // Tapping the licence opens a full-size viewer dialog whose counter reads 1/1 for the
        // single image.
        click(licence);
        View big = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(findText(big, "1/1") != null);
    }

    @Test
    public void letterIsReadOnlyAndASavedContractShowsAgain() throws Exception {
        logIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        ListView list = main.findViewById(R.id.task_order_list_view);
        waitFor(() -> list.getCount() == 10);
        View row = row(list, 8); // order 4, 进行中
        // The confirmation button opens ConfirmationActivity as the letter, whose grid holds 2
        // images.
        click(row.findViewById(R.id.adapter_my_apply_confirmation));
        ConfirmationActivity letter = next(main, ConfirmationActivity.class);
        GridView letterGrid = letter.findViewById(R.id.confirmation_gv);
        waitFor(() -> letterGrid.getCount() == 2);
        assertEquals("询证函", text(letter.getWindow().getDecorView(), R.id.title_bar_title));
        // The save bar is hidden, so the letter cannot be edited.
        assertEquals(View.GONE, letter.findViewById(R.id.confirmation_rtl_save).getVisibility());

        // The contract button on the same row opens ConfirmationActivity again, with other extras.
        click(row.findViewById(R.id.adapter_my_apply_contract));
        // Peeks at the intent without taking it, so next() still opens it and the same intent can
        // reopen the screen later.
        Intent reopen = shadowNext(main);
        ConfirmationActivity contract = next(main, ConfirmationActivity.class);
        GridView grid = contract.findViewById(R.id.confirmation_gv);
        waitFor(() -> grid.getCount() == 1);
        // Puts one file in the stub gallery's folder so the gallery has a row to pick; the bytes
        // are not an image.
        Files.write(new File(GalleryActivity.folder(contract), "contract.png").toPath(), new byte[]{1, 2, 3});
        // With no contract yet the grid holds a single item; clicking it starts the gallery for a
        // result.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(contract).getNextStartedActivityForResult();
        GalleryActivity gallery = open(GalleryActivity.class, pick.intent);
        ListView files = (ListView) findType(gallery.getWindow().getDecorView(), ListView.class);
        files.performItemClick(files.getChildAt(0), 0, 0);
        // Hands the gallery's result back to the contract screen, as the system would when the
        // gallery finishes.
        shadowOf(contract).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        waitFor(() -> grid.getCount() == 2);

        String end = pickYear(contract, 2030);
        click(contract, R.id.confirmation_tv_save);
        waitForToast("保存成功");
        // The server stores the uploaded file under its own name, upload/1.png, together with the
        // picked end date.
        assertEquals("[\"upload/1.png\"]", order(4).getJSONArray("contract").toJSONString());
        assertEquals(end, order(4).getString("contractEndTime"));

        // A fresh screen from the kept intent loads the saved contract from the server, so it
        // shows both grid items and the date again.
        ConfirmationActivity again = open(ConfirmationActivity.class, reopen);
        GridView againGrid = again.findViewById(R.id.confirmation_gv);
        waitFor(() -> againGrid.getCount() == 2);
        assertEquals("合同到期时间：" + end, text(again.getWindow().getDecorView(), R.id.confirmation_tv_time));
    }

    @Test
    public void contractNeedsAnImageAndBackDropsUnsavedChanges() {
        logIn("13800000001", "123456");
        // Opens the contract screen of order 4 directly with type false and id 4, without going
        // through the list.
        ConfirmationActivity contract = open(ConfirmationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConfirmationActivity.class).putExtra("type", false).putExtra("id", 4));
        waitForToast("暂无合同，请进行添加");
        pickYear(contract, 2030);
        // toast() is read straight after the click, so the save is refused on the screen before
        // any request.
        click(contract, R.id.confirmation_tv_save);
        assertEquals("请上传合同", toast());

        // Back undoes the picked date: the label returns to 请选择 and the server's end time stays
        // empty.
        contract.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("已撤销未保存的修改", toast());
        assertEquals("合同到期时间：请选择", text(contract.getWindow().getDecorView(), R.id.confirmation_tv_time));
        assertEquals("", order(4).getString("contractEndTime"));
    }

    /** Picks the given year in the end-date picker, keeping today's month and day; answers the date shown. */
    private static String pickYear(ConfirmationActivity contract, int year) {
        click(contract, R.id.confirmation_tv_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) findType(picker, NumberPicker.class)).setValue(year - 1900);
        click(findText(picker, "确定"));
        String shown = text(contract.getWindow().getDecorView(), R.id.confirmation_tv_time);
        assertTrue(shown, shown.startsWith("合同到期时间：" + year + "-"));
        // Answers the date after the label prefix, e.g. "2030-" followed by today's month and day.
        return shown.substring("合同到期时间：".length());
    }

    private static JSONObject order(int id) {
        // Scans the orders in the server's state; an id that is not there fails the test instead
        // of answering null.
        for (Object o : hook("state").getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new AssertionError("no order " + id);
    }

    /** The text MultipleStatusView shows in place of the list, or "" while the list shows. */
    private static String statusText(MainActivity main) {
        ViewGroup status = main.findViewById(R.id.task_order_multiple);
        // The status text is read from the last child of the status view and counts only while
        // that child is a visible TextView.
        View last = status.getChildAt(status.getChildCount() - 1);
        return last instanceof TextView && last.getVisibility() == View.VISIBLE ? ((TextView) last).getText().toString() : "";
    }

    /** The row at this position, scrolled into view. */
    private static View row(ListView list, int position) {
        // setSelection scrolls the position into view, and idling lets the list lay out its rows
        // for it.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // A ListView has children only for visible rows, so the child index is the position minus
        // the first visible position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A finger drag on the refresh layout with the list at this position (dy > 0 pulls down). */
    private static void pull(MainActivity main, ListView list, int position, int dy) {
        row(list, position);
        View layout = main.findViewById(R.id.task_order_srl);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves half the distance, then the full distance, 50 ms apart, before lifting the finger
        // at the end point.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idles the looper so the refresh or load-more listener runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findType(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        // Depth-first in child order; the loop condition stops at views that are not groups, and
        // null means no match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findType(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View root, int id) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
