/*
 * Produces GetCardByTokenImpl instances, each wrapping the LydiaCardRepository that
 * repositoryProvider returns at the moment get() is called; newInstance builds one directly from a
 * repository the caller already holds.
 */
package com.jalbenex.feature.lydiacard.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCardByTokenImpl_Factory implements Factory<GetCardByTokenImpl> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public GetCardByTokenImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardByTokenImpl newInstance(LydiaCardRepository repository) {
    return new GetCardByTokenImpl(repository);
  }
}
