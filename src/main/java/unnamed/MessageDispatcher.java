/*
 * Bridges the AIM message service to two kinds of app listener: per-conversation
 * ConversationListeners, held weakly and keyed by cid, and global MsgListeners. The two AIM
 * listeners below are added to the service only while at least one app listener exists. The
 * synchronized add and remove methods call registerAIMListener or unregisterAIMListener, and the
 * registered flag stops double adds. Added, removed and changed messages are grouped by cid for
 * the matching conversation listener. New and recalled messages also go to every MsgListener, each
 * given its conversation's bizType from the cache or, failing that, from an asynchronous
 * conversation query.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.ark.AIMConvGetConvListener;
import com.alibaba.android.ark.AIMConvService;
import com.alibaba.android.ark.AIMConversation;
import com.alibaba.android.ark.AIMError;
import com.alibaba.android.ark.AIMMessage;
import com.alibaba.android.ark.AIMMsgChangeListener;
import com.alibaba.android.ark.AIMMsgListener;
import com.alibaba.android.ark.AIMMsgSendMediaProgress;
import com.alibaba.android.ark.AIMMsgService;
import com.alibaba.android.ark.AIMNewMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * AIM 消息事件分发
 */
public class MessageDispatcher {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built dispatcher.
     */
    public static volatile MessageDispatcher instance = null;
    /**
     * Concurrent, since the AIM callbacks read and prune it without this object's lock; they
     * prune an entry only while it still holds the collected reference.
     */
    public ConcurrentHashMap<String, WeakReference<ConversationListener>> conversationListeners = new ConcurrentHashMap<>();
    /**
     * A copy-on-write set ignores duplicate listeners and lets notifyListeners iterate a snapshot
     * while listeners are added or removed.
     */
    public CopyOnWriteArraySet<MsgListener> msgListeners = new CopyOnWriteArraySet<>();
    /**
     * Read and written only inside synchronized methods; true once the AIM listeners have been
     * added to the message service.
     */
    public boolean registered = false;
    /**
     * dispatchMessages fills this map from each message's localid to its mid, and only clearAll
     * empties it. Both values must be non-null, because ConcurrentHashMap rejects null keys and
     * values.
     */
    public ConcurrentHashMap<String, String> localIdToMid = new ConcurrentHashMap<>();

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Null is ignored; the first listener of either kind triggers registration with the AIM
     * service.
     */
    public synchronized void addMsgListener(MsgListener listener) {
        if (listener != null) {
            msgListeners.add(listener);
            registerAIMListener();
        }
    }

    /**
     * Replaces any listener already held for this cid, and the cid must be non-null for the map.
     * Only a weak reference is kept, so the caller must hold the listener strongly or it is
     * dropped once collected.
     */
    public synchronized void addConversationListener(String conversationId, ConversationListener listener) {
        if (listener != null) {
            conversationListeners.put(conversationId, new WeakReference<>(listener));
            registerAIMListener();
        }
    }

    /**
     * Clears the collections before unregistering, because unregisterAIMListener acts only when
     * both listener collections are empty.
     */
    public synchronized void clearAll() {
        localIdToMid.clear();
        conversationListeners.clear();
        msgListeners.clear();
        unregisterAIMListener();
    }

    /**
     * 按会话分组后回调对应会话页面的监听
     * msgEvent: 1 新增, 2 删除, 3 更新
     */
    public final void dispatchMessages(ArrayList<AIMMessage> msgList, int msgEvent) {
        // Messages are bucketed by cid in arrival order, and each localid-to-mid pair is recorded
        // before the listener check, so the id map is filled even when no conversation listener
        // exists.
        if (msgList == null) {
            return;
        }
        ChangedIdCollector changedIdCollector = new ChangedIdCollector();
        // 按会话桶装
        Map<String, List<AIMMessage>> cidToMessages = new HashMap<>(1);
        for (AIMMessage aimMessage : msgList) {
            String conversationId = aimMessage.getCid();
            List<AIMMessage> messages = cidToMessages.get(conversationId);
            if (messages == null) {
                messages = new ArrayList<>();
                cidToMessages.put(conversationId, messages);
            }
            messages.add(aimMessage);
            localIdToMid.put(aimMessage.localid, aimMessage.mid);
            changedIdCollector.add(aimMessage.localid);
        }
        if (conversationListeners.isEmpty()) {
            return;
        }
        // Example: event 1 with messages from cids a, a and b calls a's listener once with two
        // ChatMessages and b's listener once with one. A cid with no entry is skipped, and a
        // collected listener's entry is pruned.
        for (Map.Entry<String, List<AIMMessage>> entry : cidToMessages.entrySet()) {
            String conversationId = entry.getKey();
            WeakReference<ConversationListener> weakRef = conversationListeners.get(conversationId);
            if (weakRef != null) {
                ConversationListener listener = weakRef.get();
                if (listener != null) {
                    List<AIMMessage> aimMessageList = entry.getValue();
                    if (aimMessageList == null || aimMessageList.isEmpty()) {
                        continue;
                    }
                    List<ChatMessage> chatMessageList = MessageUtils.toChatMessages(aimMessageList);
                    // Only events 1, 2 and 3 reach a conversation listener; any other value
                    // converts the messages and calls nothing.
                    switch (msgEvent) {
                        case 1: // 新增
                            listener.onMessagesAdded(chatMessageList);
                            break;
                        case 2: // 删除
                            listener.onMessagesRemoved(chatMessageList);
                            break;
                        case 3: // 更新
                            listener.onMessagesUpdated(chatMessageList);
                            break;
                        default:
                            break;
                    }
                } else {
                    conversationListeners.remove(conversationId, weakRef);
                }
            }
        }
    }

