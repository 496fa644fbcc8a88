/*
 * Supplies PkiLocalRepositoryImpl instances: get() takes a PkiStorage from storageProvider and
 * hands it to newInstance, which constructs the repository; storageProvider must be set first.
 */
package com.jalbenex.feature.pki.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiLocalRepositoryImpl_Factory implements Factory<PkiLocalRepositoryImpl> {
  public Provider<PkiStorage> storageProvider;

  @Override
  public PkiLocalRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  /**
   * Being static, this can be called without a factory instance.
   */
  public static PkiLocalRepositoryImpl newInstance(PkiStorage storage) {
    return new PkiLocalRepositoryImpl(storage);
  }
}
