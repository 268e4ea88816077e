// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

import java.util.ArrayList;

public interface AIMMsgListener {
    void OnAddedMessages(ArrayList<AIMNewMessage> messages);

    void OnStoredMessages(ArrayList<AIMMessage> messages);

    void OnRemovedMessages(ArrayList<AIMMessage> messages);
}
