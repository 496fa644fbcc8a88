/*
 * Stores, updates, deletes and watches credit-line request rows through Room. The constructor
 * builds two insertion adapters, a deletion adapter, an update adapter and one shared delete
 * statement, and each of them takes its SQL text from NativeHelper.get with a fixed key. insert,
 * insertAll, update, delete and deleteByMemberIdAndType each run their statement in a transaction
 * that is marked successful only if the call returns, so a thrown error rolls the write back.
 * observeByMemberIdAndType returns a Flow that reruns one query whenever Room reports a change to
 * the credit_line_request table, and it emits at most one row each time. Every write first asserts
 * that it is not inside a suspending Room transaction, so these writes are blocking calls.
 */
package com.jalbenex.database.features.creditline.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.creditline.entity.CreditLineRequestDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for CreditLineRequestDO rows. The insert, update and read paths all use the same
 * 18-field order. A field added to the entity must go in at the same position in each bind below
 * and in the cursor reads of observeByMemberIdAndType.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditLineRequestDao_Impl extends CreditLineRequestDao {
  // The database that every adapter, shared statement and observed query here is bound to.
  public final RoomDatabase __db;

  // Used by insertAll. Its SQL comes from key 1372.
  public final EntityInsertionAdapter<CreditLineRequestDO> __insertionAdapterOfCreditLineRequestDO;

  // Used by insert. Its bind is the same as the adapter above, index for index, so the two differ
  // only in the SQL text they fetch.
  public final EntityInsertionAdapter<CreditLineRequestDO> __insertAdapterOfCreditLineRequestDO;

  // Binds only the primary key, so the row that gets deleted depends on the passed entity's id
  // alone.
  public final EntityDeletionOrUpdateAdapter<CreditLineRequestDO> __deletionAdapterOfCreditLineRequestDO;

  // Binds 19 parameters: the 18 columns, then the id again at 19.
  public final EntityDeletionOrUpdateAdapter<CreditLineRequestDO> __updateAdapterOfCreditLineRequestDO;

  // Built once in the constructor and acquired or released on each call, not recreated per call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByKeys;

  // Only stores the database and builds the adapter objects. No query runs here.
  public CreditLineRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditLineRequestDO = new EntityInsertionAdapter<CreditLineRequestDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The insert SQL text for insertAll comes from this key, and its placeholders must follow
        // the bind order below.
        return NativeHelper.get(1372);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditLineRequestDO entity) {
        // SQLite parameter indices start at 1. The int id widens to long here.
        statement.bindLong(1, entity.getCreditLineRequestId());
        // Android's SQLite bindString does not accept null, so every string field bound this way
        // must be non-null. Only insurance has a null path.
        statement.bindString(2, entity.getAdditionalAddress());
        statement.bindString(3, entity.getAddress());
        statement.bindString(4, entity.getBirthCountry());
        statement.bindString(5, entity.getBirthDepartment());
        // Charges and income are ints that widen to long on bind.
        statement.bindLong(6, entity.getCharges());
        statement.bindString(7, entity.getCity());
        statement.bindString(8, entity.getContract());
        statement.bindString(9, entity.getIban());
        statement.bindLong(10, entity.getIncome());
        // insurance is a nullable Boolean: true binds 1, false binds 0, and null binds SQL NULL
        // rather than 0. This lets observeByMemberIdAndType hand null back.
        final Integer _tmp;
        if (entity.getInsurance() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getInsurance() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        statement.bindString(12, entity.getOwnerStatus());
        statement.bindString(13, entity.getProfession());
        statement.bindString(14, entity.getZipCode());
        statement.bindString(15, entity.getMaritalStatus());
        final int _tmp_1;
        // tosAccepted is a primitive boolean, so it has no null branch: true binds 1 and false
        // binds 0.
        _tmp_1 = entity.getTosAccepted() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        statement.bindString(17, entity.getType());
        // memberId is last, at 18. The column list in the SQL text must end in the same order.
        statement.bindString(18, entity.getMemberId());
      }
    };
    this.__insertAdapterOfCreditLineRequestDO = new EntityInsertionAdapter<CreditLineRequestDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A different key from 1372 is used here, while the bind matches the first adapter.
        return NativeHelper.get(1376);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditLineRequestDO entity) {
        // A change to this binding must be made in both insertion adapters and in the update
        // adapter.
        statement.bindLong(1, entity.getCreditLineRequestId());
        statement.bindString(2, entity.getAdditionalAddress());
        statement.bindString(3, entity.getAddress());
        statement.bindString(4, entity.getBirthCountry());
        statement.bindString(5, entity.getBirthDepartment());
        statement.bindLong(6, entity.getCharges());
        statement.bindString(7, entity.getCity());
        statement.bindString(8, entity.getContract());
        statement.bindString(9, entity.getIban());
        statement.bindLong(10, entity.getIncome());
        final Integer _tmp;
        if (entity.getInsurance() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getInsurance() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        statement.bindString(12, entity.getOwnerStatus());
        statement.bindString(13, entity.getProfession());
        statement.bindString(14, entity.getZipCode());
        statement.bindString(15, entity.getMaritalStatus());
        final int _tmp_1;
        _tmp_1 = entity.getTosAccepted() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        statement.bindString(17, entity.getType());
        statement.bindString(18, entity.getMemberId());
      }
    };
    this.__deletionAdapterOfCreditLineRequestDO = new EntityDeletionOrUpdateAdapter<CreditLineRequestDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete SQL needs exactly one placeholder, which is the id bound below.
        return NativeHelper.get(1410);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditLineRequestDO entity) {
        // All other fields of the entity are ignored, so an entity holding only the right id
        // deletes the row.
        statement.bindLong(1, entity.getCreditLineRequestId());
      }
    };
    this.__updateAdapterOfCreditLineRequestDO = new EntityDeletionOrUpdateAdapter<CreditLineRequestDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The update SQL must have 19 placeholders, with the WHERE key last, to match the bind
        // below.
        return NativeHelper.get(1417);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CreditLineRequestDO entity) {
        // Positions 1 to 18 match the insertion adapters exactly.
        statement.bindLong(1, entity.getCreditLineRequestId());
        statement.bindString(2, entity.getAdditionalAddress());
        statement.bindString(3, entity.getAddress());
        statement.bindString(4, entity.getBirthCountry());
        statement.bindString(5, entity.getBirthDepartment());
        statement.bindLong(6, entity.getCharges());
        statement.bindString(7, entity.getCity());
        statement.bindString(8, entity.getContract());
        statement.bindString(9, entity.getIban());
        statement.bindLong(10, entity.getIncome());
        final Integer _tmp;
        if (entity.getInsurance() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getInsurance() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        statement.bindString(12, entity.getOwnerStatus());
        statement.bindString(13, entity.getProfession());
        statement.bindString(14, entity.getZipCode());
        statement.bindString(15, entity.getMaritalStatus());
        final int _tmp_1;
        _tmp_1 = entity.getTosAccepted() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        statement.bindString(17, entity.getType());
        statement.bindString(18, entity.getMemberId());
        // The key again, for the WHERE clause of the update
        statement.bindLong(19, entity.getCreditLineRequestId());
      }
    };
    // Shared statement for deleteByMemberIdAndType, which binds memberId at 1 and type at 2. The statement is
    // reused between calls, so each call must release it.
    this.__preparedStmtOfDeleteByKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL must take memberId as its first placeholder and type as its second, as
        // deleteByMemberIdAndType binds them.
        return NativeHelper.get(1397);
      }
    };
  }

  // Accessors used from the generated callables
  public static RoomDatabase getDatabase(CreditLineRequestDao_Impl impl) {
    // Exposes the private-by-convention database field to code outside the instance.
    return impl.__db;
  }

  // Returns the adapter as a raw type, so callers lose the CreditLineRequestDO type check.
  public static EntityInsertionAdapter getInsertionAdapter(CreditLineRequestDao_Impl impl) {
    return impl.__insertionAdapterOfCreditLineRequestDO;
  }

  @Override
  public List<Long> insertAll(final List<? extends CreditLineRequestDO> creditlineRequests) {
    // Throws if the calling thread is inside a suspending Room transaction, since this blocking
    // write would otherwise run inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order, and an empty input gives an empty list. If
      // the third of three inserts throws, the transaction is never marked, so none of the three
      // rows is kept.
      final List<Long> _result = __insertionAdapterOfCreditLineRequestDO.insertAndReturnIdsList(creditlineRequests);
      // Reached only when every insert returned without throwing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise, even on an
      // exception.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMemberIdAndType(final String memberId, final String type) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding, so the shared statement is held by this call until the outer
    // finally releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeys.acquire();
    _stmt.bindString(1, memberId);
    _stmt.bindString(2, type);
    // Release sits in the outer finally, so the statement goes back even if beginTransaction or
    // the delete throws.
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so a memberId and type that match nothing are not
        // an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByKeys.release(_stmt);
    }
  }

  @Override
  public Flow<CreditLineRequestDO> observeByMemberIdAndType(final String memberId, final String type) {
    // Query text from key 1429. It must have exactly the two placeholders bound below.
    final String _sql = NativeHelper.get(1429);
    // Two arguments, memberId at 1 and type at 2, the same order deleteByMemberIdAndType uses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    // false means the query is not wrapped in a transaction. Any write Room records on
    // credit_line_request makes the flow run call() again and emit the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"credit_line_request"}, new Callable<CreditLineRequestDO>() {
      @Override
      @Nullable
      public CreditLineRequestDO call() throws Exception {
        // The same bound statement is run on every emission, so memberId and type stay fixed for
        // the flow's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are looked up on each run. getColumnIndexOrThrow throws if the result
          // lacks a column, for instance if the SQL from key 1429 does not select it. The id
          // column name itself comes from key 942.
          final int _cursorIndexOfCreditLineRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(942));
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_address");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country");
          final int _cursorIndexOfBirthDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_department");
          final int _cursorIndexOfCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "charges");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_status");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfIsTosAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "tos_accepted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final CreditLineRequestDO _result;
          // Only the first row is read. Further matches are ignored, and an empty result emits
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpCreditLineRequestId;
            // The id is read as an int, so it must fit in an int even though it is bound as a
            // long.
            _tmpCreditLineRequestId = _cursor.getInt(_cursorIndexOfCreditLineRequestId);
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpBirthCountry;
            _tmpBirthCountry = _cursor.getString(_cursorIndexOfBirthCountry);
            final String _tmpBirthDepartment;
            _tmpBirthDepartment = _cursor.getString(_cursorIndexOfBirthDepartment);
            final int _tmpCharges;
            _tmpCharges = _cursor.getInt(_cursorIndexOfCharges);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpContract;
            _tmpContract = _cursor.getString(_cursorIndexOfContract);
            final String _tmpIban;
            _tmpIban = _cursor.getString(_cursorIndexOfIban);
            final int _tmpIncome;
            _tmpIncome = _cursor.getInt(_cursorIndexOfIncome);
            final Boolean _tmpInsurance;
            final Integer _tmp;
            // The isNull check is needed because getInt returns 0 for NULL, which would turn a
            // missing insurance value into false.
            if (_cursor.isNull(_cursorIndexOfInsurance)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfInsurance);
            }
            if (_tmp == null) {
              _tmpInsurance = null;
            } else {
              // Any nonzero value maps to true. For example, a stored 2 reads back as true.
              _tmpInsurance = _tmp != 0;
            }
            final String _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getString(_cursorIndexOfOwnerStatus);
            final String _tmpProfession;
            _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            final String _tmpMaritalStatus;
            _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            final boolean _tmpIsTosAccepted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTosAccepted);
            // tos_accepted has no null check, so a NULL in that column reads as 0 and becomes
            // false.
            _tmpIsTosAccepted = _tmp_1 != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            // The argument order must match the CreditLineRequestDO constructor, which is the same
            // 18-field order used in the binds.
            _result = new CreditLineRequestDO(_tmpCreditLineRequestId,_tmpAdditionalAddress,_tmpAddress,_tmpBirthCountry,_tmpBirthDepartment,_tmpCharges,_tmpCity,_tmpContract,_tmpIban,_tmpIncome,_tmpInsurance,_tmpOwnerStatus,_tmpProfession,_tmpZipCode,_tmpMaritalStatus,_tmpIsTosAccepted,_tmpType,_tmpMemberId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is kept for later emissions.
          _cursor.close();
        }
      }

      // The query stays bound for the life of the flow; release it once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final CreditLineRequestDO creditlineRequest) {
    // Same blocking-call rule as insertAll.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. This uses the second insertion adapter and its key 1376 SQL, not
      // the one insertAll uses.
      final long _result = __insertAdapterOfCreditLineRequestDO.insertAndReturnId(creditlineRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CreditLineRequestDO creditlineRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an entity whose id has no row updates
      // nothing and raises no error.
      __updateAdapterOfCreditLineRequestDO.handle(creditlineRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreditLineRequestDO creditlineRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id deletes nothing, and no error is raised.
      __deletionAdapterOfCreditLineRequestDO.handle(creditlineRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed; the Boolean columns are converted inline in the adapters and in
  // observeByMemberIdAndType.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
