/*
 * Exercises the conversation cache held by ServiceLocator. It covers adding and replacing
 * conversations, removing them into a ChangedIdCollector, applying typed change events, and the
 * sort order. The static helpers aim and info build conversations from SDK objects, and
 * MessageDispatcherTest uses them too. Each test makes its own cache, so no state carries between
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.ark.AIMConversation;
import com.alibaba.android.ark.AIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationCacheTest {

    static AIMConversation aim(String cid, long modifyTime, long topRank) {
        AIMConversation conversation = new AIMConversation();
        conversation.cid = cid;
        conversation.modifyTime = modifyTime;
        conversation.topRank = topRank;
        return conversation;
    }

    static ConversationInfo info(String cid, long modifyTime, long topRank) {
        return new ConversationInfo(aim(cid, modifyTime, topRank));
    }

    private static List<String> cids(List<ConversationInfo> list) {
        List<String> cids = new ArrayList<>();
        for (ConversationInfo info : list) {
            cids.add(info.getCid());
        }
        return cids;
    }

    @Test
    public void addsNewOnesReplacesKnownAndSortsPinnedThenNewest() {
        ConversationCache cache = new ConversationCache();
        ConversationInfo old = info("a", 100, 0);
        // The add returns only conversations whose cid was not yet cached. Here that is all four,
        // in input order rather than sorted order.
        assertEquals(List.of("a", "b", "c", "d"), cids(cache.addConversations(
                List.of(old, info("b", 300, 0), info("c", 50, 1), info("d", 10, 2)))));

        ConversationInfo replacement = info("a", 500, 0);
        // Nothing is reported as new. Cid a is already cached, so the new object replaces the old
        // one silently, and the empty cid is dropped.
        assertTrue(cache.addConversations(List.of(replacement, info("", 900, 0))).isEmpty());

        assertSame(replacement, cache.getConversation("a"));
        assertFalse(cache.getConversations().contains(old));
        // Pinned first by topRank: d with 2, then c with 1. The unpinned follow newest first: a at
        // 500, then b at 300.
        assertEquals(List.of("d", "c", "a", "b"), cids(cache.getConversations()));
    }

    @Test
    public void removesKnownCidsIntoTheCollector() {
        ConversationCache cache = new ConversationCache();
        cache.addConversations(List.of(info("a", 1, 0), info("b", 2, 0)));
        ChangedIdCollector collector = new ChangedIdCollector();

        // unknown is not cached, so it is neither returned nor collected.
        List<ConversationInfo> removed = cache.removeConversations(List.of("a", "unknown"), collector);

        assertEquals(List.of("a"), cids(removed));
        assertEquals(List.of("b"), cids(cache.getConversations()));
        assertEquals(List.of("a"), new ArrayList<>(collector.getIds()));
    }

    @Test
    public void changesOnlyTheFieldItsTypeNames() {
        ConversationCache cache = new ConversationCache();
        ConversationInfo info = info("a", 1, 0);
        cache.addConversations(List.of(info, info("b", 20, 0)));
        // One change object carries new values for every field. Each apply below names one change
        // type, and the asserts check that only that field moved.
        AIMConversation change = aim("a", 10, 5);
        change.lastMsg = new AIMMessage();
        change.lastMsg.localid = "L1";
        change.bizType = "group";
        change.redPoint = 3;
        change.extension = new HashMap<>();
        change.muteNotification = true;
        change.draft = "hi";

        apply(cache, change, ConversationChangeType.TYPE_LAST_MESSAGE_CHANGED);
        assertEquals("L1", info.lastMessage.getId());
        assertNull(info.bizType);
        apply(cache, change, ConversationChangeType.TYPE_BIZ_TYPE_CHANGED);
        assertEquals("group", info.bizType);
        assertEquals(0, info.redPoint);
        apply(cache, change, ConversationChangeType.TYPE_UNREAD_COUNT_CHANGED);
        assertEquals(3, info.redPoint);
        assertNull(info.extension);
        apply(cache, change, ConversationChangeType.TYPE_EXTENSION_CHANGED);
        assertSame(change.extension, info.extension);
        assertFalse(info.muteNotification);
        apply(cache, change, ConversationChangeType.TYPE_NOTIFICATION_CHANGED);
        assertTrue(info.muteNotification);
        // Before the top change both are unpinned, and b's modifyTime 20 is newer than a's, so b
        // leads. Once topRank 5 is applied, a moves first, so applying that change re-sorts the
        // cache.
        assertEquals(List.of("b", "a"), cids(cache.getConversations()));
        apply(cache, change, ConversationChangeType.TYPE_TOP_CHANGED);
        assertEquals(5, info.topRank);
        assertEquals(List.of("a", "b"), cids(cache.getConversations()));
        assertNull(info.draft);
        apply(cache, change, ConversationChangeType.TYPE_DRAFT_CHANGED);
        assertEquals("hi", info.draft);
        // No type names modifyTime, yet it ends at the change's 10, so at least one applied change
        // also copies it.
        assertEquals(10, info.modifyTime);

        // An empty localid makes the last message ignored, so lastMessage returns to null instead
        // of keeping L1.
        change.lastMsg.localid = "";
        apply(cache, change, ConversationChangeType.TYPE_LAST_MESSAGE_CHANGED);
        assertNull(info.lastMessage);
    }

    private static void apply(ConversationCache cache, AIMConversation change, ConversationChangeType type) {
        ChangedIdCollector collector = new ChangedIdCollector();
        // Each single change must report only a as changed and put exactly a into the collector.
        assertEquals(List.of("a"), cids(cache.applyConversationChanges(List.of(change), new ArrayList<>(), type, collector)));
        assertEquals(List.of("a"), new ArrayList<>(collector.getIds()));
    }

    @Test
    public void unknownCidsAreNewAndEmptyInputIsNull() {
        ConversationCache cache = new ConversationCache();
        List<AIMConversation> newConversations = new ArrayList<>();
        AIMConversation unknown = aim("x", 1, 0);

        // A cid the cache does not know is not reported as changed; its SDK object is appended to
        // the caller's newConversations list instead.
        assertTrue(cache.applyConversationChanges(List.of(unknown), newConversations,
                ConversationChangeType.TYPE_DRAFT_CHANGED, new ChangedIdCollector()).isEmpty());
        assertEquals(List.of(unknown), newConversations);
        // An empty change list returns null, not an empty list, so callers must check for null.
        assertNull(cache.applyConversationChanges(new ArrayList<>(), newConversations,
                ConversationChangeType.TYPE_DRAFT_CHANGED, new ChangedIdCollector()));
    }
}
