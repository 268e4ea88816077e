// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

public class AIMMsgSendMediaProgress {
    public String cid;
    public String localid;
    public double progress;
}
