/*
 * Constructs a new SivtLocalRepository around the DataStorePreferenceStorage from storageProvider
 * on every get(). It feeds the Local-qualified repository factory, and storageProvider must be
 * assigned before the first call or get() throws a NullPointerException.
 */
package com.jalbenex.feature.sivt.local;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SivtLocalRepository_Factory implements Factory<SivtLocalRepository> {
  public Provider<DataStorePreferenceStorage> storageProvider;

  @Override
  public SivtLocalRepository get() {
    return newInstance(storageProvider.get());
  }

  public static SivtLocalRepository newInstance(DataStorePreferenceStorage storage) {
    return new SivtLocalRepository(storage);
  }
}
