/*
 * Provides GetCardById to Dagger; the use case takes two LydiaCardRepository values, each from its
 * own provider field.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCardById_Factory implements Factory<GetCardById> {
  public Provider<LydiaCardRepository> repositoryProvider;

  public Provider<LydiaCardRepository> repositoryProvider2;

  @Override
  public GetCardById get() {
    // Both providers have the same type, so only their position here ties each one to its
    // constructor parameter. Swapping them still compiles but mixes up the bindings.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get());
  }

  public static GetCardById newInstance(LydiaCardRepository repository,
      LydiaCardRepository repository2) {
    return new GetCardById(repository, repository2);
  }
}
