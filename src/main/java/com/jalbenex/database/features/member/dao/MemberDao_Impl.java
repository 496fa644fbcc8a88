/*
 * Reads and writes member rows in the member table through Room. The constructor builds three
 * statement adapters over __db: an insert that skips rows clashing on a constraint, a delete by id
 * and a full-row update by id. Each write method wraps its adapter call in its own transaction.
 * Reads come in four shapes (blocking, coroutine, Single and Flowable) over the same SELECT, and
 * all but observeAll decode through readMember, which keeps only the first row. The converters
 * instance turns the key_base map to and from one text column on both the write and the read path.
 */
package com.jalbenex.database.features.member.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.member.entity.MemberDO;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for MemberDO, stored in the member table. Every read maps the columns
 * the same way: key_base goes through the shared converter and must not be null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl extends MemberDao {
  // Database that every adapter, transaction and query here runs against; getDatabase exposes it
  // to callers outside this class.
  public final RoomDatabase __db;

  // Insert adapter built in the constructor. Its SQL uses OR IGNORE, so a row that clashes with an
  // existing key is skipped instead of raising an error.
  public final EntityInsertionAdapter<MemberDO> __insertionAdapterOfMemberDO;

  // One instance shared by both bind methods and readMember, so key_base is encoded and decoded by
  // the same converter.
  public final Converters converters = new Converters();

  // Delete adapter used by delete(); it matches rows on id alone.
  public final EntityDeletionOrUpdateAdapter<MemberDO> __deletionAdapterOfMemberDO;

  // Update adapter; it rewrites every column of the row whose id equals the entity's id.
  public final EntityDeletionOrUpdateAdapter<MemberDO> __updateAdapterOfMemberDO;

  // Only wires the three adapters to __db; no SQL runs until a write method uses them.
  public MemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberDO = new EntityInsertionAdapter<MemberDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the placeholder numbers in bind: the first column is ?1, and
        // key_base, the 23rd, is ?23. Adding a column means inserting it here and renumbering
        // every later bind index in both adapters.
        return "INSERT OR IGNORE INTO `member` (`account_hash`,`address`,`addressComplement`,`auth_token`,`birth_city`,`birth_country`,`birth_country_alpha_2`,`birth_department`,`birthday`,`city`,`civility`,`country`,`currency`,`email`,`first_name`,`fiscal_residency`,`fiscal_residency_second`,`is_reopener`,`need_kyc`,`tax_identification_number`,`tax_identification_number_second`,`id`,`key_base`,`kyc_score`,`last_name`,`member_has_set_password`,`mobile_number`,`nationality`,`net_monthly_income`,`net_source_of_income`,`photo`,`professional_situation`,`public_key`,`public_key_file`,`public_token`,`zip_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemberDO entity) {
        // Fields bound directly with bindString get no null check; only the fields with an
        // explicit null branch below are ever bound as NULL.
        statement.bindString(1, entity.getAccountHash());
        statement.bindString(2, entity.getAddress());
        if (entity.getAddressComplement() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddressComplement());
        }
        statement.bindString(4, entity.getAuthToken());
        statement.bindString(5, entity.getBirthCity());
        if (entity.getBirthCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBirthCountry());
        }
        if (entity.getBirthCountryAlpha2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBirthCountryAlpha2());
        }
        statement.bindString(8, entity.getBirthDepartment());
        statement.bindString(9, entity.getBirthday());
        statement.bindString(10, entity.getCity());
        if (entity.getCivility() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCivility());
        }
        statement.bindString(12, entity.getCountry());
        statement.bindString(13, entity.getCurrency());
        statement.bindString(14, entity.getEmail());
        statement.bindString(15, entity.getFirstName());
        if (entity.getFiscalResidency() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFiscalResidency());
        }
        if (entity.getFiscalResidencySecond() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFiscalResidencySecond());
        }
        // A primitive boolean is stored as 1 for true and 0 for false.
        final int _tmpIsReopener = entity.isReopener() ? 1 : 0;
        statement.bindLong(18, _tmpIsReopener);
        // need_kyc is a nullable Boolean: null is bound as NULL, true as 1 and false as 0, so all
        // three states survive the round trip through readMember.
        final Integer _tmpNeedKyc = entity.getNeedKyc() == null ? null : (entity.getNeedKyc() ? 1 : 0);
        if (_tmpNeedKyc == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmpNeedKyc);
        }
        if (entity.getTaxIdentificationNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTaxIdentificationNumber());
        }
        if (entity.getTaxIdentificationNumberSecond() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTaxIdentificationNumberSecond());
        }
        // id is bound without a null check; it is the key that the delete and update adapters
        // match on.
        statement.bindString(22, entity.getId());
        // The shared converter turns the map into one string. If that yields null, the column gets
        // NULL, and readMember then throws whenever it reads this row.
        final String _tmpKeyBase = converters.stringMapToString(entity.getKeyBase());
        if (_tmpKeyBase == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpKeyBase);
        }
        statement.bindString(24, entity.getKycScore());
        statement.bindString(25, entity.getLastName());
        // Same three-state mapping as need_kyc.
        final Integer _tmpMemberHasSetPassword = entity.getMemberHasSetPassword() == null ? null : (entity.getMemberHasSetPassword() ? 1 : 0);
        if (_tmpMemberHasSetPassword == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmpMemberHasSetPassword);
        }
        statement.bindString(27, entity.getMobileNumber());
        if (entity.getNationality() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getNationality());
        }
        if (entity.getNetMonthlyIncome() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNetMonthlyIncome());
        }
        if (entity.getNetSourceOfIncome() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getNetSourceOfIncome());
        }
        statement.bindString(31, entity.getPhoto());
        if (entity.getProfessionalSituation() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getProfessionalSituation());
        }
        statement.bindString(33, entity.getPublicKey());
        statement.bindString(34, entity.getPublicKeyFile());
        statement.bindString(35, entity.getPublicToken());
        // zip_code is the last column, ?36; the update adapter adds ?37 for its WHERE clause.
        statement.bindString(36, entity.getZipCode());
      }
    };
    this.__deletionAdapterOfMemberDO = new EntityDeletionOrUpdateAdapter<MemberDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is compared, so any MemberDO carrying the right id deletes the stored row,
        // whatever its other fields hold.
        return "DELETE FROM `member` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemberDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMemberDO = new EntityDeletionOrUpdateAdapter<MemberDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets all 36 columns, id included, then matches WHERE id on a 37th placeholder. OR ABORT
        // makes a constraint violation fail the statement, and the resulting exception leaves
        // update() without committing.
        return "UPDATE OR ABORT `member` SET `account_hash` = ?,`address` = ?,`addressComplement` = ?,`auth_token` = ?,`birth_city` = ?,`birth_country` = ?,`birth_country_alpha_2` = ?,`birth_department` = ?,`birthday` = ?,`city` = ?,`civility` = ?,`country` = ?,`currency` = ?,`email` = ?,`first_name` = ?,`fiscal_residency` = ?,`fiscal_residency_second` = ?,`is_reopener` = ?,`need_kyc` = ?,`tax_identification_number` = ?,`tax_identification_number_second` = ?,`id` = ?,`key_base` = ?,`kyc_score` = ?,`last_name` = ?,`member_has_set_password` = ?,`mobile_number` = ?,`nationality` = ?,`net_monthly_income` = ?,`net_source_of_income` = ?,`photo` = ?,`professional_situation` = ?,`public_key` = ?,`public_key_file` = ?,`public_token` = ?,`zip_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemberDO entity) {
        // Positions 1 to 36 follow the SET list above and repeat the insert binding exactly, so a
        // change to one bind method must be copied to the other.
        statement.bindString(1, entity.getAccountHash());
        statement.bindString(2, entity.getAddress());
        if (entity.getAddressComplement() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddressComplement());
        }
        statement.bindString(4, entity.getAuthToken());
        statement.bindString(5, entity.getBirthCity());
        if (entity.getBirthCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBirthCountry());
        }
        if (entity.getBirthCountryAlpha2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBirthCountryAlpha2());
        }
        statement.bindString(8, entity.getBirthDepartment());
        statement.bindString(9, entity.getBirthday());
        statement.bindString(10, entity.getCity());
        if (entity.getCivility() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCivility());
        }
        statement.bindString(12, entity.getCountry());
        statement.bindString(13, entity.getCurrency());
        statement.bindString(14, entity.getEmail());
        statement.bindString(15, entity.getFirstName());
        if (entity.getFiscalResidency() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFiscalResidency());
        }
        if (entity.getFiscalResidencySecond() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFiscalResidencySecond());
        }
        final int _tmpIsReopener = entity.isReopener() ? 1 : 0;
        statement.bindLong(18, _tmpIsReopener);
        final Integer _tmpNeedKyc = entity.getNeedKyc() == null ? null : (entity.getNeedKyc() ? 1 : 0);
        if (_tmpNeedKyc == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmpNeedKyc);
        }
        if (entity.getTaxIdentificationNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTaxIdentificationNumber());
        }
        if (entity.getTaxIdentificationNumberSecond() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTaxIdentificationNumberSecond());
        }
        statement.bindString(22, entity.getId());
        final String _tmpKeyBase = converters.stringMapToString(entity.getKeyBase());
        if (_tmpKeyBase == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpKeyBase);
        }
        statement.bindString(24, entity.getKycScore());
        statement.bindString(25, entity.getLastName());
        final Integer _tmpMemberHasSetPassword = entity.getMemberHasSetPassword() == null ? null : (entity.getMemberHasSetPassword() ? 1 : 0);
        if (_tmpMemberHasSetPassword == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmpMemberHasSetPassword);
        }
        statement.bindString(27, entity.getMobileNumber());
        if (entity.getNationality() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getNationality());
        }
        if (entity.getNetMonthlyIncome() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNetMonthlyIncome());
        }
        if (entity.getNetSourceOfIncome() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getNetSourceOfIncome());
        }
        statement.bindString(31, entity.getPhoto());
        if (entity.getProfessionalSituation() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getProfessionalSituation());
        }
        statement.bindString(33, entity.getPublicKey());
        statement.bindString(34, entity.getPublicKeyFile());
        statement.bindString(35, entity.getPublicToken());
        statement.bindString(36, entity.getZipCode());
        // The WHERE id placeholder is bound from the same getId as ?22. An update therefore never
        // moves a row to a new id, and an entity with an unknown id changes nothing.
        statement.bindString(37, entity.getId());
      }
    };
  }

  // Static accessors for the separate Callable classes ($4, $8).
  public static RoomDatabase getDatabase(MemberDao_Impl impl) {
    return impl.__db;
  }

  // Returns the same insertion adapter, with its OR IGNORE behaviour, that insert and insertAll
  // use.
  public static EntityInsertionAdapter getInsertionAdapter(MemberDao_Impl impl) {
    return impl.__insertionAdapterOfMemberDO;
  }

  // Hands any caller the same converters instance the bind methods and readMember use, so key_base
  // is encoded the same way there.
  public static Converters getConverter(MemberDao_Impl impl) {
    return impl.converters;
  }

  // Runs the insert in its own transaction and returns the new row id. Because of OR IGNORE, a row
  // skipped on a conflict gives -1 instead of an exception.
  @Override
  public long insert(final MemberDO obj) {
    // Throws if the current thread is inside a coroutine-based Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMemberDO.insertAndReturnId(obj);
      // Only reached when the insert did not throw. endTransaction in finally commits after this
      // call and rolls back without it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items go in one transaction, so a throw part way through rolls back the earlier rows too.
  // The returned ids follow the input order, with -1 for each skipped row.
  @Override
  public List<Long> insertAll(final List<? extends MemberDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMemberDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches; an id with no row deletes nothing and raises no error.
  @Override
  public void delete(final MemberDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of changed rows returned by handle is dropped, so callers cannot tell whether any
  // row matched.
  @Override
  public void update(final MemberDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever the superclass upsert does runs inside this one transaction, so its steps commit
  // together or roll back together if it throws.
  @Override
  public void upsert(final MemberDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All objects share one transaction: a failure on any of them undoes the work already done for
  // the others.
  @Override
  public void upsertAll(final List<? extends MemberDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of findMember. Kotlin's calling convention makes it take the continuation and
  // return Object, which is either the member (or null) or the suspension marker.
  @Override
  public Object findMemberSuspend(final Continuation<? super MemberDO> $completion) {
    final String _sql = "SELECT * FROM Member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read opens no transaction of its own, unlike findMember.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MemberDO>() {
      @Override
      @Nullable
      public MemberDO call() throws Exception {
        // Column decoding is shared with the other single-row reads through readMember, so all of
        // them follow the same null and boolean rules.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readMember(_cursor);
        } finally {
          _cursor.close();
          // This callable runs once, so the statement is released as soon as the cursor is read;
          // observeMember and observeAll keep theirs instead.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Single<MemberDO> observeMember() {
    final String _sql = "SELECT * FROM Member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription to the Single runs call() again with the same statement, which is why the
    // release waits for finalize.
    return RxRoom.createSingle(new Callable<MemberDO>() {
      @Override
      @Nullable
      public MemberDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MemberDO _result = readMember(_cursor);
          // Single cannot carry null, so an empty table is an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Blocking read of the first member row, or null when the table is empty.
  @Override
  public MemberDO findMember() {
    final String _sql = "SELECT * FROM Member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The single SELECT runs inside a transaction. setTransactionSuccessful follows the read, so a
    // throw in readMember ends the transaction without success.
    __db.beginTransaction();
    try {
      // The inner finally closes the cursor and releases the statement before the outer finally
      // calls endTransaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final MemberDO _result = readMember(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the whole table as a list and emits again whenever Room reports a change to the member
  // table. The statement is handed to the callable, which owns it and reuses it across re-queries.
  @Override
  public Flowable<List<MemberDO>> observeAll() {
    final String _sql = "SELECT * FROM Member";
    final MemberDao_Impl_ObserveAll _callable = new MemberDao_Impl_ObserveAll();
    // One statement serves the Flowable's whole life; each invalidation re-runs the callable on
    // it.
    _callable.query = RoomSQLiteQuery.acquire(_sql, 0);
    _callable.dao = this;
    // Only writes to the tables named in this array trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[] {"member"}, _callable);
  }

  /**
   * Reads the first row of the cursor into a MemberDO, or returns null when there is none.
   */
  private MemberDO readMember(final Cursor _cursor) {
    // Indexes are looked up by name on every call, so a missing column throws
    // IllegalArgumentException before any row is read.
    final int _cursorIndexOfAccountHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_hash");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "addressComplement");
    final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
    final int _cursorIndexOfBirthCity = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_city");
    final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country");
    final int _cursorIndexOfBirthCountryAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country_alpha_2");
    final int _cursorIndexOfBirthDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_department");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
    final int _cursorIndexOfFiscalResidency = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscal_residency");
    final int _cursorIndexOfFiscalResidencySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscal_residency_second");
    final int _cursorIndexOfIsReopener = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reopener");
    final int _cursorIndexOfNeedKyc = CursorUtil.getColumnIndexOrThrow(_cursor, "need_kyc");
    final int _cursorIndexOfTaxIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_identification_number");
    final int _cursorIndexOfTaxIdentificationNumberSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_identification_number_second");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfKeyBase = CursorUtil.getColumnIndexOrThrow(_cursor, "key_base");
    final int _cursorIndexOfKycScore = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_score");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
    final int _cursorIndexOfMemberHasSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "member_has_set_password");
    final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
    final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
    final int _cursorIndexOfNetMonthlyIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "net_monthly_income");
    final int _cursorIndexOfNetSourceOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "net_source_of_income");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
    final int _cursorIndexOfProfessionalSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_situation");
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key");
    final int _cursorIndexOfPublicKeyFile = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_file");
    final int _cursorIndexOfPublicToken = CursorUtil.getColumnIndexOrThrow(_cursor, "public_token");
    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
    final MemberDO _result;
    // Only the first row is decoded and any further rows are ignored; with two member rows, the
    // result depends on the order SQLite returns them.
    if (_cursor.moveToFirst()) {
      final String _tmpAccountHash = _cursor.getString(_cursorIndexOfAccountHash);
      final String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
      // Columns read through isNull keep a stored NULL as null; the others go straight to
      // getString.
      final String _tmpAddressComplement = _cursor.isNull(_cursorIndexOfAddressComplement) ? null : _cursor.getString(_cursorIndexOfAddressComplement);
      final String _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
      final String _tmpBirthCity = _cursor.getString(_cursorIndexOfBirthCity);
      final String _tmpBirthCountry = _cursor.isNull(_cursorIndexOfBirthCountry) ? null : _cursor.getString(_cursorIndexOfBirthCountry);
      final String _tmpBirthCountryAlpha2 = _cursor.isNull(_cursorIndexOfBirthCountryAlpha2) ? null : _cursor.getString(_cursorIndexOfBirthCountryAlpha2);
      final String _tmpBirthDepartment = _cursor.getString(_cursorIndexOfBirthDepartment);
      final String _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
      final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
      final String _tmpCivility = _cursor.isNull(_cursorIndexOfCivility) ? null : _cursor.getString(_cursorIndexOfCivility);
      final String _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
      final String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
      final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
      final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
      final String _tmpFiscalResidency = _cursor.isNull(_cursorIndexOfFiscalResidency) ? null : _cursor.getString(_cursorIndexOfFiscalResidency);
      final String _tmpFiscalResidencySecond = _cursor.isNull(_cursorIndexOfFiscalResidencySecond) ? null : _cursor.getString(_cursorIndexOfFiscalResidencySecond);
      // Any nonzero int reads as true, so a stored 2 gives true and 0 gives false.
      final boolean _tmpIsReopener = _cursor.getInt(_cursorIndexOfIsReopener) != 0;
      final Integer _tmpIntNeedKyc = _cursor.isNull(_cursorIndexOfNeedKyc) ? null : _cursor.getInt(_cursorIndexOfNeedKyc);
      // Three-way decode: NULL gives null, 0 gives false and any other value gives true.
      final Boolean _tmpNeedKyc = _tmpIntNeedKyc == null ? null : _tmpIntNeedKyc != 0;
      final String _tmpTaxIdentificationNumber = _cursor.isNull(_cursorIndexOfTaxIdentificationNumber) ? null : _cursor.getString(_cursorIndexOfTaxIdentificationNumber);
      final String _tmpTaxIdentificationNumberSecond = _cursor.isNull(_cursorIndexOfTaxIdentificationNumberSecond) ? null : _cursor.getString(_cursorIndexOfTaxIdentificationNumberSecond);
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpStringKeyBase = _cursor.isNull(_cursorIndexOfKeyBase) ? null : _cursor.getString(_cursorIndexOfKeyBase);
      // The stored text is decoded by the same converter the bind methods use to encode it.
      final Map<String, String> _tmpKeyBase = _tmpStringKeyBase == null ? null : converters.stringToMapStringString(_tmpStringKeyBase);
      // A NULL column, or text the converter turns into null, aborts the whole read with
      // IllegalStateException, so one bad key_base value makes every read of this row fail.
      if (_tmpKeyBase == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
      }
      final String _tmpKycScore = _cursor.getString(_cursorIndexOfKycScore);
      final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
      final Integer _tmpIntMemberHasSetPassword = _cursor.isNull(_cursorIndexOfMemberHasSetPassword) ? null : _cursor.getInt(_cursorIndexOfMemberHasSetPassword);
      final Boolean _tmpMemberHasSetPassword = _tmpIntMemberHasSetPassword == null ? null : _tmpIntMemberHasSetPassword != 0;
      final String _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
      final String _tmpNationality = _cursor.isNull(_cursorIndexOfNationality) ? null : _cursor.getString(_cursorIndexOfNationality);
      final String _tmpNetMonthlyIncome = _cursor.isNull(_cursorIndexOfNetMonthlyIncome) ? null : _cursor.getString(_cursorIndexOfNetMonthlyIncome);
      final String _tmpNetSourceOfIncome = _cursor.isNull(_cursorIndexOfNetSourceOfIncome) ? null : _cursor.getString(_cursorIndexOfNetSourceOfIncome);
      final String _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
      final String _tmpProfessionalSituation = _cursor.isNull(_cursorIndexOfProfessionalSituation) ? null : _cursor.getString(_cursorIndexOfProfessionalSituation);
      final String _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
      final String _tmpPublicKeyFile = _cursor.getString(_cursorIndexOfPublicKeyFile);
      final String _tmpPublicToken = _cursor.getString(_cursorIndexOfPublicToken);
      final String _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
      // Arguments are positional in the MemberDO constructor order, which here matches the column
      // order in the insert SQL.
      _result = new MemberDO(_tmpAccountHash, _tmpAddress, _tmpAddressComplement, _tmpAuthToken, _tmpBirthCity, _tmpBirthCountry, _tmpBirthCountryAlpha2, _tmpBirthDepartment, _tmpBirthday, _tmpCity, _tmpCivility, _tmpCountry, _tmpCurrency, _tmpEmail, _tmpFirstName, _tmpFiscalResidency, _tmpFiscalResidencySecond, _tmpIsReopener, _tmpNeedKyc, _tmpTaxIdentificationNumber, _tmpTaxIdentificationNumberSecond, _tmpId, _tmpKeyBase, _tmpKycScore, _tmpLastName, _tmpMemberHasSetPassword, _tmpMobileNumber, _tmpNationality, _tmpNetMonthlyIncome, _tmpNetSourceOfIncome, _tmpPhoto, _tmpProfessionalSituation, _tmpPublicKey, _tmpPublicKeyFile, _tmpPublicToken, _tmpZipCode);
    } else {
      // An empty cursor yields null. findMember and findMemberSuspend pass that on, while
      // observeMember turns it into an error.
      _result = null;
    }
    return _result;
  }

  // The empty list means no converter instance has to be supplied from outside; the converters
  // field creates its own.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
