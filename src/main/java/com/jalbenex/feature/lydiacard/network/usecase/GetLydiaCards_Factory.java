/*
 * Supplies GetLydiaCards to Dagger, building it from one LydiaCardRepository that get() pulls from
 * its provider.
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
public final class GetLydiaCards_Factory implements Factory<GetLydiaCards> {
  /**
   * The constructor has only one parameter, so the recorded Named qualifier must be on this
   * repository, and only a binding with that name satisfies it.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public GetLydiaCards get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLydiaCards newInstance(LydiaCardRepository repository) {
    return new GetLydiaCards(repository);
  }
}
