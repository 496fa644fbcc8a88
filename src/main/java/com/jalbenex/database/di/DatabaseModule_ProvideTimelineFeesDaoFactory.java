/*
 * Yields a TimelineFeesDao for the injection graph. The factory keeps the DatabaseModule and a
 * Provider of AppRoomDatabase. Each get() call asks the provider for the database first, then
 * passes both to the static method, which forwards to the module and rejects a null return.
 */
package com.jalbenex.database.di;

import com.jalbenex.database.AppRoomDatabase;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTimelineFeesDaoFactory implements Factory<TimelineFeesDao> {
  public DatabaseModule module;

  public Provider<AppRoomDatabase> databaseProvider;

  public DatabaseModule_ProvideTimelineFeesDaoFactory(DatabaseModule module,
      Provider<AppRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimelineFeesDao get() {
    // The database is resolved at call time, not at construction, so building the factory never
    // touches the database provider.
    return provideTimelineFeesDao(module, databaseProvider.get());
  }

  public static TimelineFeesDao provideTimelineFeesDao(DatabaseModule instance,
      AppRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineFeesDao(database));
  }
}
