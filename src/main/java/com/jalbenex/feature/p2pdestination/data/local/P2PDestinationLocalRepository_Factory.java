/*
 * Builds a P2PDestinationLocalRepository from one DataStorePreferenceStorage. get() resolves the
 * storage through storageProvider and passes it to newInstance, which only calls the constructor.
 * The scope metadata records singleton scope.
 */
package com.jalbenex.feature.p2pdestination.data.local;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationLocalRepository_Factory implements Factory<P2PDestinationLocalRepository> {
  /**
   * Must be assigned before get() runs, because get() dereferences it directly and throws
   * NullPointerException while it is null.
   */
  public Provider<DataStorePreferenceStorage> storageProvider;

  @Override
  public P2PDestinationLocalRepository get() {
    return newInstance(storageProvider.get());
  }

  public static P2PDestinationLocalRepository newInstance(DataStorePreferenceStorage storage) {
    return new P2PDestinationLocalRepository(storage);
  }
}
