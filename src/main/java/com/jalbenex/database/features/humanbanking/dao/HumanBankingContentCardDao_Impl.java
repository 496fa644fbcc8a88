/*
 * Implements the content-card DAO for the content_card table over a RoomDatabase. The constructor
 * builds an insertion adapter, delete and update adapters keyed by the string id, and three shared
 * statements: one clears the table, one deletes one card and one sets a card's read flag. A
 * Converters instance turns created_at into milliseconds when writing and back into LocalDateTime
 * when reading. Every write runs in a transaction that commits only if no exception escapes, and
 * each shared statement goes back to its pool in an outer finally. observeAll exposes the cards,
 * newest first, as a Flow that re-queries whenever content_card changes.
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
import com.jalbenex.database.features.humanbanking.entity.HumanBankingContentCardDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HumanBankingContentCardDao_Impl extends HumanBankingContentCardDao {
  // The database that all adapters and shared statements are bound to, and on which every
  // transaction here begins and ends.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a card whose id is already stored keeps its old values and its
  // insert yields -1.
  private final EntityInsertionAdapter<HumanBankingContentCardDO> __insertionAdapterOfHumanBankingContentCardDO;

  private final EntityDeletionOrUpdateAdapter<HumanBankingContentCardDO> __deletionAdapterOfHumanBankingContentCardDO;

  private final EntityDeletionOrUpdateAdapter<HumanBankingContentCardDO> __updateAdapterOfHumanBankingContentCardDO;

  // Each shared statement is compiled once and reused: acquire hands it out and release returns
  // it, so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  // Created per DAO instance and used in both directions: LocalDateTime to milliseconds when
  // binding, and back when reading.
  private final Converters __converters = new Converters();

  public HumanBankingContentCardDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfHumanBankingContentCardDO = new EntityInsertionAdapter<HumanBankingContentCardDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind indexes follow this column order, from id at 1 to expeditor_name at 10.
        return "INSERT OR IGNORE INTO `content_card` (`id`,`title`,`content`,`image_url`,`button`,`link`,`is_read`,`created_at`,`branding`,`expeditor_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingContentCardDO entity) {
        // The string columns up to link are bound without null checks, unlike expeditor_name
        // below, so these getters are expected to return non-null values.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getContent());
        statement.bindString(4, entity.getImageUrl());
        statement.bindString(5, entity.getButton());
        statement.bindString(6, entity.getLink());
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // A null millisecond result binds SQL NULL, but observeAll throws on a NULL created_at, so
        // a card stored this way can't be read back.
        final Long _tmp_2 = __converters.localDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        statement.bindString(9, entity.getBranding());
        // expeditor_name is the one string column that may be null; it is stored as SQL NULL and
        // read back as null.
        if (entity.getExpeditorName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExpeditorName());
        }
      }
    };
    this.__deletionAdapterOfHumanBankingContentCardDO = new EntityDeletionOrUpdateAdapter<HumanBankingContentCardDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `content_card` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingContentCardDO entity) {
        // Deletes by id only; the other fields of the passed card play no part.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfHumanBankingContentCardDO = new EntityDeletionOrUpdateAdapter<HumanBankingContentCardDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven placeholders: ten for the new values and the last for the WHERE id.
        return "UPDATE OR ABORT `content_card` SET `id` = ?,`title` = ?,`content` = ?,`image_url` = ?,`button` = ?,`link` = ?,`is_read` = ?,`created_at` = ?,`branding` = ?,`expeditor_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingContentCardDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getContent());
        statement.bindString(4, entity.getImageUrl());
        statement.bindString(5, entity.getButton());
        statement.bindString(6, entity.getLink());
        final int _tmp_3 = entity.isRead() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final Long _tmp_4 = __converters.localDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
        statement.bindString(9, entity.getBranding());
        if (entity.getExpeditorName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExpeditorName());
        }
        // The same id fills index 1 and index 11, so for id "c1" the row found is "c1" and its id
        // stays "c1".
        statement.bindString(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row; with no WHERE clause it takes no bind arguments.
        final String _query = "DELETE FROM content_card";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM content_card WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // is_read is bound first and id second, the order that setRead follows.
        final String _query = "UPDATE content_card SET is_read=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HumanBankingContentCardDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the new card, or -1 when a card with that id was already present.
      final long _result = __insertionAdapterOfHumanBankingContentCardDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends HumanBankingContentCardDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per card, in list order. The batch shares a transaction, so a failure rolls
      // back the cards inserted before it.
      final List<Long> _result = __insertionAdapterOfHumanBankingContentCardDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HumanBankingContentCardDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a card with no stored match is a silent no-op.
      __deletionAdapterOfHumanBankingContentCardDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HumanBankingContentCardDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint violation, which skips setTransactionSuccessful and
      // rolls the update back.
      __updateAdapterOfHumanBankingContentCardDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final HumanBankingContentCardDO obj) {
    __db.beginTransaction();
    try {
      // All of super.upsert's writes fall inside this transaction and commit together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends HumanBankingContentCardDO> objs) {
    __db.beginTransaction();
    try {
      // Groups the upsert of the whole list into one commit; an exception for any card undoes the
      // rest.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is unused here; an empty table simply gives 0.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<HumanBankingContentCardDO>> observeAll() {
    // Newest cards come first by created_at; cards that share a timestamp have no fixed order
    // among themselves.
    final String _sql = "SELECT * FROM content_card ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Room re-runs the callable after each change to content_card, so every write above leads to a
    // new list for collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_card"}, new Callable<List<HumanBankingContentCardDO>>() {
      @Override
      @Nullable
      public List<HumanBankingContentCardDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column indexes are resolved up front, so a missing column throws before any card
          // is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "branding");
          final int _cursorIndexOfExpeditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "expeditor_name");
          final List<HumanBankingContentCardDO> _result = new ArrayList<HumanBankingContentCardDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final boolean _tmpIsRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
            // Nonzero means read, so a stored 1 gives true and a stored 0 gives false.
            _tmpIsRead = _tmp_5 != 0;
            final org.joda.time.LocalDateTime _tmpCreatedAt;
            final Long _tmp_6;
            // isNull is checked first so that a NULL created_at reaches the converter as null
            // rather than as a number.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.millisToLocalDateTime(_tmp_6);
            // A null LocalDateTime throws out of call(), so the Flow receives an error instead of
            // a list, even if only one card is affected.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
            }
            final String _tmpBranding;
            _tmpBranding = _cursor.getString(_cursorIndexOfBranding);
            final String _tmpExpeditorName;
            // NULL stays null here, matching the bindNull used when writing.
            if (_cursor.isNull(_cursorIndexOfExpeditorName)) {
              _tmpExpeditorName = null;
            } else {
              _tmpExpeditorName = _cursor.getString(_cursorIndexOfExpeditorName);
            }
            final HumanBankingContentCardDO _item = new HumanBankingContentCardDO(_tmpId, _tmpTitle, _tmpContent, _tmpImageUrl, _tmpButton, _tmpLink, _tmpIsRead, _tmpCreatedAt, _tmpBranding, _tmpExpeditorName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement serves every later re-run and is released in
          // finalize.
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
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens and fills the single placeholder of the WHERE
    // id clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no stored card deletes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<HumanBankingContentCardDO> contentCards) {
    // super.replaceAll runs inside this one transaction, so its writes commit together. Room
    // refreshes content_card observers once, after endTransaction, rather than after each write.
    __db.beginTransaction();
    try {
      super.replaceAll(contentCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setRead(final String id, final boolean value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    int _argIndex = 1;
    // Example: setRead("c1", true) binds 1 at index 1 and "c1" at index 2, which sets is_read to 1
    // for that card.
    final int _tmp_7 = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_7);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  // Static access to the private database field, for code in this package that holds only the DAO.
  public static RoomDatabase getDatabase(HumanBankingContentCardDao_Impl impl) {
    return impl.__db;
  }

  // A raw adapter type, so a caller can pass an untyped List to insert.
  public static EntityInsertionAdapter getInsertionAdapter(HumanBankingContentCardDao_Impl impl) {
    return impl.__insertionAdapterOfHumanBankingContentCardDO;
  }

  // Reports no required converters; Converters is created directly in the field above instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
