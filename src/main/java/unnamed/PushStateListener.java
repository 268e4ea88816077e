package unnamed;

/**
 * Told when the device has registered with the cloud push service.
 */
public interface PushStateListener {

    void onPushRegistered();
}
