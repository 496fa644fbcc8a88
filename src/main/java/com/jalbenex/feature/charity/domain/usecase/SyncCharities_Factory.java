/*
 * Builds SyncCharities from two CharityRepository instances, each taken from its own provider on
 * every get() call. The qualifier metadata names both Local and Network.
 */
package com.jalbenex.feature.charity.domain.usecase;

import com.jalbenex.feature.charity.data.CharityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
public final class SyncCharities_Factory implements Factory<SyncCharities> {
  // Both providers have the same type, so nothing in the types stops them from being swapped. This
  // one always fills the constructor's first argument and secondRepositoryProvider fills the
  // second.
  public Provider<CharityRepository> firstRepositoryProvider;

  public Provider<CharityRepository> secondRepositoryProvider;

  @Override
  public SyncCharities get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncCharities newInstance(CharityRepository firstRepository,
      CharityRepository secondRepository) {
    return new SyncCharities(firstRepository, secondRepository);
  }
}
