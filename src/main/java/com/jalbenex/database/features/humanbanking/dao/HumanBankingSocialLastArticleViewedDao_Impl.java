/*
 * Keeps last-viewed article records in a Room database. The constructor builds three adapters and
 * one shared statement, all tied to the given RoomDatabase, and each takes its SQL text from
 * NativeHelper.decode. The insert, insertAll, update and delete methods each make one adapter call
 * inside their own transaction. They mark the transaction successful only after that call returns,
 * so a thrown error rolls the write back. The adapters' bind methods copy entity fields into
 * statement parameters by position, so those positions must match the placeholders in the decoded
 * queries.
 */
package com.jalbenex.database.features.humanbanking.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.humanbanking.entity.HumanBankingSocialLastArticleViewedDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class HumanBankingSocialLastArticleViewedDao_Impl extends HumanBankingSocialLastArticleViewedDao {
    /**
     * Every adapter and method below is bound to this database, and every transaction here is
     * opened and ended on it.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<HumanBankingSocialLastArticleViewedDO> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<HumanBankingSocialLastArticleViewedDO> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<HumanBankingSocialLastArticleViewedDO> updateAdapter;
    public final SharedSQLiteStatement preparedStatement;

    public HumanBankingSocialLastArticleViewedDao_Impl(@NonNull RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<HumanBankingSocialLastArticleViewedDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(16597);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull HumanBankingSocialLastArticleViewedDO entity) {
                // Positions 1 to 5 take id, parent, title, main topic and last access time, in
                // that order. Android SQLite's bindString rejects null, so the three string
                // getters must return a value.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getParent());
                statement.bindString(3, entity.getTitle());
                statement.bindString(4, entity.getMainTopic());
                statement.bindString(5, entity.getLastAccessDateTime());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HumanBankingSocialLastArticleViewedDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(16588);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull HumanBankingSocialLastArticleViewedDO entity) {
                // Only the id is bound, so none of the entity's other fields affect the delete.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HumanBankingSocialLastArticleViewedDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(16583);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull HumanBankingSocialLastArticleViewedDO entity) {
                // The first five bindings match the insert adapter, and the id is bound a second
                // time at position 6. The decoded update query must therefore take six parameters,
                // and both id bindings must change together if the columns change.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getParent());
                statement.bindString(3, entity.getTitle());
                statement.bindString(4, entity.getMainTopic());
                statement.bindString(5, entity.getLastAccessDateTime());
                statement.bindLong(6, entity.getId());
            }
        };
        this.preparedStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(16577);
            }
        };
    }

    /**
     * Static accessor that returns the instance's database field and does nothing else.
     */
    public static RoomDatabase getDatabase(HumanBankingSocialLastArticleViewedDao_Impl impl) {
        return impl.db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(HumanBankingSocialLastArticleViewedDao_Impl impl) {
        return impl.insertAdapter;
    }

    /**
     * Returns an empty list because every field is bound with plain bindLong or bindString, so no
     * type converter takes part.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(List<? extends HumanBankingSocialLastArticleViewedDO> hbSocialLastArticleViewedDo) {
        // Fails fast if a coroutine-based transaction is active, because this blocking method
        // opens its own transaction on the database.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one row id per entity, in the order of the input list. An empty input list
            // gives an empty result and the transaction still commits.
            final List<Long> result = this.insertAdapter.insertAndReturnIdsList(hbSocialLastArticleViewedDo);
            // If this line is never reached, for example because the adapter threw, endTransaction
            // rolls the insert back.
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public long insert(HumanBankingSocialLastArticleViewedDO hbSocialLastArticleViewedDo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            final long result = this.insertAdapter.insertAndReturnId(hbSocialLastArticleViewedDo);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(HumanBankingSocialLastArticleViewedDO hbSocialLastArticleViewedDo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle returns the number of affected rows, and that count is dropped here. A call
            // that changes no row therefore looks the same to the caller as one that does.
            this.updateAdapter.handle(hbSocialLastArticleViewedDo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(HumanBankingSocialLastArticleViewedDO hbSocialLastArticleViewedDo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The row count from handle is dropped here as well, so a delete that removes nothing
            // returns normally.
            this.deleteAdapter.handle(hbSocialLastArticleViewedDo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

}
