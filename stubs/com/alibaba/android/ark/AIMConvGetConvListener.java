// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

import java.util.ArrayList;

public interface AIMConvGetConvListener {
    void OnSuccess(ArrayList<AIMConversation> conversations);

    void OnFailure(AIMError error);
}
