/*
 * Room data access implementation for the escalation_manager table, keyed by admin_id. Single and
 * batch writes run in transactions that commit only after setTransactionSuccessful. observeManager
 * exposes the first row as an RxJava Flowable that re-queries whenever the table changes.
 * replaceManager and the upsert methods run their superclass logic inside one transaction. No
 * column needs a type converter: every field binds directly as a long or a string.
 */
package com.jalbenex.database.features.humanbanking.dao;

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
import com.jalbenex.database.features.humanbanking.entity.HumanBankingEscalationMangerDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HumanBankingEscalationManagerDao_Impl extends HumanBankingEscalationManagerDao {
  // Database on which every transaction here runs; getDatabase exposes it to callables outside
  // this class.
  private final RoomDatabase __db;

  // IGNORE policy: a manager row that breaks a uniqueness constraint keeps the existing row and
  // makes insertAndReturnId return -1.
  private final EntityInsertionAdapter<HumanBankingEscalationMangerDO> __insertionAdapterOfHumanBankingEscalationMangerDO;

  private final EntityDeletionOrUpdateAdapter<HumanBankingEscalationMangerDO> __deletionAdapterOfHumanBankingEscalationMangerDO;

  // Rewrites every column of the row whose admin_id equals the entity's own admin_id.
  private final EntityDeletionOrUpdateAdapter<HumanBankingEscalationMangerDO> __updateAdapterOfHumanBankingEscalationMangerDO;

  // Reused DELETE with no WHERE clause that empties the table; acquire and release bracket each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HumanBankingEscalationManagerDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfHumanBankingEscalationMangerDO = new EntityInsertionAdapter<HumanBankingEscalationMangerDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `escalation_manager` (`admin_id`,`displayable_first_name`,`displayable_last_name`,`gender`,`profile_picture`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingEscalationMangerDO entity) {
        // admin_id is bound as a long here, while observeManager reads it back with getInt and
        // passes an int to the entity constructor.
        statement.bindLong(1, entity.getAdminId());
        statement.bindString(2, entity.getDisplayableFirstname());
        statement.bindString(3, entity.getDisplayableLastname());
        statement.bindString(4, entity.getGender());
        statement.bindString(5, entity.getProfilePicture());
      }
    };
    this.__deletionAdapterOfHumanBankingEscalationMangerDO = new EntityDeletionOrUpdateAdapter<HumanBankingEscalationMangerDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `escalation_manager` WHERE `admin_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingEscalationMangerDO entity) {
        statement.bindLong(1, entity.getAdminId());
      }
    };
    this.__updateAdapterOfHumanBankingEscalationMangerDO = new EntityDeletionOrUpdateAdapter<HumanBankingEscalationMangerDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `escalation_manager` SET `admin_id` = ?,`displayable_first_name` = ?,`displayable_last_name` = ?,`gender` = ?,`profile_picture` = ? WHERE `admin_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingEscalationMangerDO entity) {
        statement.bindLong(1, entity.getAdminId());
        statement.bindString(2, entity.getDisplayableFirstname());
        statement.bindString(3, entity.getDisplayableLastname());
        statement.bindString(4, entity.getGender());
        statement.bindString(5, entity.getProfilePicture());
        // Slot 6 is the WHERE key and is bound from the same admin_id as slot 1, so an update
        // never moves a row to a different admin_id.
        statement.bindLong(6, entity.getAdminId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM escalation_manager";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HumanBankingEscalationMangerDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // New row id, or -1 if the IGNORE policy skipped the row.
      final long _result = __insertionAdapterOfHumanBankingEscalationMangerDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends HumanBankingEscalationMangerDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order. If any element throws, setTransactionSuccessful is never
      // reached and the rows already inserted are rolled back.
      final List<Long> _result = __insertionAdapterOfHumanBankingEscalationMangerDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HumanBankingEscalationMangerDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on admin_id only; the entity's other fields play no part in the delete.
      __deletionAdapterOfHumanBankingEscalationMangerDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HumanBankingEscalationMangerDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHumanBankingEscalationMangerDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final HumanBankingEscalationMangerDO obj) {
    // Unlike insert and delete, this path does not assert against a suspending transaction. The
    // transaction only groups whatever writes the superclass upsert makes.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends HumanBankingEscalationMangerDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<HumanBankingEscalationMangerDO> observeManager() {
    // LIMIT 1 without ORDER BY: if several rows exist, SQLite decides which one is returned.
    final String _sql = "SELECT * FROM escalation_manager LIMIT 1";
    // The query takes no arguments, so the pooled query is acquired with size 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Re-runs the callable whenever escalation_manager is invalidated; false means the read is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"escalation_manager"}, new Callable<HumanBankingEscalationMangerDO>() {
      @Override
      @Nullable
      public HumanBankingEscalationMangerDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
          final int _cursorIndexOfDisplayableFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayable_first_name");
          final int _cursorIndexOfDisplayableLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayable_last_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final HumanBankingEscalationMangerDO _result;
          // Only the first row is mapped. An empty table makes the callable return null.
          if (_cursor.moveToFirst()) {
            final int _tmpAdminId;
            _tmpAdminId = _cursor.getInt(_cursorIndexOfAdminId);
            final String _tmpDisplayableFirstname;
            _tmpDisplayableFirstname = _cursor.getString(_cursorIndexOfDisplayableFirstname);
            final String _tmpDisplayableLastname;
            _tmpDisplayableLastname = _cursor.getString(_cursorIndexOfDisplayableLastname);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            // Constructor arguments follow the entity's parameter order, not the column indexes.
            final HumanBankingEscalationMangerDO _item = new HumanBankingEscalationMangerDO(_tmpAdminId, _tmpDisplayableFirstname, _tmpDisplayableLastname, _tmpGender, _tmpProfilePicture);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceManager(final HumanBankingEscalationMangerDO manager) {
    // replaceManager's body is in the superclass. Running it inside this transaction makes its
    // writes commit or roll back together.
    __db.beginTransaction();
    try {
      super.replaceManager(manager);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so it goes back to the
    // shared statement even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Static accessor for callables that need the private database handle.
  public static RoomDatabase getDatabase(HumanBankingEscalationManagerDao_Impl impl) {
    return impl.__db;
  }

  // Raw-typed accessor to the IGNORE insertion adapter.
  public static EntityInsertionAdapter getInsertionAdapter(HumanBankingEscalationManagerDao_Impl impl) {
    return impl.__insertionAdapterOfHumanBankingEscalationMangerDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
