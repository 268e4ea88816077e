/*
 * Shares one conversation cache and one IM service holder. getInstance checks again under the
 * class lock, so two threads build only one object. Because instance is public, setting it to null
 * makes the next call build a fresh, empty one.
 */
package unnamed;

/**
 * 会话缓存和 IM 服务的入口
 */
public class ServiceLocator {

    public ConversationCache conversationCache = new ConversationCache();

    public AimServices aimServices = new AimServices();

    public volatile static ServiceLocator instance;

    // 懒汉单例
    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public ConversationInfo getConversation(String cid) {
        return conversationCache.getConversation(cid);
    }

    public AimServices getAimServices() {
        return aimServices;
    }
}
