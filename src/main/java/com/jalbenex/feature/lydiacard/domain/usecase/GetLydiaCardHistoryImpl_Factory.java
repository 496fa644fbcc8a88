/*
 * Supplies GetLydiaCardHistoryImpl to Dagger: each get() asks repositoryProvider for a
 * LydiaCardRepository and hands it to newInstance(), which constructs the use case. The metadata
 * notes that the repository binding carries a Named qualifier.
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
public final class GetLydiaCardHistoryImpl_Factory implements Factory<GetLydiaCardHistoryImpl> {
  /**
   * It is read on every get(), so it must be set first; a null field fails with a
   * NullPointerException.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public GetLydiaCardHistoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLydiaCardHistoryImpl newInstance(LydiaCardRepository repository) {
    return new GetLydiaCardHistoryImpl(repository);
  }
}
