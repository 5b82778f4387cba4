/*
 * Checks the message centre against the server's seeded messages: the workbench badge count, the
 * list's order and unread dots, opening a message, reading all, deleting one, and the system
 * notice page. Each test signs in and waits for the adapter to hold the three seeded messages
 * before acting. Results are checked in three places: the adapter's UserMessage data, row bindings
 * rendered by laying out the list, and direct HTTP calls through api, which reads and changes the
 * server's state with the app's own token.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelin.base.bean.UserMessage;
import com.telrelin.producer.databinding.MessageItemViewBinding;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.MessageActivity;
import com.telrelin.producer.view.activity.OrderDetailActivity;
import com.telrelin.producer.view.activity.ReturnOrderDetailActivity;
import com.telrelin.producer.view.activity.SystemMessageActivity;
import com.telrelin.producer.view.fragment.WorkbenchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 49-52: the message list, opening a message (it becomes read), reading all, deleting one, a system notice. */
public class MessageJobsTest extends AppTestBase {

    /** Job 49: from the workbench bell, the list shows the messages newest first; opening an unread one reads it. */
    @Test
    public void browseAndOpenMessages() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = workbench(main);
        // The badge shows 2 for the two unread seeded messages; it loads asynchronously, hence the
        // wait.
        waitUntil(() -> "2".contentEquals(wb.binding.messageCount.getText()));
        tap(wb.binding.messageView);
        MessageActivity messages = start(MessageActivity.class, nextStarted(main));
        waitUntil(() -> messages.messageAdapter.getData().size() == 3);
        // The expected ids are not in id order, so the test shows that the list keeps the server's
        // order.
        assertEquals(Arrays.asList(7002, 7003, 7001), ids(messages));
        // Each unread row shows its dot; the system notice, already read, hides it.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), unreadDots(messages));
        assertEquals("新订单待发货", row(messages, 0).title.getText().toString());
        assertEquals("09:21", row(messages, 0).createDate.getText().toString());
        assertEquals("订单通知", row(messages, 0).messageType.getText().toString());
        assertEquals("系统通知", row(messages, 2).messageType.getText().toString());

