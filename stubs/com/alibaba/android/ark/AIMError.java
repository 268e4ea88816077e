// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

public class AIMError {
    public int code;
    public String reason;

    @Override
    public String toString() {
        return "AIMError{code=" + code + ", reason=" + reason + "}";
    }
}
