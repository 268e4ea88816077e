/*
 * Holds one IM conversation as the app keeps it. It is copied field by field from the SDK object
 * and then changed through the setters as change events arrive. getTopRank and getModifyTime are
 * the two keys ConversationSorter sorts on.
 */
package unnamed;

import com.alibaba.android.ark.AIMConversation;

import java.util.HashMap;

/**
 * 会话信息
 */
public class ConversationInfo {
    public String cid;
    public String bizType;
    public long modifyTime;
    public long topRank;
    public int redPoint;
    public HashMap<String, String> extension;
    public boolean muteNotification;
    public String draft;
    public ChatMessage lastMessage;

    /**
     * lastMessage is not copied here and stays null until setLastMessage. extension refers to the
     * SDK conversation's own map object, so later changes to that map show here.
     */
    public ConversationInfo(AIMConversation conversation) {
        cid = conversation.cid;
        bizType = conversation.bizType;
        modifyTime = conversation.modifyTime;
        topRank = conversation.topRank;
        redPoint = conversation.redPoint;
        extension = conversation.extension;
        muteNotification = conversation.muteNotification;
        draft = conversation.draft;
    }

    public String getCid() {
        return cid;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getTopRank() {
        return topRank;
    }

    public void setTopRank(long topRank) {
        this.topRank = topRank;
    }

    /**
     * redPoint and the fields below have setters but no getters; readers use the public fields.
     */
    public void setRedPoint(int redPoint) {
        this.redPoint = redPoint;
    }

    public void setExtension(HashMap<String, String> extension) {
        this.extension = extension;
    }

    public void setMuteNotification(boolean muteNotification) {
        this.muteNotification = muteNotification;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setLastMessage(ChatMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
}
