/*
 * Creates, opens and checks the SDK's local SQLite database behind JOINDatabase, and hands out its
 * single StoriesDao. createOpenHelper wires a RoomOpenHelper whose delegate builds the three
 * tables on first open, drops them on a destructive migration, and compares the tables found on
 * disk with the expected schema. createInvalidationTracker lists the same tables so observers
 * learn of changes, and clearAllTables empties them.
 */
package com.telverio.androidsdk.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.telverio.androidsdk.internal.data.local.dao.StoriesDao;
import com.telverio.androidsdk.internal.data.local.dao.StoriesDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of [JOINDatabase], in the shape Room 2.6.1 generates: three tables, the
 * stories cache, the aliases and the story-to-alias links. Room.databaseBuilder finds this class
 * by name.
 */
public final class JOINDatabase_Impl extends JOINDatabase {
  /**
   * volatile, so the double-checked lock in storiesDao publishes a fully built DAO to other
   * threads.
   */
  private volatile StoriesDao _storiesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 3 is the schema version. No migrations or auto-migrations are declared, so a different
    // version stored on disk ends in the destructive fallback that JOINGraph turns on.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `analyticsId` TEXT NOT NULL, `lastPublishDate` INTEGER NOT NULL, `url` TEXT NOT NULL, `label` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `poster` TEXT NOT NULL, `coverType` TEXT NOT NULL, `chapters` TEXT NOT NULL, `interactions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AliasEntity` (`alias` TEXT NOT NULL, PRIMARY KEY(`alias`))");
        // The two-column primary key lets one story link to many aliases and one alias to many
        // stories, while each pair is stored only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoryWithAlias` (`storyId` TEXT NOT NULL, `aliasId` TEXT NOT NULL, PRIMARY KEY(`storyId`, `aliasId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares on each later open; the same value
        // is passed as both hashes at the end of the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '659d9d03658a510dc6b07a4c5bb26f92')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `AliasEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StoryWithAlias`");
        // mCallbacks is null when the builder registered none; each callback hears of the
        // destructive migration only after all three tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is started before user callbacks run, so
        // the tracker is ready for any queries those callbacks make.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text search sync triggers before a migration; all three tables here are
        // created as plain tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are the name, the type affinity, not-null, the position in the primary
        // key counted from 1 (0 for none) and the default value. Here id is the only key column,
        // so every other stories column has 0.
        _columnsStories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("analyticsId", new TableInfo.Column("analyticsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("lastPublishDate", new TableInfo.Column("lastPublishDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("poster", new TableInfo.Column("poster", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("coverType", new TableInfo.Column("coverType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("chapters", new TableInfo.Column("chapters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("interactions", new TableInfo.Column("interactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        // TableInfo.equals compares the columns among other things, so an extra, missing or
        // retyped column on disk fails validation.
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.telverio.androidsdk.internal.data.model.StoryEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        final HashMap<String, TableInfo.Column> _columnsAliasEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsAliasEntity.put("alias", new TableInfo.Column("alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAliasEntity = new TableInfo("AliasEntity", _columnsAliasEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAliasEntity = TableInfo.read(db, "AliasEntity");
        if (!_infoAliasEntity.equals(_existingAliasEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AliasEntity(com.telverio.androidsdk.internal.data.model.AliasEntity).\n"
                  + " Expected:\n" + _infoAliasEntity + "\n"
                  + " Found:\n" + _existingAliasEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryWithAlias = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryWithAlias.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // aliasId sits at key position 2 after storyId, matching PRIMARY KEY(`storyId`,
        // `aliasId`); with the positions swapped this table would not validate.
        _columnsStoryWithAlias.put("aliasId", new TableInfo.Column("aliasId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStoryWithAlias = new TableInfo("StoryWithAlias", _columnsStoryWithAlias, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStoryWithAlias = TableInfo.read(db, "StoryWithAlias");
        if (!_infoStoryWithAlias.equals(_existingStoryWithAlias)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryWithAlias(com.telverio.androidsdk.internal.data.model.StoryWithAlias).\n"
                  + " Expected:\n" + _infoStoryWithAlias + "\n"
                  + " Found:\n" + _existingStoryWithAlias);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "659d9d03658a510dc6b07a4c5bb26f92", "659d9d03658a510dc6b07a4c5bb26f92");
    // configuration.name is the file name given to the builder (join_stories.db from JOINGraph);
    // the factory carried in the configuration opens the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so only the three listed tables are
    // watched; a write to one of them notifies the observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stories","AliasEntity","StoryWithAlias");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction, so a failure midway leaves every table as it was.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `AliasEntity`");
      _db.execSQL("DELETE FROM `StoryWithAlias`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint and VACUUM give the freed space back to the
      // file. VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks at build time that every converter class listed for a DAO was supplied to the
    // builder; StoriesDao_Impl provides the list for its DAO.
    _typeConvertersMap.put(StoriesDao.class, StoriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations or specs are declared, so a schema change relies on migrations given to
    // the builder or on the destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public StoriesDao storiesDao() {
    // Once the DAO exists, this path returns it without taking the lock. The second null check
    // inside synchronized stops two threads that both missed it from building two DAOs.
    if (_storiesDao != null) {
      return _storiesDao;
    } else {
      synchronized(this) {
        if(_storiesDao == null) {
          _storiesDao = new StoriesDao_Impl(this);
        }
        return _storiesDao;
      }
    }
  }
}
