/*
 * Builds SyncLocalRepository objects around a SyncFeatureStateDao taken from daoProvider. get()
 * constructs a new repository on every call, so any sharing of one instance depends on how this
 * factory is used.
 */
package com.jalbenex.feature.sync.impl.data.local;

import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SyncLocalRepository_Factory implements Factory<SyncLocalRepository> {
  public Provider<SyncFeatureStateDao> daoProvider;

  @Override
  public SyncLocalRepository get() {
    return newInstance(daoProvider.get());
  }

  // Takes the DAO directly, so no provider field needs to be set.
  public static SyncLocalRepository newInstance(SyncFeatureStateDao dao) {
    return new SyncLocalRepository(dao);
  }
}
