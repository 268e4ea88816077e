// Stand-in for the IM SDK, which no reachable registry serves.
package com.alibaba.android.ark;

import java.util.ArrayList;

/**
 * Keeps the attached listeners in public lists; the server side delivers events through them.
 */
public class AIMMsgService {
    public final ArrayList<AIMMsgListener> msgListeners = new ArrayList<>();
    public final ArrayList<AIMMsgChangeListener> msgChangeListeners = new ArrayList<>();

    public void AddMsgListener(AIMMsgListener listener) {
        msgListeners.add(listener);
    }

    public void RemoveMsgListener(AIMMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void AddMsgChangeListener(AIMMsgChangeListener listener) {
        msgChangeListeners.add(listener);
    }

    public void RemoveMsgChangeListener(AIMMsgChangeListener listener) {
        msgChangeListeners.remove(listener);
    }
}
