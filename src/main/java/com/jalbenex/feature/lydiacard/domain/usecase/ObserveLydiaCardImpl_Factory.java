/*
 * Builds ObserveLydiaCardImpl for Dagger from a LydiaCardRepository. get() fetches the repository
 * from repositoryProvider and calls newInstance(), so each call yields a new use case, and the
 * repository binding is Named-qualified.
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
public final class ObserveLydiaCardImpl_Factory implements Factory<ObserveLydiaCardImpl> {
  /**
   * It is dereferenced on each get() call; leaving it unset makes get() throw.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public ObserveLydiaCardImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveLydiaCardImpl newInstance(LydiaCardRepository repository) {
    return new ObserveLydiaCardImpl(repository);
  }
}
