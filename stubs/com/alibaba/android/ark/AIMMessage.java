// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

public class AIMMessage {
    public String cid = "";
    public String localid = "";
    public String mid = "";

    public String getCid() {
        return cid;
    }
}
