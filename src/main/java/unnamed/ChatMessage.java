/*
 * Wraps an IM message as its local id, conversation id and server id. bizType starts null and is
 * filled only through setBizType.
 */
package unnamed;

import com.alibaba.android.ark.AIMMessage;

/**
 * 消息，id 为本地 id
 */
public class ChatMessage {
    public String id;
    public String cid;
    public String mid;
    public String bizType;

    public ChatMessage(AIMMessage message) {
        id = message.localid;
        cid = message.cid;
        mid = message.mid;
    }

    public String getId() {
        return id;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
