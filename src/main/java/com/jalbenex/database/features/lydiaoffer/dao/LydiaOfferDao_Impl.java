/*
 * Stores and observes offer records, each made of an integer subscription id and a price, through
 * Room adapters whose SQL comes from NativeHelper by numeric key. Single writes, list inserts and
 * clearOffers each run in their own transaction. replaceOffers runs the parent's default
 * implementation inside one outer transaction, so everything it calls commits or rolls back
 * together. observeOffers returns a Flow that re-runs its query each time the named table is
 * invalidated, mapping every row to a new offer object.
 */
package com.jalbenex.database.features.lydiaoffer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LydiaOfferDao_Impl extends LydiaOfferDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LydiaOfferDO> __insertionAdapterOfLydiaOfferDO;

  public final EntityDeletionOrUpdateAdapter<LydiaOfferDO> __deletionAdapterOfLydiaOfferDO;

  public final EntityDeletionOrUpdateAdapter<LydiaOfferDO> __updateAdapterOfLydiaOfferDO;

  /**
   * Parameterless shared statement executed by clearOffers.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public LydiaOfferDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the subscription id with bindLong at 1 and the price with bindDouble at 2.
    this.__insertionAdapterOfLydiaOfferDO = new EntityInsertionAdapter<LydiaOfferDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11254);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaOfferDO entity) {
        statement.bindLong(1, entity.getSubscriptionId());
        statement.bindDouble(2, entity.getPrice());
      }
    };
    // Only the subscription id is bound, so the fetched delete statement takes exactly one
    // parameter.
    this.__deletionAdapterOfLydiaOfferDO = new EntityDeletionOrUpdateAdapter<LydiaOfferDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11260);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaOfferDO entity) {
        statement.bindLong(1, entity.getSubscriptionId());
      }
    };
    // Binds id and price at 1 and 2, then the id again at 3 as the key parameter.
    this.__updateAdapterOfLydiaOfferDO = new EntityDeletionOrUpdateAdapter<LydiaOfferDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11270);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaOfferDO entity) {
        statement.bindLong(1, entity.getSubscriptionId());
        statement.bindDouble(2, entity.getPrice());
        statement.bindLong(3, entity.getSubscriptionId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = NativeHelper.getString(11219);
        return query;
      }
    };
  }

  // Accessors used by the callables and the transaction wrapper of this DAO.
  public static RoomDatabase getDb(LydiaOfferDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(LydiaOfferDao_Impl impl) {
    return impl.__insertionAdapterOfLydiaOfferDO;
  }

  /**
   * Static bridge to the parent's default replaceOffers. The override below cannot call super
   * directly through this path, so superReplaceOffers performs the super call.
   */
  public static void callSuperReplaceOffers(LydiaOfferDao_Impl impl, List list) {
    impl.superReplaceOffers(list);
  }

  @Override
  public List<Long> insertAll(final List<? extends LydiaOfferDO> offers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLydiaOfferDO.insertAndReturnIdsList(offers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the cached statement with no bound arguments inside a transaction. The release in the
   * outer finally hands the statement back even if execution throws.
   */
  @Override
  public void clearOffers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<LydiaOfferDO>> observeOffers() {
    final String _sql = NativeHelper.getString(18671);
    // The query takes zero arguments, so nothing is bound to the acquired statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the callable is not wrapped in a transaction. The table-name array lists
    // the table whose invalidation makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lydia_offer_item"}, new Callable<List<LydiaOfferDO>>() {
      @Override
      @androidx.annotation.NonNull
      public List<LydiaOfferDO> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // is closed in the finally on every emission.
        final Cursor _cursor = DBUtil.query(LydiaOfferDao_Impl.getDb(LydiaOfferDao_Impl.this), _statement, false, null);
        try {
          // Column indices are looked up once per emission; getColumnIndexOrThrow fails fast if
          // the result lacks either column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(11236));
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          // The list is presized to the row count, so zero rows give an empty list.
          final List<LydiaOfferDO> _result = new ArrayList<LydiaOfferDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LydiaOfferDO _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final float _tmpPrice;
            // The price is read with getFloat and passed to the constructor along with the int id.
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item = new LydiaOfferDO(_tmpId,_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired query statement lives as long as this callable and is released only when the
      // callable is finalized, not after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceOffers(final List<LydiaOfferDO> offers) {
    __db.beginTransaction();
    try {
      callSuperReplaceOffers(this, offers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LydiaOfferDO offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLydiaOfferDO.insertAndReturnId(offer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LydiaOfferDO offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLydiaOfferDO.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LydiaOfferDO offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLydiaOfferDO.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Holds the real super call used by callSuperReplaceOffers.
   */
  private void superReplaceOffers(List p0) {
    super.replaceOffers(p0);
  }
}
