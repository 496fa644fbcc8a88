/*
 * Stores and reads credit line accounts in the credit_line_account table, mapping each
 * CreditLineAccountDO field to one of 21 columns. Writes go through an insertion adapter, a
 * deletion adapter and an update adapter that the constructor builds once, plus one shared
 * statement that rewrites credit_type for a single id; each write runs in its own transaction.
 * Reads select account rows, collect their ids, load the contributor and default_iban rows whose
 * account_id is among those ids, then pair every account with its looked-up rows in a
 * CreditLineAccountFullDO. The observe methods return Flowables that re-run the whole read
 * whenever any of the three tables changes, getFullById reads once and blocks, and getAllFull
 * reads once inside a Single. A shared Converters instance turns creation dates into a Long and
 * back.
 */
package com.jalbenex.database.features.creditline.dao;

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
import com.jalbenex.database.features.account.entity.ContributorDO;
import com.jalbenex.database.features.creditline.entity.CreditLineAccountDO;
import com.jalbenex.database.features.creditline.entity.CreditLineAccountFullDO;
import com.jalbenex.database.features.iban.entity.DefaultIbanDO;

/**
 * Implements the abstract CreditLineAccountDao on top of one RoomDatabase. upsert and upsertAll
 * only wrap the base class's own logic in a transaction; every other method holds its SQL here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditLineAccountDao_Impl extends CreditLineAccountDao {
  // Every transaction, query and shared statement in this class runs against this database, so all
  // writes and reads share its transaction state.
  private final RoomDatabase __db;

  // Insert helper used by insert and insertAll. It is also handed out through getInsertionAdapter.
  private final EntityInsertionAdapter<CreditLineAccountDO> __insertionAdapterOfCreditLineAccountDO;

  // Delete helper; it matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<CreditLineAccountDO> __deletionAdapterOfCreditLineAccountDO;

  // Update helper that rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<CreditLineAccountDO> __updateAdapterOfCreditLineAccountDO;

  // Reused statement for updateMaturity. Callers must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMaturity;

  // One converter instance serves both directions: localDateTimeToMillis when binding
  // creation_date and millisToLocalDateTime when reading it back.
  private final Converters __converters = new Converters();

  // Builds the three entity adapters and the shared statement against the given database; none of
  // them runs SQL here.
  public CreditLineAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfCreditLineAccountDO = new EntityInsertionAdapter<CreditLineAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row whose id already exists is skipped, not replaced or failed. The 21
        // placeholders follow the column order that bind fills.
        return "INSERT OR IGNORE INTO `credit_line_account` (`id`,`name`,`picture_url`,`order`,`balance`,`currency`,`available_credit_line_balance`,`display_image`,`display_history`,`display_balance`,`account_type`,`status`,`credit_type`,`emoji`,`display_emoji`,`emitter_type`,`emitter_id`,`reload_status`,`reload_url`,`type`,`creation_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreditLineAccountDO entity) {
        // Bind positions must follow the column list above. Only picture_url and creation_date can
        // become SQL NULL; every other string goes through bindString, which does not accept null.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        statement.bindLong(4, entity.getOrder());
        // Balances are bound as REAL through bindDouble, so the float getter is widened to double
        // before storage.
        statement.bindDouble(5, entity.getBalance());
        statement.bindString(6, entity.getCurrency());
        statement.bindDouble(7, entity.getAvailableCreditLineBalance());
        // Booleans are stored as integers, e.g. displayImage true is bound as 1 and false as 0.
        // The read paths turn any non-zero value back into true.
        final int _tmp_1 = entity.getDisplayImage() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getDisplayBalance() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getAccountType());
        statement.bindString(12, entity.getStatus());
        statement.bindString(13, entity.getCreditType());
        statement.bindString(14, entity.getEmoji());
        statement.bindString(15, entity.getDisplayEmoji());
        statement.bindString(16, entity.getEmitterType());
        statement.bindString(17, entity.getEmitterId());
        statement.bindString(18, entity.getReloadStatus());
        statement.bindString(19, entity.getReloadUrl());
        statement.bindString(20, entity.getType());
        // The converter's Long goes into column 21. If the converter yields null, the column is
        // set to SQL NULL rather than a number.
        final Long _tmp_4 = __converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfCreditLineAccountDO = new EntityDeletionOrUpdateAdapter<CreditLineAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is used, so the other fields of the passed entity do not affect
        // which row is removed.
        return "DELETE FROM `credit_line_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreditLineAccountDO entity) {
        // The single placeholder takes the entity id. If no row has that id, nothing is deleted
        // and no error follows.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCreditLineAccountDO = new EntityDeletionOrUpdateAdapter<CreditLineAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and throw, and the caller's
        // transaction is then rolled back. The WHERE clause selects the row by the entity's own
        // id.
        return "UPDATE OR ABORT `credit_line_account` SET `id` = ?,`name` = ?,`picture_url` = ?,`order` = ?,`balance` = ?,`currency` = ?,`available_credit_line_balance` = ?,`display_image` = ?,`display_history` = ?,`display_balance` = ?,`account_type` = ?,`status` = ?,`credit_type` = ?,`emoji` = ?,`display_emoji` = ?,`emitter_type` = ?,`emitter_id` = ?,`reload_status` = ?,`reload_url` = ?,`type` = ?,`creation_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreditLineAccountDO entity) {
        // Positions 1 to 21 mirror the insert binding exactly, so a column added to one must be
        // added to the other in the same order.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        statement.bindLong(4, entity.getOrder());
        statement.bindDouble(5, entity.getBalance());
        statement.bindString(6, entity.getCurrency());
        statement.bindDouble(7, entity.getAvailableCreditLineBalance());
        final int _tmp_5 = entity.getDisplayImage() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getDisplayBalance() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        statement.bindString(11, entity.getAccountType());
        statement.bindString(12, entity.getStatus());
        statement.bindString(13, entity.getCreditType());
        statement.bindString(14, entity.getEmoji());
        statement.bindString(15, entity.getDisplayEmoji());
        statement.bindString(16, entity.getEmitterType());
        statement.bindString(17, entity.getEmitterId());
        statement.bindString(18, entity.getReloadStatus());
        statement.bindString(19, entity.getReloadUrl());
        statement.bindString(20, entity.getType());
        final Long _tmp_8 = __converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_8);
        }
        // The id is bound a second time for the WHERE clause. Because SET `id` receives the same
        // value, this update can never move a row to a different id.
        statement.bindLong(22, entity.getId());
      }
    };
    // Shared statement: acquire hands out a compiled UPDATE and release returns it for the next
    // call.
    this.__preparedStmtOfUpdateMaturity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the given value into credit_type for exactly the row with the given id.
        final String _query = "UPDATE credit_line_account SET credit_type = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one account and returns its row id.
  @Override
  public long insert(final CreditLineAccountDO obj) {
    // Refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When OR IGNORE skips a row because its id is already taken, the returned id is -1, not the
      // existing row's id.
      final long _result = __insertionAdapterOfCreditLineAccountDO.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits the work; an exception skips this
      // line, so the finally block ends the transaction without it and rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts many accounts in one transaction and returns one id per entity, in input order. Rows
  // skipped by OR IGNORE give -1 at their position.
  @Override
  public List<Long> insertAll(final List<? extends CreditLineAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share the outer transaction, so any exception rolls back every row inserted
      // before it in this call.
      final List<Long> _result = __insertionAdapterOfCreditLineAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity; the number of affected rows is not reported.
  @Override
  public void delete(final CreditLineAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this entity's id; an absent id simply affects zero rows.
      __deletionAdapterOfCreditLineAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the existing row with the same id. No row is created when none
  // matches.
  @Override
  public void update(final CreditLineAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under OR ABORT throws here, skipping setTransactionSuccessful so the finally
      // block rolls the update back.
      __updateAdapterOfCreditLineAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's upsert in one transaction, so all of its steps commit or roll back
  // together. Unlike the other writes it performs no suspending-transaction assertion.
  @Override
  public void upsert(final CreditLineAccountDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as upsert but for a list. One transaction covers the whole list, so a failure part way
  // leaves none of the list's changes.
  @Override
  public void upsertAll(final List<? extends CreditLineAccountDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets credit_type to the given string for the row with the given id.
  @Override
  public void updateMaturity(final String maturity, final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; release in the outer finally must always run, or later
    // calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaturity.acquire();
    // Placeholder 1 is the new credit_type value and placeholder 2 is the row id, matching the
    // order in the SQL.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, maturity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Two nested finally blocks: the inner one ends the transaction, the outer one returns the
    // statement even if beginTransaction or the update throws.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so an unknown id passes silently with zero rows
        // changed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMaturity.release(_stmt);
    }
  }

  // Emits the account with the given id, paired with its contributor and default IBAN, and emits
  // again after every change to any of the three watched tables. The list holds at most one
  // element per matching row and is empty when the id is absent.
  @Override
  public Flowable<List<CreditLineAccountFullDO>> observeFullById(final long id) {
    final String _sql = "SELECT credit_line_account.* FROM credit_line_account WHERE credit_line_account.id = ?";
    // Acquired once with one bound argument and reused by every re-run of the callable below, so
    // it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table names are what trigger re-runs: a write to contributor or default_iban re-emits
    // even if the account row itself is unchanged. The true flag runs each read inside a
    // transaction.
    return RxRoom.createFlowable(__db, true, new String[] {"credit_line_account", "contributor", "default_iban"}, new Callable<List<CreditLineAccountFullDO>>() {
      @Override
      @Nullable
      public List<CreditLineAccountFullDO> call() throws Exception {
        // A transaction keeps the account rows and the two related lookups consistent with each
        // other for one emission.
        __db.beginTransaction();
        try {
          // Runs the bound SELECT and returns a cursor that the inner finally closes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run; a missing column throws here
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAvailableCreditLineBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_line_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfDisplayEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "display_emoji");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfReloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_status");
            final int _cursorIndexOfReloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            // Both maps are keyed by account id and start with null values; the fetch helpers
            // replace a null with the matching related row when one exists.
            final LongSparseArray<ContributorDO> _collectionContributorDO = new LongSparseArray<ContributorDO>();
            final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
            // First pass over the cursor: collects every non-null account id as a key. Repeated
            // ids collapse into one key, so each id is looked up only once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionContributorDO.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              // The same id goes into the second map, because default_iban rows are also matched
              // by account_id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewinds to before the first row so the second pass's first moveToNext lands on row 0
            // again.
            _cursor.moveToPosition(-1);
            // Fills both maps before any object is built; the second pass only reads from them.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionContributorDO);
            __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
            // Pre-sizes the list to the row count since every row yields exactly one item.
            final List<CreditLineAccountFullDO> _result = new ArrayList<CreditLineAccountFullDO>(_cursor.getCount());
            // Second pass: rebuilds each account from its columns and attaches the related rows
            // found for its id.
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPictureUrl;
              // picture_url is the only account text column read with a null check; the other
              // strings are read directly.
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final float _tmpBalance;
              // balance and available_credit_line_balance are read as float, so a stored double is
              // narrowed to float precision here.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final float _tmpAvailableCreditLineBalance;
              _tmpAvailableCreditLineBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditLineBalance);
              final boolean _tmpDisplayImage;
              final int _tmp_16;
              // Any non-zero integer counts as true, e.g. a stored 1 gives true and 0 gives false.
              _tmp_16 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_16 != 0;
              final boolean _tmpDisplayHistory;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_17 != 0;
              final boolean _tmpDisplayBalance;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_18 != 0;
              final String _tmpAccountType;
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpCreditType;
              _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
              final String _tmpEmoji;
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              final String _tmpDisplayEmoji;
              _tmpDisplayEmoji = _cursor.getString(_cursorIndexOfDisplayEmoji);
              final String _tmpEmitterType;
              _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final String _tmpReloadStatus;
              _tmpReloadStatus = _cursor.getString(_cursorIndexOfReloadStatus);
              final String _tmpReloadUrl;
              _tmpReloadUrl = _cursor.getString(_cursorIndexOfReloadUrl);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_19;
              // A NULL column becomes a null Long, which is still handed to the converter.
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_19);
              // A null creation date ends the whole read with IllegalStateException; the
              // transaction is not marked successful and the Flowable receives the error instead
              // of a list.
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              // Builds the plain account with the values in the order the constructor takes them.
              final CreditLineAccountDO _tmpAccount = new CreditLineAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpOrder, _tmpBalance, _tmpCurrency, _tmpAvailableCreditLineBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpDisplayBalance, _tmpAccountType, _tmpStatus, _tmpCreditType, _tmpEmoji, _tmpDisplayEmoji, _tmpEmitterType, _tmpEmitterId, _tmpReloadStatus, _tmpReloadUrl, _tmpType, _tmpCreationDate);
              // Stays null when no contributor row has this account_id, because the map still
              // holds the null placed in the first pass.
              ContributorDO _tmpContributorDO = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpContributorDO = _collectionContributorDO.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Same lookup against the default_iban map; an account without an IBAN row gets
              // null.
              DefaultIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Pairs the account with its optional contributor and optional default IBAN.
              final CreditLineAccountFullDO _item = new CreditLineAccountFullDO(_tmpAccount, _tmpContributorDO, _tmpIban);
              _result.add(_item);
            }
            // Reached only when every row converted; it lets endTransaction commit the read
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor before the transaction ends, on success or on error.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage collected; only then is the shared query object returned
      // to its pool, since every re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every account row with its contributor and default IBAN, and emits again after each
  // change to any of the three tables. An empty table gives an empty list.
  @Override
  public Flowable<List<CreditLineAccountFullDO>> observeAllFull() {
    // No ORDER BY clause, so row order in the emitted list is whatever SQLite returns.
    final String _sql = "SELECT credit_line_account.* FROM credit_line_account";
    // Zero bind arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Watches the same three tables as observeFullById, so a change to any of them re-reads the
    // full list.
    return RxRoom.createFlowable(__db, true, new String[] {"credit_line_account", "contributor", "default_iban"}, new Callable<List<CreditLineAccountFullDO>>() {
      @Override
      @Nullable
      public List<CreditLineAccountFullDO> call() throws Exception {
        // Each emission reads accounts and related rows in one transaction.
        __db.beginTransaction();
        try {
          // Runs the account query; the inner finally closes this cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are fetched once per run; getColumnIndexOrThrow throws for a
            // missing column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAvailableCreditLineBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_line_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfDisplayEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "display_emoji");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfReloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_status");
            final int _cursorIndexOfReloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            // Keyed by account id, values null until the helpers fill them.
            final LongSparseArray<ContributorDO> _collectionContributorDO = new LongSparseArray<ContributorDO>();
            final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
            // Collects every distinct account id for the batched lookups below.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionContributorDO.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewind so the building loop starts again from the first row.
            _cursor.moveToPosition(-1);
            // Loads contributors for all collected ids; with more ids than the bind limit the
            // helper splits the work into batches.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionContributorDO);
            // Loads default IBAN rows for the same ids.
            __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
            // One item per cursor row.
            final List<CreditLineAccountFullDO> _result = new ArrayList<CreditLineAccountFullDO>(_cursor.getCount());
            // Builds one CreditLineAccountFullDO per account row.
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final float _tmpBalance;
              // Read as float, so the stored REAL value loses precision beyond float range.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final float _tmpAvailableCreditLineBalance;
              _tmpAvailableCreditLineBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditLineBalance);
              final boolean _tmpDisplayImage;
              final int _tmp_20;
              // Stored integer to boolean: non-zero is true.
              _tmp_20 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_20 != 0;
              final boolean _tmpDisplayHistory;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_21 != 0;
              final boolean _tmpDisplayBalance;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_22 != 0;
              final String _tmpAccountType;
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpCreditType;
              _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
              final String _tmpEmoji;
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              final String _tmpDisplayEmoji;
              _tmpDisplayEmoji = _cursor.getString(_cursorIndexOfDisplayEmoji);
              final String _tmpEmitterType;
              _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final String _tmpReloadStatus;
              _tmpReloadStatus = _cursor.getString(_cursorIndexOfReloadStatus);
              final String _tmpReloadUrl;
              _tmpReloadUrl = _cursor.getString(_cursorIndexOfReloadUrl);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_23;
              // NULL in creation_date yields a null Long before conversion.
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_23);
              // Any row whose creation date converts to null fails the whole emission with
              // IllegalStateException.
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              // Plain account object built from the row's 21 columns.
              final CreditLineAccountDO _tmpAccount = new CreditLineAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpOrder, _tmpBalance, _tmpCurrency, _tmpAvailableCreditLineBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpDisplayBalance, _tmpAccountType, _tmpStatus, _tmpCreditType, _tmpEmoji, _tmpDisplayEmoji, _tmpEmitterType, _tmpEmitterId, _tmpReloadStatus, _tmpReloadUrl, _tmpType, _tmpCreationDate);
              ContributorDO _tmpContributorDO = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Null when the first pass added the id but no contributor row matched it.
                _tmpContributorDO = _collectionContributorDO.get(_cursor.getLong(_cursorIndexOfId));
              }
              DefaultIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Null when no default_iban row carries this account_id.
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              final CreditLineAccountFullDO _item = new CreditLineAccountFullDO(_tmpAccount, _tmpContributorDO, _tmpIban);
              _result.add(_item);
            }
            // Marks the read transaction successful only after every row built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor closed whether building succeeded or threw.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the reused query object only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one account with its related rows; returns null when no row has the given id.
  @Override
  public CreditLineAccountFullDO getFullById(final long id) {
    final String _sql = "SELECT credit_line_account.* FROM credit_line_account WHERE credit_line_account.id = ?";
    // One bound argument, the id; this query object is released in the inner finally since it is
    // used only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Refuses to block inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Groups the account read and both relation lookups in one transaction.
    __db.beginTransaction();
    try {
      // Runs the id query.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions resolved by name once.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfAvailableCreditLineBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_line_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
        final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
        final int _cursorIndexOfDisplayEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "display_emoji");
        final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
        final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
        final int _cursorIndexOfReloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_status");
        final int _cursorIndexOfReloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        // Both maps hold at most one key here, since id is the table's primary key.
        final LongSparseArray<ContributorDO> _collectionContributorDO = new LongSparseArray<ContributorDO>();
        final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
        // Collects the id from the matching row, if any; an empty cursor leaves both maps empty
        // and the helpers return at once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionContributorDO.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        // Rewinds so moveToFirst below reads the same row again.
        _cursor.moveToPosition(-1);
        // Fills the contributor entry for the id, if a contributor row exists.
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionContributorDO);
        // Fills the default IBAN entry for the id, if one exists.
        __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
        final CreditLineAccountFullDO _result;
        // moveToFirst returns false for an empty cursor, which selects the null result below.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final float _tmpBalance;
          // Balance narrowed to float when read.
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final float _tmpAvailableCreditLineBalance;
          _tmpAvailableCreditLineBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditLineBalance);
          final boolean _tmpDisplayImage;
          final int _tmp_24;
          // Non-zero integer read as true.
          _tmp_24 = _cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp_24 != 0;
          final boolean _tmpDisplayHistory;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfDisplayHistory);
          _tmpDisplayHistory = _tmp_25 != 0;
          final boolean _tmpDisplayBalance;
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_26 != 0;
          final String _tmpAccountType;
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpCreditType;
          _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
          final String _tmpEmoji;
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          final String _tmpDisplayEmoji;
          _tmpDisplayEmoji = _cursor.getString(_cursorIndexOfDisplayEmoji);
          final String _tmpEmitterType;
          _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
          final String _tmpEmitterId;
          _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
          final String _tmpReloadStatus;
          _tmpReloadStatus = _cursor.getString(_cursorIndexOfReloadStatus);
          final String _tmpReloadUrl;
          _tmpReloadUrl = _cursor.getString(_cursorIndexOfReloadUrl);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final org.joda.time.LocalDateTime _tmpCreationDate;
          final Long _tmp_27;
          // NULL creation_date becomes a null Long before conversion.
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_27);
          // A null creation date throws instead of returning an account, and the transaction is
          // rolled back.
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          // Builds the account from its columns.
          final CreditLineAccountDO _tmpAccount = new CreditLineAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpOrder, _tmpBalance, _tmpCurrency, _tmpAvailableCreditLineBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpDisplayBalance, _tmpAccountType, _tmpStatus, _tmpCreditType, _tmpEmoji, _tmpDisplayEmoji, _tmpEmitterType, _tmpEmitterId, _tmpReloadStatus, _tmpReloadUrl, _tmpType, _tmpCreationDate);
          ContributorDO _tmpContributorDO = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            // Contributor for this id, or null if none was found.
            _tmpContributorDO = _collectionContributorDO.get(_cursor.getLong(_cursorIndexOfId));
          }
          DefaultIbanDO _tmpIban = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            // Default IBAN for this id, or null if none was found.
            _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
          }
          // Pairs account, contributor and IBAN as the single result.
          final CreditLineAccountFullDO _item = new CreditLineAccountFullDO(_tmpAccount, _tmpContributorDO, _tmpIban);
          _result = _item;
        } else {
          // No row with the given id: the method returns null instead of throwing.
          _result = null;
        }
        // Commits the read transaction for both the found and not-found paths.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the one-shot query object in the same finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // One-shot read of every account with related rows, run when the Single is subscribed; an empty
  // table gives an empty list.
  @Override
  public Single<List<CreditLineAccountFullDO>> getAllFull() {
    final String _sql = "SELECT credit_line_account.* FROM credit_line_account";
    // No bind arguments; the query object lives as long as the callable and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Unlike the Flowable paths, this does not watch tables: each subscription runs the callable
    // once.
    return RxRoom.createSingle(new Callable<List<CreditLineAccountFullDO>>() {
      @Override
      @Nullable
      public List<CreditLineAccountFullDO> call() throws Exception {
        // Transaction that keeps the account rows and related lookups consistent.
        __db.beginTransaction();
        try {
          // Runs the account query; closed in the inner finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Resolves each column position by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAvailableCreditLineBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_line_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfDisplayEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "display_emoji");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfReloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_status");
            final int _cursorIndexOfReloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            // Keyed by account id with null placeholders.
            final LongSparseArray<ContributorDO> _collectionContributorDO = new LongSparseArray<ContributorDO>();
            final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
            // First pass gathers distinct account ids.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionContributorDO.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewind before the building pass.
            _cursor.moveToPosition(-1);
            // Contributor lookup for all gathered ids.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionContributorDO);
            // Default IBAN lookup for the same ids.
            __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
            // Pre-sized to the row count.
            final List<CreditLineAccountFullDO> _result = new ArrayList<CreditLineAccountFullDO>(_cursor.getCount());
            // Builds one full item per account row.
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final float _tmpBalance;
              // Read as float, narrowing the stored value.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final float _tmpAvailableCreditLineBalance;
              _tmpAvailableCreditLineBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditLineBalance);
              final boolean _tmpDisplayImage;
              final int _tmp_28;
              // Non-zero integer read as true.
              _tmp_28 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_28 != 0;
              final boolean _tmpDisplayHistory;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_29 != 0;
              final boolean _tmpDisplayBalance;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_30 != 0;
              final String _tmpAccountType;
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpCreditType;
              _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
              final String _tmpEmoji;
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              final String _tmpDisplayEmoji;
              _tmpDisplayEmoji = _cursor.getString(_cursorIndexOfDisplayEmoji);
              final String _tmpEmitterType;
              _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final String _tmpReloadStatus;
              _tmpReloadStatus = _cursor.getString(_cursorIndexOfReloadStatus);
              final String _tmpReloadUrl;
              _tmpReloadUrl = _cursor.getString(_cursorIndexOfReloadUrl);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_31;
              // NULL creation_date passed on as a null Long.
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_31);
              // Null conversion fails the Single with IllegalStateException and rolls back the
              // read transaction.
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              // Plain account from its columns.
              final CreditLineAccountDO _tmpAccount = new CreditLineAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpOrder, _tmpBalance, _tmpCurrency, _tmpAvailableCreditLineBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpDisplayBalance, _tmpAccountType, _tmpStatus, _tmpCreditType, _tmpEmoji, _tmpDisplayEmoji, _tmpEmitterType, _tmpEmitterId, _tmpReloadStatus, _tmpReloadUrl, _tmpType, _tmpCreationDate);
              ContributorDO _tmpContributorDO = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Null when no contributor matched this id.
                _tmpContributorDO = _collectionContributorDO.get(_cursor.getLong(_cursorIndexOfId));
              }
              DefaultIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Null when no default IBAN matched this id.
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Combines the three parts into the list item.
              final CreditLineAccountFullDO _item = new CreditLineAccountFullDO(_tmpAccount, _tmpContributorDO, _tmpIban);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Commits once every row converted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the query object to its pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lets code outside this class fill a contributor map through the private loader; keys must be
  // account ids and values are replaced in place.
  public static void fetchContributors(CreditLineAccountDao_Impl impl, LongSparseArray<ContributorDO> map) {
    impl.__fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(map);
  }

  // Same as fetchContributors but fills a map of account id to default IBAN row.
  public static void fetchDefaultIbans(CreditLineAccountDao_Impl impl, LongSparseArray<DefaultIbanDO> map) {
    impl.__fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(map);
  }

  // Returns the database this instance was built with, so callers can run their own transactions
  // on it.
  public static RoomDatabase getDatabase(CreditLineAccountDao_Impl impl) {
    return impl.__db;
  }

  // Returns the converter instance this DAO uses for creation dates.
  public static Converters getDateConverter(CreditLineAccountDao_Impl impl) {
    return impl.__converters;
  }

  // Exposes the OR IGNORE insertion adapter, so callers get the same conflict behaviour as insert.
  public static EntityInsertionAdapter getInsertionAdapter(CreditLineAccountDao_Impl impl) {
    return impl.__insertionAdapterOfCreditLineAccountDO;
  }

  // Returns an empty list, declaring that this DAO needs no converter classes passed in from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: for each key that equals a contributor's account_id, the null value is
  // replaced by a ContributorDO built from that row. Keys with no matching row keep null.
  private void __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(@NonNull final LongSparseArray<ContributorDO> _map) {
    // Nothing to look up, and an empty IN list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters: RelationUtil splits the map into smaller
    // maps, calls this method for each, and copies results back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds "... WHERE account_id IN (" followed by one placeholder per key, e.g. 3 keys give IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account_id`,`can_grant_access`,`can_see_balance`,`can_see_history`,`can_spend`,`first_name`,`is_kyc`,`is_meta`,`is_owner`,`last_name`,`picture_url`,`status`,`invite_id`,`shared_history_view_limit_date` FROM `contributor` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; no other placeholders precede the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map order to positions 1..n; with keys 7, 12 and 40, position 1 gets 7 and
    // position 3 gets 40.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the lookup without its own transaction, so callers that need consistency must already
    // hold one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing, and a missing account_id column ends the
      // fill with every value left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Other positions may also be -1 if a column is absent; only account_id is checked.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "account_id");
      final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndex(_cursor, "can_grant_access");
      final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndex(_cursor, "can_see_balance");
      final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndex(_cursor, "can_see_history");
      final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndex(_cursor, "can_spend");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfIsKyc = CursorUtil.getColumnIndex(_cursor, "is_kyc");
      final int _cursorIndexOfIsMeta = CursorUtil.getColumnIndex(_cursor, "is_meta");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndex(_cursor, "is_owner");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndex(_cursor, "picture_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfInviteId = CursorUtil.getColumnIndex(_cursor, "invite_id");
      final int _cursorIndexOfSharedHistoryRevocationDate = CursorUtil.getColumnIndex(_cursor, "shared_history_view_limit_date");
      // Each contributor row is mapped back to its account by account_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows for keys not in the map; this matters when a batch from the split path sees
        // only part of the keys.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final boolean _tmpCanGrantAccess;
          final int _tmp_9;
          // Integer flags read as booleans, non-zero meaning true.
          _tmp_9 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_9 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_10 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_11 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_12 != 0;
          final String _tmpFirstName;
          // first_name, last_name, picture_url and status are read without null checks.
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final boolean _tmpIsKyc;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsKyc);
          _tmpIsKyc = _tmp_13 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_14 != 0;
          final boolean _tmpIsOwner;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp_15 != 0;
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPictureUrl;
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpInviteId;
          // invite_id may be NULL and is then kept as null.
          if (_cursor.isNull(_cursorIndexOfInviteId)) {
            _tmpInviteId = null;
          } else {
            _tmpInviteId = _cursor.getString(_cursorIndexOfInviteId);
          }
          final String _tmpSharedHistoryRevocationDate;
          // shared_history_view_limit_date may be NULL; it is kept as a string, not converted to a
          // date.
          if (_cursor.isNull(_cursorIndexOfSharedHistoryRevocationDate)) {
            _tmpSharedHistoryRevocationDate = null;
          } else {
            _tmpSharedHistoryRevocationDate = _cursor.getString(_cursorIndexOfSharedHistoryRevocationDate);
          }
          // Builds the contributor from its columns in constructor order.
          final ContributorDO _item = new ContributorDO(_tmpId, _tmpAccountId, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpIsKyc, _tmpIsMeta, _tmpIsOwner, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpInviteId, _tmpSharedHistoryRevocationDate);
          // put replaces any earlier value, so if several contributors share one account_id the
          // last one in cursor order is kept.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // Closes the cursor even when the early return above fires.
      _cursor.close();
    }
  }

  // Same fill pattern as the contributor loader, against default_iban: each key equal to a row's
  // account_id gets that row as a DefaultIbanDO, others stay null.
  private void __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(@NonNull final LongSparseArray<DefaultIbanDO> _map) {
    // Empty map: no query, since an empty IN list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Over the bind-parameter limit the map is split into batches, each handled by a recursive
    // call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key follows this prefix, e.g. 2 keys give IN (?,?).
    _stringBuilder.append("SELECT `id`,`account_id`,`iban`,`bic`,`iban_name`,`label` FROM `default_iban` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Bind count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in map order starting at position 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing account_id column leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "account_id");
      final int _cursorIndexOfIban = CursorUtil.getColumnIndex(_cursor, "iban");
      final int _cursorIndexOfBic = CursorUtil.getColumnIndex(_cursor, "bic");
      // The iban_name column feeds the DefaultIbanDO name field.
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "iban_name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
      // Maps each default_iban row back to its account via account_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside this map, possible in the split path, are ignored.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          // This table's id is read as a string, unlike the numeric ids of accounts and
          // contributors.
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final String _tmpIban;
          _tmpIban = _cursor.getString(_cursorIndexOfIban);
          final String _tmpBic;
          _tmpBic = _cursor.getString(_cursorIndexOfBic);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          // Builds the default IBAN from its six columns.
          final DefaultIbanDO _item = new DefaultIbanDO(_tmpId, _tmpAccountId, _tmpIban, _tmpBic, _tmpName, _tmpLabel);
          // A later row with the same account_id overwrites an earlier one, so each account keeps
          // the last matching row.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // Cursor closed on every path, including the early return.
      _cursor.close();
    }
  }
}
