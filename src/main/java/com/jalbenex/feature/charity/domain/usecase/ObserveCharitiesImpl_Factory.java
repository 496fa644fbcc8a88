/*
 * Supplies ObserveCharitiesImpl to Dagger from a single CharityRepository. The qualifier metadata
 * records Local, and get() wraps whatever repository the provider returns in a new use case.
 */
package com.jalbenex.feature.charity.domain.usecase;

import com.jalbenex.feature.charity.data.CharityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class ObserveCharitiesImpl_Factory implements Factory<ObserveCharitiesImpl> {
  public Provider<CharityRepository> repositoryProvider;

  @Override
  public ObserveCharitiesImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This static entry point bypasses the provider, so callers pass the repository in directly.
   */
  public static ObserveCharitiesImpl newInstance(CharityRepository repository) {
    return new ObserveCharitiesImpl(repository);
  }
}