    /**
     * Forwards only events 1 and 11 to every MsgListener, each receiving the same list. A null or
     * empty list returns at once, which is how dispatchChanges skips the immediate call when no
     * message had a cached conversation.
     */
    public final void notifyListeners(int msgEvent, List<ChatMessage> chatMessageList) {
        if (msgListeners == null || chatMessageList == null || chatMessageList.isEmpty()) {
            return;
        }
        for (MsgListener listener : msgListeners) {
            if (listener != null) {
                // 只通知新增和撤回
                switch (msgEvent) {
                    case 1: // 新增
                        listener.onMessagesAdded(chatMessageList);
                        break;
                    case 11: // 撤回
                        listener.onMessagesRecalled(chatMessageList);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns the live map, not a copy, so readers see later entries and the effect of clearAll.
     */
    public Map<String, String> getLocalIdMap() {
        return localIdToMid;
    }

    /**
     * 补全会话类型后分发给消息监听
     */
    public final void dispatchChanges(int msgEvent, ArrayList<AIMMessage> msgList) {
        if (msgList == null || msgList.isEmpty()) {
            return;
        }
        ChangedIdCollector changedIdCollector = new ChangedIdCollector();

        List<ChatMessage> chatMsgList = null;
        List<AIMMessage> withoutBizTypeMsgList = null;
        Set<String> withoutBizTypeCidSet = null;
        // Messages whose conversation is cached get its bizType and are delivered at once. The
        // rest, along with a set of their distinct cids, wait for one conversation query. Example:
        // m1 in cached cid a and m2 in uncached cid b reach MsgListeners as [m1] now and [m2]
        // later from the query callback, so the two batches can arrive out of order.
        for (AIMMessage aimMessage : msgList) {
            // 根据 cid 去 manager 里面获取 bizType, 获取不到回调 AIMConvService 查询
            ConversationInfo conversation = ServiceLocator.getInstance().getConversation(aimMessage.cid);
            if (conversation != null) {
                if (chatMsgList == null) {
                    chatMsgList = new ArrayList<>();
                }
                ChatMessage chatMessage = new ChatMessage(aimMessage);
                // 赋会话类型
                chatMessage.setBizType(conversation.getBizType());
                chatMsgList.add(chatMessage);
                changedIdCollector.add(chatMessage.getId());
            } else {
                if (withoutBizTypeMsgList == null) {
                    withoutBizTypeMsgList = new ArrayList<>();
                }
                withoutBizTypeMsgList.add(aimMessage);
                if (withoutBizTypeCidSet == null) {
                    withoutBizTypeCidSet = new HashSet<>();
                }
                withoutBizTypeCidSet.add(aimMessage.cid);
            }
        }

        // 通知拿到bizType的消息
        notifyListeners(msgEvent, chatMsgList);
        // 处理缺bizType的消息列表
        handleWithoutBizTypeMessages(msgEvent, withoutBizTypeMsgList, withoutBizTypeCidSet);
    }

    /**
     * 分发新消息
     */
    public final void dispatchNewMessages(ArrayList<AIMMessage> msgList) {
        if (msgList == null || msgList.isEmpty()) {
            return;
        }
        // 过滤需忽略的消息
        ArrayList<AIMMessage> aimNewMsgList = new ArrayList<>();
        // Ignored messages are dropped only here, so conversation listeners, which
        // dispatchMessages feeds with the full batch, still see them. If all messages are dropped,
        // dispatchChanges returns on the empty list.
        for (AIMMessage msg : msgList) {
            if (!MessageUtils.isIgnoredMessage(msg)) {
                aimNewMsgList.add(msg);
            }
        }
        // 进入 dispatchChanges 分发
        dispatchChanges(1, aimNewMsgList);
    }

    /**
     * 处理本地找不到会话的消息：查询会话拿到 bizType 后再分发
     */
    public final void handleWithoutBizTypeMessages(final int msgEvent, final List<AIMMessage> withoutBizTypeList, final Set<String> withoutBizTypeCidSet) {
        // Returns without delivery when either input is empty, and nothing is delivered when the
        // conversation service is null.
        if (withoutBizTypeList == null || withoutBizTypeList.isEmpty() || withoutBizTypeCidSet == null || withoutBizTypeCidSet.isEmpty()) {
            return;
        }
        AIMConvService aimConvService = ServiceLocator.getInstance().getAimServices().convService;
        if (aimConvService != null) {
            // The cid set becomes the query list, so each distinct cid is queried once however
            // many messages it has.
            aimConvService.GetConversations(new ArrayList<>(withoutBizTypeCidSet), new AIMConvGetConvListener() {
                @Override
                public void OnFailure(AIMError aimError) {
                    // On failure the waiting messages go out without a bizType, not retried.
                    Logger.error("AIMMsgEventDispatcher", "handleWithoutBizTypeMessageList fail: " + aimError.toString());
                    notifyListeners(msgEvent, MessageUtils.toChatMessages(withoutBizTypeList));
                }

                @Override
                public void OnSuccess(ArrayList<AIMConversation> aimConversations) {
                    List<ChatMessage> chatMessages = new ArrayList<>();
                    ChangedIdCollector changedIdCollector = new ChangedIdCollector();
                    // Output follows the order of the waiting messages. A message whose cid is
                    // absent from the result is not delivered, and each cid must be non-null for
                    // equals.
                    for (AIMMessage aimMessage : withoutBizTypeList) {
                        for (AIMConversation aimConversation : aimConversations) {
                            if (aimMessage.cid.equals(aimConversation.cid)) {
                                ChatMessage chatMessage = new ChatMessage(aimMessage);
                                chatMessage.setBizType(aimConversation.getBizType());
                                chatMessages.add(chatMessage);
                                changedIdCollector.add(chatMessage.getId());

                            }
                        }
                    }
                    notifyListeners(msgEvent, chatMessages);
                }
            });
        }
    }

    /**
     * Retries registration, which matters when the message service was null at add time and
     * registered therefore stayed false.
     */
    public synchronized void refresh() {
        registerAIMListener();
    }

    public final synchronized void registerAIMListener() {
        if (conversationListeners.isEmpty() && msgListeners.isEmpty()) {
            return;
        }
        if (!registered) {
            AIMMsgService aimMsgService = ServiceLocator.getInstance().getAimServices().msgService;
            if (aimMsgService != null) {
                Logger.debug("AIMMsgEventDispatcher", "registerAIMListener");
                registered = true;
                // 注册新消息通知
                aimMsgService.AddMsgListener(msgListener);
                // 除了新增消息, 其他事件消息通知
                aimMsgService.AddMsgChangeListener(msgChangeListener);
            } else {
                Logger.error("AIMMsgEventDispatcher", "registerAIMListener error: aimMsgService is null.");
            }
        }
    }

    public synchronized void removeMsgListener(MsgListener listener) {
        if (listener != null) {
            msgListeners.remove(listener);
            unregisterAIMListener();
        }
    }

    public synchronized void removeConversationListener(String cid) {
        // Removes whatever listener is mapped to the cid, without checking who registered it.
        conversationListeners.remove(cid);
        unregisterAIMListener();
    }

    // map中的listener是否是这个，是就移除这个listener
    public synchronized void removeConversationListenerIfSame(String cid, ConversationListener listener) {
        if (listener == null) {
            return;
        }
        // Compared by identity against the current referent, so a newer listener registered for
        // the same cid stays. A cleared reference yields null, which never equals the non-null
        // argument, so that entry is left in place.
        WeakReference<ConversationListener> weakRef = conversationListeners.get(cid);
        ConversationListener currentListener = weakRef == null ? null : weakRef.get();
        if (currentListener == listener) {
            conversationListeners.remove(cid);
            unregisterAIMListener();
        }
    }

    public final synchronized void unregisterAIMListener() {
        // Removes the AIM listeners only when both collections are empty and the listeners had
        // been added.
        if (conversationListeners.isEmpty() && msgListeners.isEmpty()) {
            if (registered) {
                registered = false;
                AIMMsgService aimMsgService = ServiceLocator.getInstance().getAimServices().msgService;
                if (aimMsgService != null) {
                    Logger.debug("AIMMsgEventDispatcher", "unregisterAIMListener");
                    aimMsgService.RemoveMsgListener(msgListener);
                    aimMsgService.RemoveMsgChangeListener(msgChangeListener);
                } else {
                    Logger.warn("AIMMsgEventDispatcher", "unregisterAIMListener error: aimMsgService is null.");
                }
            }
        }
    }

    /**
     * 新增、删除消息通知
     */
    public AIMMsgListener msgListener = new AIMMsgListener() {
        // Unwraps each new message. A null or empty batch becomes an empty list, which
        // dispatchMessages loops over without effect and dispatchNewMessages returns on.
        @Override
        public void OnAddedMessages(ArrayList<AIMNewMessage> messages) {
            ArrayList<AIMMessage> aimMessages = new ArrayList<>();
            if (messages != null && !messages.isEmpty()) {
                for (AIMNewMessage msg : messages) {
                    aimMessages.add(msg.msg);
                }
            }
            // Conversation listeners get the raw batch first; MsgListeners then get it filtered
            // and with bizType.
            dispatchMessages(aimMessages, 1);
            dispatchNewMessages(aimMessages);
        }

        /**
         * 消息入库
         */
        @Override
        public void OnStoredMessages(ArrayList<AIMMessage> messages) {

        }

        @Override
        public void OnRemovedMessages(ArrayList<AIMMessage> messages) {
            dispatchMessages(messages, 2);
        }
    };

    /**
     * 除了新消息，其他消息通知
     */
    public AIMMsgChangeListener msgChangeListener = new AIMMsgChangeListener() {
        // Every change callback here maps to event 3 for conversation listeners; only a recall
        // also reaches MsgListeners.
        @Override
        public void OnMsgExtensionChanged(ArrayList<AIMMessage> aimMessages) {
            dispatchMessages(aimMessages, 3);
        }

        @Override
        public void OnMsgLocalExtensionChanged(ArrayList<AIMMessage> aimMessages) {
            dispatchMessages(aimMessages, 3);
        }

        @Override
        public void OnMsgReadStatusChanged(ArrayList<AIMMessage> aimMessages) {
            dispatchMessages(aimMessages, 3);
        }

        @Override
        public void OnMsgRecalled(ArrayList<AIMMessage> aimMessages) {
            // A recall updates the conversation view as event 3 and then reaches MsgListeners as
            // event 11, the only event besides new messages that notifyListeners passes on.
            dispatchMessages(aimMessages, 3);
            dispatchChanges(11, aimMessages);
        }

        /**
         * 媒体消息发送进度
         */
        @Override
        public void OnMsgSendMediaProgressChanged(AIMMsgSendMediaProgress aimMsgSendMediaProgress) {
            // Progress goes only to the conversation listener for its cid. A blank cid or missing
            // entry is ignored, and a collected listener's entry is pruned.
            if (aimMsgSendMediaProgress != null && !TextUtils.isEmpty(aimMsgSendMediaProgress.cid)) {
                WeakReference<ConversationListener> weakRef = conversationListeners.get(aimMsgSendMediaProgress.cid);
                if (weakRef != null) {
                    ConversationListener listener = weakRef.get();
                    if (listener == null) {
                        conversationListeners.remove(aimMsgSendMediaProgress.cid, weakRef);
                    } else {
                        listener.onMediaProgressChanged(new MediaProgressEvent(aimMsgSendMediaProgress));
                    }
                }
            }
        }


        @Override
        public void OnMsgStatusChanged(ArrayList<AIMMessage> aimMessages) {
            dispatchMessages(aimMessages, 3);
        }

        @Override
        public void OnMsgUnreadCountChanged(ArrayList<AIMMessage> aimMessages) {
            dispatchMessages(aimMessages, 3);
        }

        @Override
        public void OnMsgUserExtensionChanged(ArrayList<AIMMessage> aimMessages) {
            dispatchMessages(aimMessages, 3);
        }
    };
}
