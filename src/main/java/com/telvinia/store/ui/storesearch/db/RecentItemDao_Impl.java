/*
 * Keeps a list of recent entries in the recentItem table, each an integer id and a title, through
 * Room. The constructor builds an insertion adapter and a reusable delete-all statement once.
 * Writes run inside a transaction, and getAll reads every row back into RecentItemEntity objects.
 * No type converters are involved, because both columns are stored as plain values.
 */
package com.telvinia.store.ui.storesearch.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentItemDao_Impl implements RecentItemDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<RecentItemEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public RecentItemDao_Impl(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new EntityInsertionAdapter<RecentItemEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL, letting SQLite choose the key when id is the
                // integer primary key. A nonzero id that already exists overwrites that row.
                return "INSERT OR REPLACE INTO `recentItem` (`id`,`title`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentItemEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentItem";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is handed back in finally so later deleteAll calls can reuse it.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // If the delete throws, this mark is never set and endTransaction rolls the change
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void insert(final List<RecentItemEntity> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any item rolls all of
            // them back.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<RecentItemEntity> getAll() {
        // The query has no parameters, hence zero bind slots; with no ORDER BY, rows come back in
        // whatever order SQLite returns them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentItem", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<RecentItemEntity> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                list.add(new RecentItemEntity(id, title));
            }
        } finally {
            // The cursor and the pooled query are freed even if building a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
