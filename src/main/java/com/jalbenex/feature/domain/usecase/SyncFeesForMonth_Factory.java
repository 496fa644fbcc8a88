/*
 * Creates a SyncFeesForMonth from two LimitRepository values, each read from its own Provider
 * field. get() fetches both and passes them to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.domain.usecase;

import com.jalbenex.feature.data.LimitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncFeesForMonth_Factory implements Factory<SyncFeesForMonth> {
  // Both fields must be set before get(). The two share a type, so only their order tells them
  // apart.
  public Provider<LimitRepository> limitRepositoryProvider;

  public Provider<LimitRepository> otherLimitRepositoryProvider;

  @Override
  public SyncFeesForMonth get() {
    // limitRepositoryProvider feeds the first parameter and otherLimitRepositoryProvider the
    // second. Swapping them still compiles but exchanges the repositories.
    return newInstance(limitRepositoryProvider.get(), otherLimitRepositoryProvider.get());
  }

  public static SyncFeesForMonth newInstance(LimitRepository limitRepository,
      LimitRepository otherLimitRepository) {
    return new SyncFeesForMonth(limitRepository, otherLimitRepository);
  }
}
