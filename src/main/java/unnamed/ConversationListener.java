/*
 * Callbacks a conversation page receives: added, removed and updated messages, plus media send
 * progress.
 */
package unnamed;

import java.util.List;

/**
 * 会话页面的消息监听
 */
public interface ConversationListener {

    void onMessagesAdded(List<ChatMessage> messages);

    void onMessagesRemoved(List<ChatMessage> messages);

    void onMessagesUpdated(List<ChatMessage> messages);

    void onMediaProgressChanged(MediaProgressEvent event);
}
