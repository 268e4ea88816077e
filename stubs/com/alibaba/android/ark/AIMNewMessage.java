// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

public class AIMNewMessage {
    public AIMMessage msg;
}
