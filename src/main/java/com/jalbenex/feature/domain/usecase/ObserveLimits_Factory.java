/*
 * Creates an ObserveLimits from a LimitRepository read through limitRepositoryProvider. get()
 * hands the repository to newInstance, which calls the constructor, producing a new object per
 * call.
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
public final class ObserveLimits_Factory implements Factory<ObserveLimits> {
  // Assign before get(); a null provider causes NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  @Override
  public ObserveLimits get() {
    return newInstance(limitRepositoryProvider.get());
  }

  public static ObserveLimits newInstance(LimitRepository limitRepository) {
    return new ObserveLimits(limitRepository);
  }
}
