/*
 * Creates ObserveOptionalLydiaCardImpl for Dagger. get() pulls one LydiaCardRepository from
 * repositoryProvider and passes it to newInstance(), which calls the constructor, so each call
 * returns a new object; the repository binding carries a Named qualifier.
 */
package com.jalbenex.feature.lydiacard.domain.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveOptionalLydiaCardImpl_Factory implements Factory<ObserveOptionalLydiaCardImpl> {
  /**
   * get() needs this to be non-null, since it calls get() on it without checking.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public ObserveOptionalLydiaCardImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveOptionalLydiaCardImpl newInstance(LydiaCardRepository repository) {
    return new ObserveOptionalLydiaCardImpl(repository);
  }
}
