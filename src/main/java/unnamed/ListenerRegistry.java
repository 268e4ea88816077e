/*
 * Holds one process-wide registry of two listener lists, and notifyChanged fans a change type and
 * contact id out to both. Adding ignores null and any listener already present by equals.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerRegistry {

    public ArrayList<MessageListener> listeners = new ArrayList<>();

    public ArrayList<ChangeListener> otherListeners = new ArrayList<>();


    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public volatile static ListenerRegistry instance;

    // 懒汉单例
    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    // 添加监听，已存在则忽略
    public void addListener(MessageListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    // 添加其他监听，已存在则忽略
    public void addOtherListener(ChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (otherListeners.contains(listener)) {
            return;
        }
        otherListeners.add(listener);
    }

    // 依次通知两组监听
    public void notifyChanged(int change_type, int contact_id) {
        // All MessageListeners run first, then all ChangeListeners, each in the order they were
        // added. The index loop rereads size on each pass, so a listener added to a list during
        // notification is also called.
        for (int i = 0; i < listeners.size(); i++) {
            MessageListener listener = listeners.get(i);
            if (listener != null) {
                listener.onChanged(change_type, contact_id);
            }
        }
        for (int i = 0; i < otherListeners.size(); i++) {
            ChangeListener listener = otherListeners.get(i);
            if (listener != null) {
                listener.onChanged(change_type, contact_id);
            }
        }
    }

    // 清空所有监听
    public void clearListeners() {
        listeners.clear();
        otherListeners.clear();
    }
}
