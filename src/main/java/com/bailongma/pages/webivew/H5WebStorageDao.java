/*
 * Maps H5WebStorage objects to rows of an SQLite table through greenDAO. The static methods create
 * and drop the table, and the overrides bind an entity to a statement and read it back from a
 * cursor. Column order is the same everywhere: id, KEY, VALUE, matching Property ordinals 0 to 2,
 * bind positions 1 to 3 and cursor offsets offset to offset + 2. The row id is the key: SQLite
 * assigns it on insert, and it is copied back into the entity.
 */
package com.bailongma.pages.webivew;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "H5_WEB_STORAGE".
 */
public class H5WebStorageDao extends AbstractDao<H5WebStorage, Long> {

    public static final String TABLENAME = "H5_WEB_STORAGE";

    /**
     * Properties of entity H5WebStorage, read by DaoConfig.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
    }

    public H5WebStorageDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call leaves an existing table and its rows in place.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"H5_WEB_STORAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEY\" TEXT," +
                "\"VALUE\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"H5_WEB_STORAGE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, H5WebStorage entity) {
        // The statement is reused, and a null field is simply not bound. Clearing first makes such
        // a field SQL NULL instead of the previous entity's value. A null id therefore lets
        // AUTOINCREMENT pick the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected H5WebStorage readEntity(Cursor cursor, int offset) {
        H5WebStorage entity = new H5WebStorage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, H5WebStorage entity, int offset) {
        // offset is where this entity's columns start in the cursor, so extra columns placed
        // before them do not shift the reads. Each null column becomes a null field.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(H5WebStorage entity, long rowId) {
        // Writing the new row id into the entity lets later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(H5WebStorage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
