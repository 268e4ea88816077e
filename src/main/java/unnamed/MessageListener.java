/*
 * Callback for a change, given as a change type and a contact id.
 */
package unnamed;

public interface MessageListener {

    void onChanged(int change_type, int contact_id);
}
