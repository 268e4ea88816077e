// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

import java.util.ArrayList;

/**
 * Answers conversation queries from its public list, which stands for the server's data.
 */
public class AIMConvService {
    public final ArrayList<AIMConversation> conversations = new ArrayList<>();

    public void GetConversations(ArrayList<String> cids, AIMConvGetConvListener listener) {
        ArrayList<AIMConversation> result = new ArrayList<>();
        for (AIMConversation conversation : conversations) {
            if (cids.contains(conversation.cid)) {
                result.add(conversation);
            }
        }
        listener.OnSuccess(result);
    }
}
