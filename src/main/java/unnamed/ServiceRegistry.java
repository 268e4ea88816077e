/*
 * Keeps one service object per class key in a ConcurrentHashMap, with the same lazy singleton as
 * ServiceLocator. Registering a class again replaces the old object. getService returns null for
 * an unregistered class, and the map rejects a null service with NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按接口类型登记和查找服务
 */
public class ServiceRegistry {

    public ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public volatile static ServiceRegistry instance;

    // 懒汉单例
    public static ServiceRegistry getInstance() {
        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    instance = new ServiceRegistry();
                }
            }
        }
        return instance;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        services.put(clazz, service);
    }

    public <T> T getService(Class<T> clazz) {
        return clazz.cast(services.get(clazz));
    }
}
