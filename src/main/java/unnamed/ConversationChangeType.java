/*
 * Lists the kinds of conversation change; ConversationCache.applyConversationChanges switches on
 * them to choose which field of a cached conversation to update. Each constant passes a number and
 * its own name to the constructor.
 */
package unnamed;

/**
 * 会话变更类型
 */
public enum ConversationChangeType {
    /**
     * 最后一条消息
     */
    TYPE_LAST_MESSAGE_CHANGED(2, "TYPE_LAST_MESSAGE_CHANGED"),
    /**
     * 会话类型
     */
    TYPE_BIZ_TYPE_CHANGED(3, "TYPE_BIZ_TYPE_CHANGED"),
    /**
     * 未读数
     */
    TYPE_UNREAD_COUNT_CHANGED(4, "TYPE_UNREAD_COUNT_CHANGED"),
    /**
     * 扩展属性
     */
    TYPE_EXTENSION_CHANGED(5, "TYPE_EXTENSION_CHANGED"),
    /**
     * 免打扰
     */
    TYPE_NOTIFICATION_CHANGED(8, "TYPE_NOTIFICATION_CHANGED"),
    /**
     * 置顶
     */
    TYPE_TOP_CHANGED(9, "TYPE_TOP_CHANGED"),
    /**
     * 草稿
     */
    TYPE_DRAFT_CHANGED(10, "TYPE_DRAFT_CHANGED");

    ConversationChangeType(int value, String name) {

    }
}
