package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;

import java.util.List;

/**
 * A module's share of the app's database: the DAOs it owns and how their tables are made and
 * dropped.
 */
public interface DaoProvider {

    List<Class<? extends AbstractDao<?, ?>>> getDaoClasses();

    /**
     * The flags decide whether an existing table on create, or a missing one on drop, is tolerated
     * or fails.
     */
    void createTables(SQLiteDatabase db, boolean ifNotExists);

    void dropTables(SQLiteDatabase db, boolean ifExists);
}
