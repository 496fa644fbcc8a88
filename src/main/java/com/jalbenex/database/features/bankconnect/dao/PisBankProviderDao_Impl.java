/*
 * Writes rows of the pis_bank_provider table, three strings keyed by id, through Room's statement
 * adapters. The constructor builds an insert, a delete and an update adapter on the shared
 * RoomDatabase. Each adapter pairs fixed SQL with a bind step that copies the entity's getters
 * into the placeholders. Every write opens a transaction, runs an adapter or the superclass logic,
 * marks success only after a normal return and always ends the transaction, so a thrown error
 * rolls the work back. Two static accessors hand the database and insert adapter to
 * PisBankProviderDao_Impl_InsertAll.
 */
package com.jalbenex.database.features.bankconnect.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalbenex.database.config.Converters;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PisBankProviderDao_Impl extends PisBankProviderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PisBankProviderDO> __insertionAdapterOfPisBankProviderDO;

  private final EntityDeletionOrUpdateAdapter<PisBankProviderDO> __deletionAdapterOfPisBankProviderDO;

  private final EntityDeletionOrUpdateAdapter<PisBankProviderDO> __updateAdapterOfPisBankProviderDO;

  public PisBankProviderDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfPisBankProviderDO = new EntityInsertionAdapter<PisBankProviderDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row whose id already exists is skipped rather than failing, and the
        // insert methods then report -1 for it.
        return "INSERT OR IGNORE INTO `pis_bank_provider` (`id`,`market`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PisBankProviderDO entity) {
        // Each column is bound with bindString and has no null branch, so every getter must return
        // a non-null string.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getMarket());
        statement.bindString(3, entity.getName());
      }
    };
    this.__deletionAdapterOfPisBankProviderDO = new EntityDeletionOrUpdateAdapter<PisBankProviderDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so market and name play no part in matching, and an id with no row
        // deletes nothing without error.
        return "DELETE FROM `pis_bank_provider` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PisBankProviderDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPisBankProviderDO = new EntityDeletionOrUpdateAdapter<PisBankProviderDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `pis_bank_provider` SET `id` = ?,`market` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PisBankProviderDO entity) {
        // The id is bound twice from the same getter, at 1 for SET and at 4 for WHERE. For id x,
        // market FR and name N the binds are x, FR, N, x, so this update never changes a row's id.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getMarket());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final PisBankProviderDO obj) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is SQLite's rowid for the new row, not the string id.
      final long _result = __insertionAdapterOfPisBankProviderDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends PisBankProviderDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input element, in list order. An empty list commits an empty transaction
      // and returns an empty list.
      final List<Long> _result = __insertionAdapterOfPisBankProviderDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PisBankProviderDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPisBankProviderDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PisBankProviderDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPisBankProviderDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final PisBankProviderDO obj) {
    __db.beginTransaction();
    try {
      // Writes made by super.upsert join this transaction. An exception that escapes it skips the
      // success mark and rolls all of them back.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends PisBankProviderDO> objs) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an escaping failure on a later element also
      // undoes the earlier ones.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Gives package-level access to the private database for the separate insert Callable.
  public static RoomDatabase getDatabase(PisBankProviderDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(PisBankProviderDao_Impl impl) {
    return impl.__insertionAdapterOfPisBankProviderDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a plain string bound with bindString, so no converter class is listed.
    return Collections.emptyList();
  }
}
