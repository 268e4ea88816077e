/*
 * Converts IM messages to ChatMessage wrappers, keeping input order. isIgnoredMessage is true when
 * localid is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.ark.AIMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageUtils {

    public static List<ChatMessage> toChatMessages(List<AIMMessage> messages) {
        List<ChatMessage> list = new ArrayList<>();
        for (AIMMessage message : messages) {
            list.add(new ChatMessage(message));
        }
        return list;
    }

    // 没有本地 id 的消息不分发，同 ConversationCache 对最后一条消息的处理
    public static boolean isIgnoredMessage(AIMMessage message) {
        return TextUtils.isEmpty(message.localid);
    }
}
