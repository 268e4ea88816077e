package unnamed;

import java.util.List;

/**
 * 新消息和撤回消息的监听
 */
public interface MsgListener {

    void onMessagesAdded(List<ChatMessage> messages);

    /**
     * Both callbacks take a list, so one call may carry several messages.
     */
    void onMessagesRecalled(List<ChatMessage> messages);
}
