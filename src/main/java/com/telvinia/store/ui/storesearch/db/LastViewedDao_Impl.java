/*
 * Stores, lists and deletes last-viewed product rows in the lastViewedItem table through Room. The
 * constructor builds one insertion adapter and two reusable delete statements on the given
 * database. Each write method wraps its statement in a transaction, and getByCountry maps a cursor
 * back into LastViewedProductEntity objects. Name and brand are the only fields that pass through
 * the Converters type converter, which inserts and reads share. The converter is fetched from the
 * database on first use, so the database must have it registered.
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
import java.util.Arrays;
import java.util.List;

public final class LastViewedDao_Impl implements LastViewedDao {
    /**
     * Not final because getProductTextConverter fills it on first use; the code here reads it only
     * through that method.
     */
    private Converters productTextConverter;
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LastViewedProductEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public LastViewedDao_Impl(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new EntityInsertionAdapter<LastViewedProductEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a dbId of 0 into NULL, which lets SQLite pick the key when dbId is
                // the integer primary key. A nonzero dbId such as 7 that already exists overwrites
                // row 7, because OR REPLACE swaps a clashing row instead of failing.
                return "INSERT OR REPLACE INTO `lastViewedItem` (`dbId`,`id`,`name`,`brand`,`image`,`currency`,`price`,`finalPrice`,`countryIso`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastViewedProductEntity value) {
                // Positions 1 to 9 follow the column order in the INSERT text; changing one
                // without the other puts values into the wrong columns.
                stmt.bindLong(1, value.getDbId());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                // Name is serialized to JSON text by the converter, and a null result is stored as
                // SQL NULL; brand below follows the same path.
                String name = getProductTextConverter().toJson(value.getName());
                if (name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, name);
                }
                String brand = getProductTextConverter().toJson(value.getBrand());
                if (brand == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, brand);
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCurrency());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPrice());
                }
                if (value.getFinalPrice() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFinalPrice());
                }
                if (value.getCountryIso() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCountryIso());
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM lastViewedItem";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM lastViewedItem WHERE id = ?";
            }
        };
    }

    // Lazily fetches the type converter registered with the database.
    private synchronized Converters getProductTextConverter() {
        // Synchronized, so two threads arriving at once both end up using the single instance
        // stored in the field.
        if (productTextConverter == null) {
            productTextConverter = database.getTypeConverter(Converters.class);
        }
        return productTextConverter;
    }

    /**
     * Lists the converters the database must register; getProductTextConverter looks up
     * Converters from the database, so omitting it breaks reads and writes of name and
     * brand.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(Converters.class);
    }

    @Override
    public void deleteAll() {
        // Room's guard against running this blocking write from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The shared compiled statement is reused across calls, so it must be released in the
        // finally block for later calls to get it back.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls back, so an exception from
            // executeUpdateDelete leaves the table untouched.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void insert(final List<LastViewedProductEntity> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All items go in within one transaction: if any bind or insert throws, none are kept.
            // An empty list commits with no change.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LastViewedProductEntity> getByCountry(final String isoCode) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lastViewedItem WHERE countryIso = ?", 1);
        // A null isoCode binds SQL NULL, and countryIso = NULL is never true, so the result is an
        // empty list rather than the rows with no country.
        if (isoCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, isoCode);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<LastViewedProductEntity> list;
        try {
            // Columns are located by name, so the column order of SELECT * does not matter; a
            // column missing from the table makes this throw.
            int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int finalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finalPrice");
            int countryIsoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryIso");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int dbId = cursor.getInt(dbIdIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String nameValue = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // The raw JSON text, or null, goes through the same converter used on insert to
                // rebuild the localized value.
                LocalizedStringEntity name = getProductTextConverter().fromJson(nameValue);
                String brandValue = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                LocalizedStringEntity brand = getProductTextConverter().fromJson(brandValue);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String finalPrice = cursor.isNull(finalPriceIndex) ? null : cursor.getString(finalPriceIndex);
                String countryIso = cursor.isNull(countryIsoIndex) ? null : cursor.getString(countryIsoIndex);
                list.add(new LastViewedProductEntity(dbId, id, name, brand, image, currency, price, finalPrice, countryIso));
            }
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void deleteById(final String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
        // A null id binds NULL, and id = NULL matches nothing, so nothing is deleted.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        // The id is bound before the transaction opens; the statement is released in finally
        // whether or not the delete succeeds.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(stmt);
        }
    }
}
