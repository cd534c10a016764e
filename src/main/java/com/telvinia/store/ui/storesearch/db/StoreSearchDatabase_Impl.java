/*
 * Implements the store search Room database with two tables, recentItem and lastViewedItem, at
 * schema version 1. createOpenHelper wires a delegate that creates, drops, opens and checks those
 * tables and hands it to the configured SQLite open helper factory. onOpen stores the opened
 * database and starts invalidation tracking before user callbacks run. clearAllTables empties both
 * tables in one transaction and then compacts the file. The two DAO getters each create their
 * implementation lazily, once per database instance, and reuse it after that.
 */
package com.telvinia.store.ui.storesearch.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StoreSearchDatabase_Impl extends StoreSearchDatabase {
    /**
     * volatile so that a DAO written under the lock in its getter is seen fully built by threads
     * that read the field without locking.
     */
    private volatile LastViewedDao lastViewedItemDao;
    private volatile RecentItemDao recentItemDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version; the first hash string passed after the delegate
        // is the same one createAllTables writes into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run on a file where the table already exists without
                // failing; recentItem pairs an autoincrement integer id with a required title.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recentItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
                // lastViewedItem is keyed by its own autoincrement dbId, and no index makes the
                // text id unique, so the same id may appear in several rows; id, name and brand
                // are required and the other five columns may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lastViewedItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `image` TEXT, `currency` TEXT, `price` TEXT, `finalPrice` TEXT, `countryIso` TEXT)");
                // room_master_table holds the schema identity; INSERT OR REPLACE on a fixed id
                // keeps a single row there however often it runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2b35547d5641dcf60d731787a76e122')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables, then tells each registered callback that a
                // destructive migration took place.
                _db.execSQL("DROP TABLE IF EXISTS `recentItem`");
                _db.execSQL("DROP TABLE IF EXISTS `lastViewedItem`");
                // Each callback loop checks mCallbacks for null first and then walks the list by
                // index.
                if (StoreSearchDatabase_Impl.this.mCallbacks != null) {
                    int size = StoreSearchDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StoreSearchDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (StoreSearchDatabase_Impl.this.mCallbacks != null) {
                    int size = StoreSearchDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StoreSearchDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker started before callbacks run, so
                // any query a callback makes goes through a database whose table changes are
                // already tracked.
                StoreSearchDatabase_Impl.this.mDatabase = _db;
                StoreSearchDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (StoreSearchDatabase_Impl.this.mCallbacks != null) {
                    int size = StoreSearchDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StoreSearchDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            // Left empty: no step runs after a migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration changes the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of recentItem; each Column takes name, SQL type, not-null flag,
                // primary-key position (0 when not in the key), default value and a created-from
                // marker.
                HashMap<String, TableInfo.Column> recentColumns = new HashMap<>(2);
                recentColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                recentColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> recentForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> recentIndices = new HashSet<>(0);
                TableInfo recentInfo = new TableInfo("recentItem", recentColumns, recentForeignKeys, recentIndices);
                // TableInfo.read loads the actual table from the file; any difference in columns,
                // foreign keys or indices fails the check, and the message shows both layouts.
                TableInfo recentInfoFound = TableInfo.read(_db, "recentItem");
                if (!recentInfo.equals(recentInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "recentItem(com.telvinia.store.ui.storesearch.db.RecentItemEntity).\n Expected:\n" + recentInfo + "\n Found:\n" + recentInfoFound);
                }
                // Capacity 9 matches the nine columns listed; the five nullable ones pass false as
                // their not-null flag.
                HashMap<String, TableInfo.Column> lastViewedColumns = new HashMap<>(9);
                lastViewedColumns.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                lastViewedColumns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                lastViewedColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                lastViewedColumns.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
                lastViewedColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                lastViewedColumns.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                lastViewedColumns.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                lastViewedColumns.put("finalPrice", new TableInfo.Column("finalPrice", "TEXT", false, 0, null, 1));
                lastViewedColumns.put("countryIso", new TableInfo.Column("countryIso", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> lastViewedForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> lastViewedIndices = new HashSet<>(0);
                TableInfo lastViewedInfo = new TableInfo("lastViewedItem", lastViewedColumns, lastViewedForeignKeys, lastViewedIndices);
                TableInfo lastViewedInfoFound = TableInfo.read(_db, "lastViewedItem");
                // Reached only after recentItem passes, so a single call reports at most one
                // table's mismatch.
                if (!lastViewedInfo.equals(lastViewedInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "lastViewedItem(com.telvinia.store.ui.storesearch.db.LastViewedProductEntity).\n Expected:\n" + lastViewedInfo + "\n Found:\n" + lastViewedInfoFound);
                }
                // Both tables match, so the open goes on with no error message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e2b35547d5641dcf60d731787a76e122", "7b5eb849449ee16e784c7c249ece4f1b");
        // Builds the SQLite helper configuration from the context and database name, with the
        // RoomOpenHelper as callback so the delegate above receives create, open and migrate
        // events.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow or view tables; only recentItem and lastViewedItem are
        // watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recentItem", "lastViewedItem");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETE statements share this transaction, so either both tables are emptied or,
            // on failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recentItem`");
            _db.execSQL("DELETE FROM `lastViewedItem`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete fails; the WAL checkpoint then writes logged
            // pages back to the main file before VACUUM.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite can't VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check that they were supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(LastViewedDao.class, LastViewedDao_Impl.getRequiredConverters());
        hashMap.put(RecentItemDao.class, RecentItemDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are defined, and getAutoMigrations below returns an empty list
        // to match.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.telvinia.store.ui.storesearch.db.StoreSearchDatabase
    public RecentItemDao getRecentItemDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second read
        // under the lock stops two threads from each creating a RecentItemDao_Impl.
        if (this.recentItemDao != null) {
            return this.recentItemDao;
        }
        synchronized (this) {
            if (this.recentItemDao == null) {
                this.recentItemDao = new RecentItemDao_Impl(this);
            }
            return this.recentItemDao;
        }
    }

    @Override // com.telvinia.store.ui.storesearch.db.StoreSearchDatabase
    public LastViewedDao getLastViewedDao() {
        // Same lazy pattern as getRecentItemDao, with its own field and the same lock on this
        // database instance.
        if (this.lastViewedItemDao != null) {
            return this.lastViewedItemDao;
        }
        synchronized (this) {
            if (this.lastViewedItemDao == null) {
                this.lastViewedItemDao = new LastViewedDao_Impl(this);
            }
            return this.lastViewedItemDao;
        }
    }
}
