/*
 * Produces ObservePhysicalLydiaCardsImpl for Dagger: on each get() it obtains a
 * LydiaCardRepository from repositoryProvider and passes it to newInstance(), which returns a new
 * use case. The repository is bound under a Named qualifier.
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
public final class ObservePhysicalLydiaCardsImpl_Factory implements Factory<ObservePhysicalLydiaCardsImpl> {
  /**
   * It must be set before get() is called, because get() dereferences it directly.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public ObservePhysicalLydiaCardsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObservePhysicalLydiaCardsImpl newInstance(LydiaCardRepository repository) {
    return new ObservePhysicalLydiaCardsImpl(repository);
  }
}
