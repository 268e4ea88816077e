/*
 * Keeps an in-memory cache of conversations in two views: a map from cid to ConversationInfo for
 * lookup, and a list that ConversationSorter re-sorts after each add batch or change batch. Each
 * method that changes one view changes the other for the same cid. addConversations inserts or
 * replaces by cid and reports only newcomers. removeConversations drops by cid and records each
 * removed id in a ChangedIdCollector. applyConversationChanges patches cached entries from AIM
 * conversations by change type and hands unknown ones back to the caller.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.ark.AIMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 会话缓存
 */
public class ConversationCache {
    /**
     * getConversations returns this list directly, so callers hold the same list and see later
     * sorts and edits.
     */
    public List<ConversationInfo> conversationList = Collections.synchronizedList(new ArrayList<ConversationInfo>());
    public ConcurrentHashMap<String, ConversationInfo> conversationMap = new ConcurrentHashMap<>();

    public void clear() {
        conversationList.clear();
        conversationMap.clear();
    }

    public ConversationInfo getConversation(String cid) {
        return conversationMap.get(cid);
    }

    public List<ConversationInfo> getConversations() {
        return conversationList;
    }

    /**
     * Null entries and entries with an empty cid are skipped. An existing cid has its old instance
     * removed from both views and the new one appended, and only cids not cached before are
     * returned. Example: the cache holds A, and input [A2, B] leaves the cache as {A2, B} in
     * sorted order and returns [B]. A null input returns an empty list without sorting.
     */
    public List<ConversationInfo> addConversations(List<ConversationInfo> list) {
        List<ConversationInfo> addedConversations = new ArrayList<>();
        if (list != null) {
            for (ConversationInfo info : list) {
                if (info != null) {
                    String cid = info.getCid();
                    if (TextUtils.isEmpty(cid)) {
                        continue;
                    }
                    if (!conversationMap.containsKey(cid)) {
                        addedConversations.add(info);
                    } else {
                        ConversationInfo oldInfo = conversationMap.remove(cid);
                        conversationList.remove(oldInfo);
                    }
                    conversationMap.put(cid, info);
                    conversationList.add(info);
                }
            }
            // Sorted once after the whole batch, since every add above appends at the end.
            ConversationSorter.sort(conversationList);
        }
        return addedConversations;
    }

    /**
     * Blank or uncached cids are skipped. The rest are removed from both views, returned, and
     * recorded in the collector. No re-sort is needed because removing items keeps the remaining
     * order.
     */
    public List<ConversationInfo> removeConversations(List<String> cids, @NonNull ChangedIdCollector changedIdCollector) {
        List<ConversationInfo> resultList = new ArrayList<>();
        if (cids != null) {
            for (String cid : cids) {
                if (TextUtils.isEmpty(cid) || !conversationMap.containsKey(cid)) {
                    continue;
                }
                ConversationInfo info = conversationMap.remove(cid);
                if (info != null) {
                    conversationList.remove(info);
                    resultList.add(info);
                    changedIdCollector.add(info.getCid());
                }
            }
        }
        return resultList;
    }

    /**
     * Each AIM conversation that is already cached gets its modify time and the one field named by
     * type copied onto the cached instance in place; its cid is recorded and the instance is
     * returned. Any other conversation is appended to newConversations, which must then be
     * non-null. A null or empty list returns null, not an empty list.
     */
    public List<ConversationInfo> applyConversationChanges(List<AIMConversation> list, List<AIMConversation> newConversations, ConversationChangeType type, @NonNull ChangedIdCollector changedIdCollector) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<ConversationInfo> localChangedConversationList = new ArrayList<>();
        for (AIMConversation aimConversation : list) {
            String cid = aimConversation.cid;
            ConversationInfo info = conversationMap.get(cid);
            if (info != null) {
                changedIdCollector.add(cid);
                switch (type) {
                    case TYPE_LAST_MESSAGE_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        // A last message is kept only when it is present with a non-empty localid;
                        // otherwise the cached last message is cleared.
                        if (aimConversation.lastMsg != null && !TextUtils.isEmpty(aimConversation.lastMsg.localid)) {
                            info.setLastMessage(new ChatMessage(aimConversation.lastMsg));
                        } else {
                            info.setLastMessage(null);
                        }
                        break;
                    case TYPE_BIZ_TYPE_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        info.setBizType(aimConversation.bizType);
                        break;
                    case TYPE_UNREAD_COUNT_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        info.setRedPoint(aimConversation.redPoint);
                        break;
                    case TYPE_EXTENSION_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        info.setExtension(aimConversation.extension);
                        break;
                    case TYPE_NOTIFICATION_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        info.setMuteNotification(aimConversation.muteNotification);
                        break;
                    case TYPE_TOP_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        info.setTopRank(aimConversation.topRank);
                        break;
                    case TYPE_DRAFT_CHANGED:
                        info.setModifyTime(aimConversation.modifyTime);
                        info.setDraft(aimConversation.draft);
                        break;
                    default:
                        break;
                }
                localChangedConversationList.add(info);
            } else {
                newConversations.add(aimConversation);
            }
        }
        // Re-sorts the shared list after the in-place edits, even when every conversation was new.
        ConversationSorter.sort(conversationList);
        return localChangedConversationList;
    }
}
