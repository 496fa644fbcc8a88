/*
 * Creates a SyncLimits from two LimitRepository values held in separate Provider fields. get()
 * reads both and forwards them to newInstance, so each call returns a new instance.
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
public final class SyncLimits_Factory implements Factory<SyncLimits> {
  // Assign both fields before get(). A null provider throws NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  public Provider<LimitRepository> otherLimitRepositoryProvider;

  @Override
  public SyncLimits get() {
    // The arguments have the same type, so position alone decides which repository fills which
    // constructor parameter.
    return newInstance(limitRepositoryProvider.get(), otherLimitRepositoryProvider.get());
  }

  public static SyncLimits newInstance(LimitRepository limitRepository,
      LimitRepository otherLimitRepository) {
    return new SyncLimits(limitRepository, otherLimitRepository);
  }
}
