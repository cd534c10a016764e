package com.telvinia.store.ui.storesearch.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the recentItem and lastViewedItem tables; the two DAOs are created lazily.
 */
public final class StoreSearchDatabase_Impl extends StoreSearchDatabase {
    private volatile LastViewedDao lastViewedItemDao;
    private volatile RecentItemDao recentItemDao;

    @Override // androidx.room.RoomDatabase
    protected h2.g_2 j(DatabaseConfiguration configuration) {
        // Schema version 1. The identity hash written to room_master_table must match the hash
        // passed below, or Room treats the schema as changed.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void a(h2.f_2 _db) {
                // recentItem uses an autoincrement integer key; title is required.
                _db.a0("CREATE TABLE IF NOT EXISTS `recentItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
                // lastViewedItem keeps its own autoincrement dbId apart from the product id text;
                // image, currency, prices and countryIso may be null.
                _db.a0("CREATE TABLE IF NOT EXISTS `lastViewedItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `image` TEXT, `currency` TEXT, `price` TEXT, `finalPrice` TEXT, `countryIso` TEXT)");
                _db.a0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.a0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2b35547d5641dcf60d731787a76e122')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void b(h2.f_2 _db) {
                _db.a0("DROP TABLE IF EXISTS `recentItem`");
                _db.a0("DROP TABLE IF EXISTS `lastViewedItem`");
                if (StoreSearchDatabase_Impl.this.h != null) {
                    int size = StoreSearchDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StoreSearchDatabase_Impl.this.h.get(i)).b(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void c(h2.f_2 _db) {
                if (StoreSearchDatabase_Impl.this.h != null) {
                    int size = StoreSearchDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StoreSearchDatabase_Impl.this.h.get(i)).a(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void d(h2.f_2 _db) {
                StoreSearchDatabase_Impl.this.a = _db;
                StoreSearchDatabase_Impl.this.D(_db);
                if (StoreSearchDatabase_Impl.this.h != null) {
                    int size = StoreSearchDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StoreSearchDatabase_Impl.this.h.get(i)).c(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void e(h2.f_2 _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void f(h2.f_2 _db) {
                // Runs Room's destructive pre-migration step on the database handle.
                DBUtil.b(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult g(h2.f_2 _db) {
                HashMap<String, TableInfo.Column> recentColumns = new HashMap<>(2);
                // Column args are name, type, notNull, primary-key position, default and
                // created-from; only id and dbId have position 1.
                recentColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                recentColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> recentForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> recentIndices = new HashSet<>(0);
                TableInfo recentInfo = new TableInfo("recentItem", recentColumns, recentForeignKeys, recentIndices);
                TableInfo recentInfoFound = TableInfo.a(_db, "recentItem");
                if (!recentInfo.equals(recentInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "recentItem(com.telvinia.store.ui.storesearch.db.RecentItemEntity).\n Expected:\n" + recentInfo + "\n Found:\n" + recentInfoFound);
                }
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
                TableInfo lastViewedInfoFound = TableInfo.a(_db, "lastViewedItem");
                if (!lastViewedInfo.equals(lastViewedInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "lastViewedItem(com.telvinia.store.ui.storesearch.db.LastViewedProductEntity).\n Expected:\n" + lastViewedInfo + "\n Found:\n" + lastViewedInfoFound);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e2b35547d5641dcf60d731787a76e122", "7b5eb849449ee16e784c7c249ece4f1b");
        h2.g_2.b_2 openHelperConfig = h2.g_2.b_2.a(configuration.a).d(configuration.b).c(openHelper).b();
        return configuration.c.a(openHelperConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker i() {
        // No shadow tables or views; both tables are tracked so observers see changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recentItem", "lastViewedItem");
    }

    @Override // androidx.room.RoomDatabase
    public void f() {
        super.c();
        h2.f_2 _db = super.s().E2();
        try {
            super.e();
            _db.a0("DELETE FROM `recentItem`");
            _db.a0("DELETE FROM `lastViewedItem`");
            super.O();
        } finally {
            super.k();
            _db.I2("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.b3()) {
                _db.a0("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> v() {
        HashMap hashMap = new HashMap();
        hashMap.put(LastViewedDao.class, LastViewedDao2.getRequiredConverters());
        hashMap.put(RecentItemDao.class, RecentItemDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends e2.a_2>> u() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<e2.b_2> m(@NonNull Map<Class<? extends e2.a_2>, e2.a_2> autoMigrationSpecsMap) {
        return Arrays.asList(new e2.b_2[0]);
    }

    @Override // com.telvinia.store.ui.storesearch.db.StoreSearchDatabase
    public RecentItemDao getRecentItemDao() {
        RecentItemDao recentItemDao2;
        if (this.recentItemDao != null) {
            return this.recentItemDao;
        }
        synchronized (this) {
            if (this.recentItemDao == null) {
                this.recentItemDao = new RecentItemDao_Impl(this);
            }
            recentItemDao2 = this.recentItemDao;
        }
        return recentItemDao2;
    }

    @Override // com.telvinia.store.ui.storesearch.db.StoreSearchDatabase
    public LastViewedDao getLastViewedDao() {
        LastViewedDao lastViewedDao;
        if (this.lastViewedItemDao != null) {
            return this.lastViewedItemDao;
        }
        synchronized (this) {
            if (this.lastViewedItemDao == null) {
                this.lastViewedItemDao = new LastViewedDao2(this);
            }
            lastViewedDao = this.lastViewedItemDao;
        }
        return lastViewedDao;
    }
}