        // An order message opens the order and is read on the server; the workbench badge drops.
        tap(row(messages, 0).itemView);
        Intent order = nextStarted(messages);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order id travels under extra_order_id; 0 is the fallback when the extra is missing.
        assertEquals(5001, order.getIntExtra("extra_order_id", 0));
        // The read mark is set asynchronously after the tap, once the server accepts it.
        waitUntil(() -> messages.messageAdapter.getData().get(0).getMessageStatus() == 1);
        // The server's unread count drops from 2 to 1.
        assertEquals(1, api("message/count").getAsInt());
        // The badge on the workbench, still open underneath, follows without reopening main.
        waitUntil(() -> "1".contentEquals(wb.binding.messageCount.getText()));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), unreadDots(messages));
    }

    /** Job 52: a system notice opens its own page with the full text. */
    @Test
    public void readSystemNotice() throws Exception {
        signIn(PHONE);
        MessageActivity messages = start(MessageActivity.class);
        waitUntil(() -> messages.messageAdapter.getData().size() == 3);
        tap(row(messages, 2).itemView);
        Intent intent = nextStarted(messages);
        assertEquals(SystemMessageActivity.class.getName(), intent.getComponent().getClassName());
        SystemMessageActivity notice = start(SystemMessageActivity.class, intent);
        // The notice page shows the full text of the message that was passed to it.
        assertEquals("春耕备货季，平台将于本月开展农资促销活动，欢迎踊跃报名。", notice.binding.content.getText().toString());

        // Started without a message the page closes with the base screen's hint.
        SystemMessageActivity empty = start(SystemMessageActivity.class);
        // Started with no message, the page closes at once.
        assertTrue(empty.isFinishing());
        assertEquals("页面参数错误", latestToast());
    }

    /** Job 50: the toolbar menu marks every message read, on the server, in the list and on the badge. */
    @Test
    public void readAllMessages() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = workbench(main);
        // The badge must first show 2, so its later change to hidden is a real change.
        waitUntil(() -> "2".contentEquals(wb.binding.messageCount.getText()));
        MessageActivity messages = start(MessageActivity.class);
        waitUntil(() -> messages.messageAdapter.getData().size() == 3);
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), unreadDots(messages));
        tap(menu(messages));
        waitUntil(() -> unreadDots(messages).equals(Arrays.asList(View.GONE, View.GONE, View.GONE)));
        assertEquals(0, api("message/count").getAsInt());
        // With no unread messages the badge is hidden as INVISIBLE rather than showing 0.
        waitUntil(() -> View.INVISIBLE == wb.binding.messageCount.getVisibility());

        // A return message, read or not, opens the return order.
        tap(row(messages, 1).itemView);
        Intent returned = nextStarted(messages);
        assertEquals(ReturnOrderDetailActivity.class.getName(), returned.getComponent().getClassName());
        assertEquals(6001, returned.getIntExtra("extra_order_id", 0));
    }

    /** Job 51: a long press asks first; cancel keeps the message, confirm deletes it on the server and in the list. */
    @Test
    public void deleteMessage() throws Exception {
        signIn(PHONE);
        MessageActivity messages = start(MessageActivity.class);
        waitUntil(() -> messages.messageAdapter.getData().size() == 3);

        longTap(row(messages, 1).itemView);
        assertTrue(dialogText().contains("确认移除消息？"));
        // Cancel in the confirmation dialog must leave the message in place.
        tap(ShadowDialog.getLatestDialog().findViewById(com.telrelin.base.R.id.cancel));
        idle();
        // The server still lists all three messages, so cancel sent no delete.
        assertEquals(3, api("message/pageList?pageNo=0&pageSize=20").getAsJsonArray().size());

        longTap(row(messages, 1).itemView);
        tap(ShadowDialog.getLatestDialog().findViewById(com.telrelin.base.R.id.confirm));
        // Confirm removes row 1 (id 7003) from the adapter once the server replies.
        waitUntil(() -> messages.messageAdapter.getData().size() == 2);
        assertEquals("删除成功", latestToast());
        assertEquals(Arrays.asList(7002, 7001), ids(messages));
        assertEquals(2, api("message/pageList?pageNo=0&pageSize=20").getAsJsonArray().size());

        // Already removed from another device: the server's refusal is shown and the row stays.
        api("message/delete?id=7001");
        longTap(row(messages, 1).itemView);
        tap(ShadowDialog.getLatestDialog().findViewById(com.telrelin.base.R.id.confirm));
        // The server's refusal is shown as a toast, and the row is not removed from the list.
        waitUntil(() -> "消息不存在".equals(latestToast()));
        assertEquals(Arrays.asList(7002, 7001), ids(messages));
    }

    // ---- helpers

    private static void longTap(View v) {
        // Pending work is flushed and the view must be visible with a real size, so a long press
        // on a row that is not laid out fails instead of doing nothing.
        idle();
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performLongClick();
    }

    private static WorkbenchFragment workbench(MainActivity main) {
        // The workbench is found among main's fragments by type; a missing one fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) return (WorkbenchFragment) f;
        }
        throw new AssertionError("no workbench");
    }

    private static MessageItemViewBinding row(MessageActivity messages, int position) {
        RecyclerView list = messages.binding.recyclerView;
        // Measuring and laying out the list at 1000 by 4000 makes the view holders exist; without
        // a layout, findViewHolderForAdapterPosition can return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The row's item view is bound again to get typed access to its title, date, type and
        // unread views.
        return MessageItemViewBinding.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<Integer> ids(MessageActivity messages) {
        List<Integer> ids = new ArrayList<>();
        for (UserMessage m : messages.messageAdapter.getData()) ids.add(m.getId());
        return ids;
    }

    private static List<Integer> unreadDots(MessageActivity messages) {
        List<Integer> dots = new ArrayList<>();
        // Reads each row's dot visibility, laying out the list for each position.
        for (int i = 0; i < messages.messageAdapter.getData().size(); i++) dots.add(row(messages, i).unread.getVisibility());
        return dots;
    }

    /** The toolbar's menu view ("全部已读"). */
    private static View menu(MessageActivity messages) {
        // The menu is taken as the first child of menuViewParent.
        return ((android.view.ViewGroup) messages.findViewById(com.telrelin.base.R.id.menuViewParent)).getChildAt(0);
    }

    /** GETs a path of the server as the signed-in supplier and returns its data. */
    private static JsonElement api(String pathAndQuery) throws Exception {
        // The URL is Url.COMMON plus the path and query, sent with the token of the current user.
        Request request = new Request.Builder().url(Url.COMMON + pathAndQuery)
                .header("token", PUserUtils.getInstance().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Any code other than 10200 fails, with the whole response body as the message.
            assertEquals(json.toString(), 10200, json.get("code").getAsInt());
            // Only the data field is returned: an array for pageList, a number for count.
            return json.get("data");
        }
    }
}
