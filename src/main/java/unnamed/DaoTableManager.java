/*
 * Supplies the database layer, through DaoProvider, with one DAO, H5WebStorageDao: it reports that
 * class and creates or drops its table on the given SQLite database, passing the existence flag
 * straight to the DAO.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.bailongma.pages.webivew.H5WebStorageDao;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class DaoTableManager implements DaoProvider {
    @Override
    public List<Class<? extends AbstractDao<?, ?>>> getDaoClasses() {
        List<Class<? extends AbstractDao<?, ?>>> list = new ArrayList<>();
        list.add(H5WebStorageDao.class);
        return list;
    }

    @Override
    public void createTables(SQLiteDatabase db, boolean ifNotExists) {
        H5WebStorageDao.createTable(db, ifNotExists);
    }

    @Override
    public void dropTables(SQLiteDatabase db, boolean ifExists) {
        H5WebStorageDao.dropTable(db, ifExists);
    }
}
