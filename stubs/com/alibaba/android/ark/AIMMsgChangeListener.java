// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

import java.util.ArrayList;

public interface AIMMsgChangeListener {
    void OnMsgExtensionChanged(ArrayList<AIMMessage> messages);

    void OnMsgLocalExtensionChanged(ArrayList<AIMMessage> messages);

    void OnMsgReadStatusChanged(ArrayList<AIMMessage> messages);

    void OnMsgRecalled(ArrayList<AIMMessage> messages);

    void OnMsgSendMediaProgressChanged(AIMMsgSendMediaProgress progress);

    void OnMsgStatusChanged(ArrayList<AIMMessage> messages);

    void OnMsgUnreadCountChanged(ArrayList<AIMMessage> messages);

    void OnMsgUserExtensionChanged(ArrayList<AIMMessage> messages);
}
