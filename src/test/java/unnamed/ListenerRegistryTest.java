/*
 * Checks that ListenerRegistry keeps message listeners and other listeners in two groups. A
 * listener added twice is stored once. The message group is notified before the other group, and
 * clearListeners empties both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegistryTest {

    @Test
    public void notifiesEachListenerOfBothGroupsOnce() {
        ListenerRegistry registry = new ListenerRegistry();
        List<String> calls = new ArrayList<>();
        MessageListener messages = (type, contact) -> calls.add("message " + type + " " + contact);
        ChangeListener other = (type, contact) -> calls.add("other " + type + " " + contact);
        registry.addListener(messages);
        registry.addListener(messages);
        registry.addOtherListener(other);
        registry.addOtherListener(other);

        registry.notifyChanged(1, 42);
        // Exactly two calls: each listener once, the message listener first.
        assertEquals(List.of("message 1 42", "other 1 42"), calls);

        registry.clearListeners();
        assertTrue(registry.listeners.isEmpty());
        assertTrue(registry.otherListeners.isEmpty());
    }
}
