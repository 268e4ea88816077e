/*
 * getIds returns the live set, so later add calls show through it, and callers can change it.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 收集变更的 id，按加入顺序，不重复
 */
public class ChangedIdCollector {

    private final Set<String> ids = new LinkedHashSet<>();

    public void add(String id) {
        ids.add(id);
    }

    public Set<String> getIds() {
        return ids;
    }
}
