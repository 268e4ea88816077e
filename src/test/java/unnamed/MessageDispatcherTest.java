/*
 * Drives MessageDispatcher through fake IM services. The test calls the SDK listeners the
 * dispatcher put on the message service, as the SDK would, and records what pages and message
 * listeners hear as text lines. It covers attaching and detaching those SDK listeners with the
 * app's listeners and routing messages to their conversation's page. It also covers tagging
 * messages with their conversation's bizType, mapping local ids to server ids, and keeping a page
 * that registers again while its collected entry is pruned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.ark.AIMConvService;
import com.alibaba.android.ark.AIMMessage;
import com.alibaba.android.ark.AIMMsgSendMediaProgress;
import com.alibaba.android.ark.AIMMsgService;
import com.alibaba.android.ark.AIMNewMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    /**
     * Each callback appends one line, so the list's order is the order of delivery.
     */
    private final List<String> events = new ArrayList<>();
    private AIMMsgService msgService;
    private AIMConvService convService;
    private MessageDispatcher dispatcher;

    /** Records what a conversation page hears. */
    private final ConversationListener page = new ConversationListener() {
        public void onMessagesAdded(List<ChatMessage> messages) { record("page added", messages); }
        public void onMessagesRemoved(List<ChatMessage> messages) { record("page removed", messages); }
        public void onMessagesUpdated(List<ChatMessage> messages) { record("page updated", messages); }
        public void onMediaProgressChanged(MediaProgressEvent event) { events.add("page progress " + event.localid + " " + event.progress); }
    };

    /** Records what a message listener hears. */
    private final MsgListener listener = new MsgListener() {
        public void onMessagesAdded(List<ChatMessage> messages) { record("added", messages); }
        public void onMessagesRecalled(List<ChatMessage> messages) { record("recalled", messages); }
    };

    private void record(String event, List<ChatMessage> messages) {
        StringBuilder text = new StringBuilder(event);
        for (ChatMessage message : messages) {
            // A message prints as its local id, followed by :bizType when one is set, for example
            // L1:single.
            text.append(' ').append(message.getId()).append(message.getBizType() == null ? "" : ":" + message.getBizType());
        }
        events.add(text.toString());
    }

    private static AIMMessage message(String cid, String localid, String mid) {
        AIMMessage message = new AIMMessage();
        message.cid = cid;
        message.localid = localid;
        message.mid = mid;
        return message;
    }

    private static ArrayList<AIMNewMessage> newMessages(AIMMessage... messages) {
        ArrayList<AIMNewMessage> list = new ArrayList<>();
        for (AIMMessage message : messages) {
            AIMNewMessage newMessage = new AIMNewMessage();
            newMessage.msg = message;
            list.add(newMessage);
        }
        return list;
    }

    /** The IM services as the sign-in sets them, with a cached conversation c1 and a server-side c2. */
    @Before
    public void signIn() {
        // Both singletons are reset so each test gets a new dispatcher and cache. Without this,
        // listeners and cached conversations from an earlier test would carry over.
        ServiceLocator.instance = null;
        MessageDispatcher.instance = null;
        msgService = new AIMMsgService();
        convService = new AIMConvService();
        ServiceLocator.getInstance().getAimServices().msgService = msgService;
        ServiceLocator.getInstance().getAimServices().convService = convService;
        // c1 is in the app's cache with bizType single. c2 exists only in the fake conversation
        // service with bizType group, so both ways of finding a bizType are covered.
        ServiceLocator.getInstance().conversationCache.addConversations(List.of(ConversationCacheTest.info("c1", 1, 0)));
        ServiceLocator.getInstance().getConversation("c1").setBizType("single");
        convService.conversations.add(ConversationCacheTest.aim("c2", 1, 0));
        convService.conversations.get(0).bizType = "group";
        dispatcher = MessageDispatcher.getInstance();
    }

    @Test
    public void attachesWithTheFirstListenerAndDetachesWithTheLast() {
        dispatcher.addMsgListener(listener);
        dispatcher.addConversationListener("c1", page);
        // One app listener of each kind still puts exactly one SDK message listener and one change
        // listener on the service.
        assertEquals(List.of(dispatcher.msgListener), msgService.msgListeners);
        assertEquals(List.of(dispatcher.msgChangeListener), msgService.msgChangeListeners);

        dispatcher.removeMsgListener(listener);
        // The conversation listener still needs the SDK listener, so it stays attached until the
        // last app listener is removed.
        assertEquals(1, msgService.msgListeners.size());
        dispatcher.removeConversationListener("c1");
        assertTrue(msgService.msgListeners.isEmpty());
        assertTrue(msgService.msgChangeListeners.isEmpty());
    }

    @Test
    public void messagesReachThePageOfTheirConversation() {
        dispatcher.addConversationListener("c1", page);

        // No page is registered for c2, so only L1 reaches the page.
        msgService.msgListeners.get(0).OnAddedMessages(newMessages(message("c1", "L1", "M1"), message("c2", "L2", "M2")));
        msgService.msgListeners.get(0).OnRemovedMessages(new ArrayList<>(List.of(message("c1", "L1", "M1"))));
        msgService.msgChangeListeners.get(0).OnMsgStatusChanged(new ArrayList<>(List.of(message("c1", "L3", "M3"))));
        AIMMsgSendMediaProgress progress = new AIMMsgSendMediaProgress();
        progress.cid = "c1";
        progress.localid = "L3";
        progress.progress = 0.5;
        msgService.msgChangeListeners.get(0).OnMsgSendMediaProgressChanged(progress);

        assertEquals(List.of("page added L1", "page removed L1", "page updated L3", "page progress L3 0.5"), events);
        // The local id to server id map is filled from both added and status-changed messages,
        // including those of a conversation with no page.
        assertEquals("M2", dispatcher.getLocalIdMap().get("L2"));
        assertEquals("M3", dispatcher.getLocalIdMap().get("L3"));
    }

    @Test
    public void newAndRecalledMessagesReachListenersWithTheirBizType() {
        dispatcher.addMsgListener(listener);

        // The third message has an empty local id, so it is not delivered.
        msgService.msgListeners.get(0).OnAddedMessages(newMessages(
                message("c1", "L1", "M1"), message("c2", "L2", "M2"), message("c1", "", "M3")));
        msgService.msgChangeListeners.get(0).OnMsgRecalled(new ArrayList<>(List.of(message("c1", "L1", "M1"))));

        // The bizType comes from the cache for c1 and from the conversation service for c2.
        assertEquals(List.of("added L1:single", "added L2:group", "recalled L1:single"), events);
    }

    /** A collected page is pruned on the IM thread while its reopened page registers on the UI thread. */
    @Test
    public void pruningACollectedPageKeepsItsReopenedPage() {
        dispatcher.addConversationListener("c1", page);
        // This reference's get() acts as if the page was collected. Before returning null, it
        // registers the same page again from another thread, as a reopened page would from the UI
        // thread. join makes that registration finish before get() returns.
        dispatcher.conversationListeners.put("c1", new WeakReference<ConversationListener>(page) {
            @Override
            public ConversationListener get() {
                Thread ui = new Thread(() -> dispatcher.addConversationListener("c1", page));
                ui.start();
                try {
                    ui.join();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return null;
            }
        });

        msgService.msgListeners.get(0).OnRemovedMessages(new ArrayList<>(List.of(message("c1", "L1", "M1"))));
        msgService.msgListeners.get(0).OnRemovedMessages(new ArrayList<>(List.of(message("c1", "L2", "M2"))));

        // L1 is lost because its reference read as collected. L2 arrives, so the pruning must have
        // removed only the cleared reference and not the entry registered meanwhile.
        assertEquals(List.of("page removed L2"), events);
    }
}
