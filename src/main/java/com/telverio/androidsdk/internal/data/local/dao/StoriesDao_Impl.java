/*
 * Room-backed StoriesDao that stores stories, aliases and story-to-alias links in one
 * RoomDatabase. The constructor builds three insertion adapters and one shared clear statement
 * once. Each suspend method wraps its work in a Callable and passes it to CoroutinesRoom.execute
 * together with the caller's Continuation. Writes run between beginTransaction and endTransaction,
 * so a failure part way through rolls back. Reads acquire a RoomSQLiteQuery, map cursor rows to
 * StoryEntity objects, and release the cursor and query in finally. Most SQL text, and one column
 * name, are looked up through NativeHelper.getString by numeric key.
 */
package com.telverio.androidsdk.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telverio.androidsdk.internal.data.local.converter.Converters;
import com.telverio.androidsdk.internal.data.model.AliasEntity;
import com.telverio.androidsdk.internal.data.model.Interaction;
import com.telverio.androidsdk.internal.data.model.StoryEntity;
import com.telverio.androidsdk.internal.data.model.StoryWithAlias;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StoriesDao_Impl implements StoriesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  public final EntityInsertionAdapter<AliasEntity> __insertionAdapterOfAliasEntity;

  public final EntityInsertionAdapter<StoryWithAlias> __insertionAdapterOfStoryWithAlias;

  /**
   * One Converters instance encodes chapters and interactions on write and decodes them on read.
   * It is created here instead of being supplied by the database, which fits getRequiredConverters
   * returning an empty list.
   */
  public final Converters __converters = new Converters();

  /**
   * Reusable statement for deleteAll. Every acquire must be paired with a release, or the shared
   * statement cannot be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public StoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text comes from NativeHelper. bind fills ten parameters, so that statement
        // must take exactly these ten, in this order.
        return NativeHelper.getString(5790);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryEntity entity) {
        // bindString rejects null, so every string getter here must return a non-null value. Only
        // lastPublishDate is bound as a long.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getAnalyticsId());
        statement.bindLong(3, entity.getLastPublishDate());
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getThumbnail());
        statement.bindString(7, entity.getPoster());
        statement.bindString(8, entity.getCoverType());
        // The list-valued fields are stored as Converters-encoded strings, which getStoriesByAlias
        // reads back with parseFloatPairs and decodeInteractions. Each encoder must stay in step
        // with its decoder.
        statement.bindString(9, __converters.encodeFloatPairs(entity.getChapters()));
        statement.bindString(10, __converters.encodeInteractions(entity.getInteractions()));
      }
    };
    this.__insertionAdapterOfAliasEntity = new EntityInsertionAdapter<AliasEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(5801);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AliasEntity entity) {
        // An alias row binds a single parameter, the alias string.
        statement.bindString(1, entity.getAlias());
      }
    };
    this.__insertionAdapterOfStoryWithAlias = new EntityInsertionAdapter<StoryWithAlias>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(5697);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryWithAlias entity) {
        // A link row binds the story id first, then the alias id, and this order must match the
        // statement's parameters.
        statement.bindString(1, entity.getStoryId());
        statement.bindString(2, entity.getAliasId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(5692);
      }
    };
  }

  @Override
  public Object insertStories(final List<StoryEntity> stories, final Continuation<? super Unit> $completion) {
    // The true argument marks this call as a write, which Room uses to choose the dispatcher that
    // runs the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so an exception on any row leaves
          // none of it committed. An empty list commits nothing.
          __insertionAdapterOfStoryEntity.insert(stories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
          // rolls the work back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAlias(final AliasEntity alias, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts a single alias row inside its own transaction.
          __insertionAdapterOfAliasEntity.insert(alias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStoryWithAlias(final StoryWithAlias storyWithAlias,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts a single link row inside its own transaction, rolled back if the insert
          // throws.
          __insertionAdapterOfStoryWithAlias.insert(storyWithAlias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStoriesByAlias(final String alias,
      final Continuation<? super List<StoryEntity>> $completion) {
    // The query text is looked up by key and has one parameter, bound to alias. The pooled
    // statement is released in the Callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeHelper.getString(18079), 1);
    _statement.bindString(1, alias);
    // The signal lets Room stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryEntity>>() {
      @Override
      @NonNull
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop. If the result lacks any
          // named column, getColumnIndexOrThrow fails the whole call.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(5728));
          final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
          final int _cursorIndexOfLastPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishDate");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
          final int _cursorIndexOfInteractions = CursorUtil.getColumnIndexOrThrow(_cursor, "interactions");
          // The list is sized to the row count. With no matching rows the loop never runs and an
          // empty list is returned.
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
            final long _tmpLastPublishDate = _cursor.getLong(_cursorIndexOfLastPublishDate);
            final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            final String _tmpCoverType = _cursor.getString(_cursorIndexOfCoverType);
            final String _tmp = _cursor.getString(_cursorIndexOfChapters);
            // Chapters are passed on without a null check, so whatever parseFloatPairs returns
            // reaches StoryEntity as it is.
            final List<Pair<Float, Float>> _tmpChapters = __converters.parseFloatPairs(_tmp);
            final String _tmp_1 = _cursor.getString(_cursorIndexOfInteractions);
            final List<Interaction> _tmpInteractions = __converters.decodeInteractions(_tmp_1);
            // A null interaction list aborts the entire read with IllegalStateException, so one
            // such row means no stories are returned.
            if (_tmpInteractions == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.telverio.androidsdk.internal.data.model.Interaction>', but it was NULL.");
            }
            _result.add(new StoryEntity(_tmpId, _tmpAnalyticsId, _tmpLastPublishDate, _tmpUrl,
                _tmpLabel, _tmpThumbnail, _tmpPoster, _tmpCoverType, _tmpChapters,
                _tmpInteractions));
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released whether every row was read or an
          // exception was thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it goes back for reuse even when the delete rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count that executeUpdateDelete returns is discarded, and the caller
            // learns only that the call completed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getStoryCount(final Continuation<? super Integer> $completion) {
    // Counts every row of the stories table, and takes no parameters.
    final String _sql = "SELECT COUNT(*) FROM stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so the else branch, which returns 0, applies only to an empty
          // cursor. For example, three stored stories give a single row holding 3 and a result of
          // 3.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because this DAO builds its own Converters rather than receiving one from the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
