/*
 * Runs DaoTableManager against an in-memory SQLite database. It creates the tables, then stores
 * and loads two H5WebStorage rows through a DAO built from the manager's first DAO class. It then
 * creates again with ifNotExists and finally drops the tables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.bailongma.pages.webivew.H5WebStorage;
import com.bailongma.pages.webivew.H5WebStorageDao;

import de.greenrobot.dao.internal.DaoConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoTableManagerTest {

    private static long tables(SQLiteDatabase db) {
        // Counts sqlite_master rows with the table's name, so 1 means the table exists and 0 means
        // it does not.
        return DatabaseUtils.longForQuery(db,
                "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"H5_WEB_STORAGE"});
    }

    private static H5WebStorage storage(String key, String value) {
        H5WebStorage entity = new H5WebStorage();
        entity.setKey(key);
        entity.setValue(value);
        return entity;
    }

    @Test
    public void createsStoresAndDropsTheTable() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DaoTableManager manager = new DaoTableManager();

        manager.createTables(db, false);
        assertEquals(1, tables(db));
        // This relies on H5WebStorageDao being the first class that getDaoClasses returns.
        H5WebStorageDao dao = new H5WebStorageDao(new DaoConfig(db, manager.getDaoClasses().get(0)));
        long first = dao.insert(storage("token", "a1"));
        long second = dao.insert(storage("city", "Hangzhou"));
        assertEquals("a1", dao.load(first).getValue());
        assertEquals("city", dao.load(second).getKey());
        assertEquals("Hangzhou", dao.load(second).getValue());

        // Creating again with ifNotExists true must keep both rows, so the count stays 2.
        manager.createTables(db, true);
        assertEquals(2, dao.count());

        manager.dropTables(db, false);
        assertEquals(0, tables(db));
    }
}
