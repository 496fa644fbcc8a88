/*
 * Reads and writes discover universes and the bricks that belong to them in a Room database. The
 * constructor builds two insertion adapters and two shared delete statements, all on the same
 * `__db`; their SQL text comes from `NativeHelper.a`. Every write runs inside a transaction on
 * that database, and `clearAll` and `replaceAllUniverses` wrap the superclass logic in a single
 * transaction so its steps commit or roll back together. `getUniverses` emits a list each time
 * either discover table changes. It reads the universe rows, loads their bricks with a second
 * query keyed by universe id, and pairs each universe with its list of bricks.
 */
package com.jalbenex.database.features.discover.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.discover.entity.DiscoverBrickDO;
import com.jalbenex.database.features.discover.entity.DiscoverUniverseDO;
import com.jalbenex.database.features.discover.entity.DiscoverUniverseFullDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DiscoverDao_Impl extends DiscoverDao {
  /**
   * Every statement, query and transaction in this class goes through this database, so all of
   * them share its transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Binds seven parameters per universe, in the order id, order, slug, title, description, manual
   * link, cover; that order must match the placeholders in the insert SQL it returns.
   */
  public final EntityInsertionAdapter<DiscoverUniverseDO> __insertionAdapterOfDiscoverUniverseDO;

  /**
   * Binds twenty-three parameters per brick: twelve brick fields, then eleven positions (13 to 23)
   * for the embedded interstitial, which is stored flat in the same row.
   */
  public final EntityInsertionAdapter<DiscoverBrickDO> __insertionAdapterOfDiscoverBrickDO;

  /**
   * `acquire` and `release` let repeated calls reuse one compiled delete statement instead of
   * compiling it again on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearUniverses;

  public final SharedSQLiteStatement __preparedStmtOfClearBricks;

  public DiscoverDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscoverUniverseDO = new EntityInsertionAdapter<DiscoverUniverseDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(19841);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DiscoverUniverseDO entity) {
        // The id, order and slug are bound directly, while the three text keys may be null and go
        // through `bindNull`, because `bindString` does not accept null.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getOrder());
        statement.bindString(3, entity.getSlug());
        if (entity.getTitleKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitleKey());
        }
        if (entity.getDescriptionKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescriptionKey());
        }
        if (entity.getManualLinkKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getManualLinkKey());
        }
        statement.bindString(7, entity.getCoverImageUrl());
      }
    };
    this.__insertionAdapterOfDiscoverBrickDO = new EntityInsertionAdapter<DiscoverBrickDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(19831);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DiscoverBrickDO entity) {
        // The position order here differs from the universe adapter: order is the fourth
        // parameter, not the second, and it has to match this adapter's own insert SQL.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUniverseId());
        statement.bindString(3, entity.getSlug());
        statement.bindLong(4, entity.getOrder());
        if (entity.getTitleKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitleKey());
        }
        if (entity.getDetailTitleKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetailTitleKey());
        }
        if (entity.getDetailDescriptionKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetailDescriptionKey());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeepLink());
        }
        statement.bindString(9, entity.getPartnerLogoUrl());
        // Booleans are stored as integers 1 or 0; the reader turns them back into booleans with
        // `!= 0`.
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.getMostUsed() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindString(12, entity.getUniverseSlug());
        // A brick without an interstitial still needs all eleven interstitial positions bound, so
        // both branches below cover positions 13 to 23.
        final DiscoverBrickDO.InterstitialDO _tmpInterstitial = entity.getInterstitial();
        if (_tmpInterstitial != null) {
          statement.bindString(13, _tmpInterstitial.getSlug());
          if (_tmpInterstitial.getTitleKey() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpInterstitial.getTitleKey());
          }
          if (_tmpInterstitial.getDescriptionKey() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpInterstitial.getDescriptionKey());
          }
          if (_tmpInterstitial.getBonusKey() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpInterstitial.getBonusKey());
          }
          if (_tmpInterstitial.getAdvantagesKey() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpInterstitial.getAdvantagesKey());
          }
          statement.bindString(18, _tmpInterstitial.getPartnerLogoUrl());
          if (_tmpInterstitial.getDefaultLinkKey() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpInterstitial.getDefaultLinkKey());
          }
          if (_tmpInterstitial.getDataSharingLinkKey() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpInterstitial.getDataSharingLinkKey());
          }
          if (_tmpInterstitial.getDataSharingManualLinkKey() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpInterstitial.getDataSharingManualLinkKey());
          }
          if (_tmpInterstitial.getManualLinkKey() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpInterstitial.getManualLinkKey());
          }
          statement.bindString(23, _tmpInterstitial.getUniverseSlug());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }
    };
    this.__preparedStmtOfClearUniverses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(19855);
      }
    };
    this.__preparedStmtOfClearBricks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(19849);
      }
    };
  }

  /**
   * No type converters are needed: every column bound or read here is a plain string or an
   * integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Whatever the superclass body does runs as one unit. If it throws, `setTransactionSuccessful`
   * is skipped and `endTransaction` rolls every step back.
   */
  @Override
  public void clearAll() {
    __db.beginTransaction();
    try {
      super.clearAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUniverses() {
    // Fails fast if called while a coroutine-style transaction is open on this database, before
    // any statement is taken.
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the statement to its holder even if the delete or the transaction
    // calls throw, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUniverses.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count returned here is discarded; the method reports nothing about how
        // many universes were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUniverses.release(_stmt);
    }
  }

  @Override
  public void clearBricks() {
    // Same pattern as `clearUniverses`, but using the brick delete statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBricks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBricks.release(_stmt);
    }
  }

  @Override
  public Flowable<List<DiscoverUniverseFullDO>> getUniverses() {
    // The universe query takes no arguments, hence zero bind slots in the acquired query.
    final String _sql = NativeHelper.a(17506);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are observed, so the stream re-emits when a brick changes as well as a
    // universe, since each emitted item embeds its bricks. `true` marks the callable as running
    // its own transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"discover_brick",
        "discover_universe"}, new Callable<List<DiscoverUniverseFullDO>>() {
      @Override
      @NonNull
      public List<DiscoverUniverseFullDO> call() throws Exception {
        // One transaction spans the universe read and the brick read, so both queries see the same
        // data even if another writer commits in between.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name and `getColumnIndexOrThrow` throws if one is missing, so a
            // change to the select list surfaces here. The id column's name also comes from
            // `NativeHelper.a`.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(19870));
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfTitleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfManualLinkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_link");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            // First pass: gather every universe id as a key with an empty list; the relation fetch
            // fills these lists in place.
            final ArrayMap<String, ArrayList<DiscoverBrickDO>> _collectionBricks = new ArrayMap<String, ArrayList<DiscoverBrickDO>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // A repeated id keeps its first list rather than replacing it, so universes that
              // share an id share one list of bricks.
              if (!_collectionBricks.containsKey(_tmpKey)) {
                _collectionBricks.put(_tmpKey, new ArrayList<DiscoverBrickDO>());
              }
            }
            // Rewinding to before the first row lets the second `moveToNext` loop start again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Runs the brick query for all collected ids while the transaction is still open.
            __fetchRelationshipdiscoverBrickAscomLydiaDatabaseFeaturesDiscoverEntityDiscoverBrickDO(_collectionBricks);
            // Presized to the row count, since the loop adds exactly one item per universe row.
            final List<DiscoverUniverseFullDO> _result = new ArrayList<DiscoverUniverseFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final String _tmpTitleKey;
              if (_cursor.isNull(_cursorIndexOfTitleKey)) {
                _tmpTitleKey = null;
              } else {
                _tmpTitleKey = _cursor.getString(_cursorIndexOfTitleKey);
              }
              final String _tmpDescriptionKey;
              if (_cursor.isNull(_cursorIndexOfDescriptionKey)) {
                _tmpDescriptionKey = null;
              } else {
                _tmpDescriptionKey = _cursor.getString(_cursorIndexOfDescriptionKey);
              }
              final String _tmpManualLinkKey;
              if (_cursor.isNull(_cursorIndexOfManualLinkKey)) {
                _tmpManualLinkKey = null;
              } else {
                _tmpManualLinkKey = _cursor.getString(_cursorIndexOfManualLinkKey);
              }
              final String _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
              final DiscoverUniverseDO _tmpEntity = new DiscoverUniverseDO(_tmpId,_tmpOrder,_tmpSlug,_tmpTitleKey,_tmpDescriptionKey,_tmpManualLinkKey,_tmpCoverImageUrl);
              // Every id was added as a key in the first pass, so this lookup finds a list: a
              // universe with no bricks gets an empty list, not null.
              final ArrayList<DiscoverBrickDO> _tmpBricksCollection = _collectionBricks.get(_cursor.getString(_cursorIndexOfId));
              final DiscoverUniverseFullDO _item = new DiscoverUniverseFullDO(_tmpEntity,_tmpBricksCollection);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped; an
            // exception before this point ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same `_statement` is reused on every re-emission, so it is returned to the query pool
      // only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertBricks(final List<DiscoverBrickDO> bricks) {
    // Inserts the whole batch in one transaction, so a failure part-way rolls back the bricks
    // already inserted. The returned ids follow the input order, one per brick.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDiscoverBrickDO.insertAndReturnIdsList(bricks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUniverse(final DiscoverUniverseDO universe) {
    // Inserts one universe in its own transaction and returns the row id reported by the adapter's
    // insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDiscoverUniverseDO.insertAndReturnId(universe);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAllUniverses(final List<DiscoverUniverseFullDO> universes) {
    // The superclass body runs as one unit: a reader observing the tables either sees the old
    // universes or the full replacement, and a throw rolls everything back.
    __db.beginTransaction();
    try {
      super.replaceAllUniverses(universes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in `_map` with the bricks whose `universe_id` equals that list's key. It
   * relies on the caller's transaction for consistency and returns with no query when the map is
   * empty.
   */
  public final void __fetchRelationshipdiscoverBrickAscomLydiaDatabaseFeaturesDiscoverEntityDiscoverBrickDO(
      @NonNull final ArrayMap<String, ArrayList<DiscoverBrickDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch recursively in smaller batches
    if (_map.size() > 999) {
      // 999 is SQLite's long-standing default limit on bound parameters in one statement.
      // `RelationUtil` splits the map into smaller maps and calls this method on each, so no
      // single query binds more than 999 ids.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipdiscoverBrickAscomLydiaDatabaseFeaturesDiscoverEntityDiscoverBrickDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order; the index constants below depend on it,
    // so adding or moving a column means updating them too.
    _stringBuilder.append("SELECT `id`,`universe_id`,`slug`,`order`,`title`,`detail_title`,`detail_description`,`deep_link`,`partner_logo_url`,`is_new`,`most_used`,`universe_slug`,`interstitial_slug`,`interstitial_title`,`interstitial_description`,`interstitial_bonus`,`interstitial_advantages`,`interstitial_partner_logo_url`,`interstitial_default_link`,`interstitial_data_sharing_link`,`interstitial_data_sharing_manual_link`,`interstitial_manual_link`,`interstitial_universe_slug` FROM `discover_brick` WHERE `universe_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, for example three ids give `?,?,?`, and the
    // closing parenthesis follows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. With three universe ids the query has three arguments, bound at
    // positions 1 to 3 in the loop below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in key-set iteration order; that order doesn't affect an `IN` match.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `getColumnIndex` returns -1 instead of throwing, and in that case the method leaves every
      // list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "universe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices can be fixed numbers here because the select list above sets each column's
      // position, for example `order` is fourth, so index 3.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUniverseId = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfTitleKey = 4;
      final int _cursorIndexOfDetailTitleKey = 5;
      final int _cursorIndexOfDetailDescriptionKey = 6;
      final int _cursorIndexOfDeepLink = 7;
      final int _cursorIndexOfPartnerLogoUrl = 8;
      final int _cursorIndexOfIsNew = 9;
      final int _cursorIndexOfIsMostUsed = 10;
      final int _cursorIndexOfUniverseSlug = 11;
      final int _cursorIndexOfInterstitialSlug = 12;
      final int _cursorIndexOfInterstitialTitleKey = 13;
      final int _cursorIndexOfInterstitialDescriptionKey = 14;
      final int _cursorIndexOfInterstitialBonusKey = 15;
      final int _cursorIndexOfInterstitialAdvantagesKey = 16;
      final int _cursorIndexOfInterstitialPartnerLogoUrl = 17;
      final int _cursorIndexOfInterstitialDefaultLinkKey = 18;
      final int _cursorIndexOfInterstitialDataSharingLinkKey = 19;
      final int _cursorIndexOfInterstitialDataSharingManualLinkKey = 20;
      final int _cursorIndexOfInterstitialManualLinkKey = 21;
      final int _cursorIndexOfInterstitialUniverseSlug = 22;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose `universe_id` is not a key in this map are skipped instead of creating new
        // entries.
        final ArrayList<DiscoverBrickDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpUniverseId;
          _tmpUniverseId = _cursor.getString(_cursorIndexOfUniverseId);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpTitleKey;
          if (_cursor.isNull(_cursorIndexOfTitleKey)) {
            _tmpTitleKey = null;
          } else {
            _tmpTitleKey = _cursor.getString(_cursorIndexOfTitleKey);
          }
          final String _tmpDetailTitleKey;
          if (_cursor.isNull(_cursorIndexOfDetailTitleKey)) {
            _tmpDetailTitleKey = null;
          } else {
            _tmpDetailTitleKey = _cursor.getString(_cursorIndexOfDetailTitleKey);
          }
          final String _tmpDetailDescriptionKey;
          if (_cursor.isNull(_cursorIndexOfDetailDescriptionKey)) {
            _tmpDetailDescriptionKey = null;
          } else {
            _tmpDetailDescriptionKey = _cursor.getString(_cursorIndexOfDetailDescriptionKey);
          }
          final String _tmpDeepLink;
          if (_cursor.isNull(_cursorIndexOfDeepLink)) {
            _tmpDeepLink = null;
          } else {
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
          }
          final String _tmpPartnerLogoUrl;
          _tmpPartnerLogoUrl = _cursor.getString(_cursorIndexOfPartnerLogoUrl);
          final boolean _tmpIsNew;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNew);
          // Any non-zero value counts as true, so a stored 2 reads as true, just like 1.
          _tmpIsNew = _tmp != 0;
          final boolean _tmpIsMostUsed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMostUsed);
          _tmpIsMostUsed = _tmp_1 != 0;
          final String _tmpUniverseSlug;
          _tmpUniverseSlug = _cursor.getString(_cursorIndexOfUniverseSlug);
          // The embedded interstitial is absent when all of its columns are null
          final DiscoverBrickDO.InterstitialDO _tmpInterstitial;
          if (_cursor.isNull(_cursorIndexOfInterstitialSlug) && _cursor.isNull(_cursorIndexOfInterstitialTitleKey) && _cursor.isNull(_cursorIndexOfInterstitialDescriptionKey) && _cursor.isNull(_cursorIndexOfInterstitialBonusKey) && _cursor.isNull(_cursorIndexOfInterstitialAdvantagesKey) && _cursor.isNull(_cursorIndexOfInterstitialPartnerLogoUrl) && _cursor.isNull(_cursorIndexOfInterstitialDefaultLinkKey) && _cursor.isNull(_cursorIndexOfInterstitialDataSharingLinkKey) && _cursor.isNull(_cursorIndexOfInterstitialDataSharingManualLinkKey) && _cursor.isNull(_cursorIndexOfInterstitialManualLinkKey) && _cursor.isNull(_cursorIndexOfInterstitialUniverseSlug)) {
            _tmpInterstitial = null;
          } else {
            // At least one interstitial column is non-null here, so an interstitial object is
            // built; the nullable keys keep their null-to-null mapping one by one.
            final String _tmpSlug_1;
            _tmpSlug_1 = _cursor.getString(_cursorIndexOfInterstitialSlug);
            final String _tmpTitleKey_1;
            if (_cursor.isNull(_cursorIndexOfInterstitialTitleKey)) {
              _tmpTitleKey_1 = null;
            } else {
              _tmpTitleKey_1 = _cursor.getString(_cursorIndexOfInterstitialTitleKey);
            }
            final String _tmpDescriptionKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialDescriptionKey)) {
              _tmpDescriptionKey = null;
            } else {
              _tmpDescriptionKey = _cursor.getString(_cursorIndexOfInterstitialDescriptionKey);
            }
            final String _tmpBonusKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialBonusKey)) {
              _tmpBonusKey = null;
            } else {
              _tmpBonusKey = _cursor.getString(_cursorIndexOfInterstitialBonusKey);
            }
            final String _tmpAdvantagesKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialAdvantagesKey)) {
              _tmpAdvantagesKey = null;
            } else {
              _tmpAdvantagesKey = _cursor.getString(_cursorIndexOfInterstitialAdvantagesKey);
            }
            final String _tmpPartnerLogoUrl_1;
            _tmpPartnerLogoUrl_1 = _cursor.getString(_cursorIndexOfInterstitialPartnerLogoUrl);
            final String _tmpDefaultLinkKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialDefaultLinkKey)) {
              _tmpDefaultLinkKey = null;
            } else {
              _tmpDefaultLinkKey = _cursor.getString(_cursorIndexOfInterstitialDefaultLinkKey);
            }
            final String _tmpDataSharingLinkKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialDataSharingLinkKey)) {
              _tmpDataSharingLinkKey = null;
            } else {
              _tmpDataSharingLinkKey = _cursor.getString(_cursorIndexOfInterstitialDataSharingLinkKey);
            }
            final String _tmpDataSharingManualLinkKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialDataSharingManualLinkKey)) {
              _tmpDataSharingManualLinkKey = null;
            } else {
              _tmpDataSharingManualLinkKey = _cursor.getString(_cursorIndexOfInterstitialDataSharingManualLinkKey);
            }
            final String _tmpManualLinkKey;
            if (_cursor.isNull(_cursorIndexOfInterstitialManualLinkKey)) {
              _tmpManualLinkKey = null;
            } else {
              _tmpManualLinkKey = _cursor.getString(_cursorIndexOfInterstitialManualLinkKey);
            }
            final String _tmpUniverseSlug_1;
            _tmpUniverseSlug_1 = _cursor.getString(_cursorIndexOfInterstitialUniverseSlug);
            _tmpInterstitial = new DiscoverBrickDO.InterstitialDO(_tmpSlug_1,_tmpTitleKey_1,_tmpDescriptionKey,_tmpBonusKey,_tmpAdvantagesKey,_tmpPartnerLogoUrl_1,_tmpDefaultLinkKey,_tmpDataSharingLinkKey,_tmpDataSharingManualLinkKey,_tmpManualLinkKey,_tmpUniverseSlug_1);
          }
          // Bricks are appended in the cursor's row order. This query has no ORDER BY, so each
          // list's order comes from SQLite and not from the `order` field.
          _tmpRelation.add(new DiscoverBrickDO(_tmpId,_tmpUniverseId,_tmpSlug,_tmpOrder,_tmpTitleKey,_tmpDetailTitleKey,_tmpDetailDescriptionKey,_tmpDeepLink,_tmpPartnerLogoUrl,_tmpIsNew,_tmpIsMostUsed,_tmpUniverseSlug,_tmpInterstitial));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
