/*
 * Turns Card3DSecureModule.provideCard3DSNetworkRepository into a Factory that returns the
 * module's Card3DSRepository built from a Card3DSNetworkRepository taken from its provider.
 */
package com.jalbenex.feature.card3dsecure.core.di;

import com.jalbenex.feature.card3dsecure.data.Card3DSRepository;
import com.jalbenex.feature.card3dsecure.data.network.service.Card3DSNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is recorded as Singleton-scoped and Network-qualified, but this factory keeps no
 * cache: each get() fetches a repository and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class Card3DSecureModule_ProvideCard3DSNetworkRepositoryFactory implements Factory<Card3DSRepository> {
  public Card3DSecureModule module;

  public Provider<Card3DSNetworkRepository> repositoryProvider;

  @Override
  public Card3DSRepository get() {
    return provideCard3DSNetworkRepository(module, repositoryProvider.get());
  }

  public static Card3DSRepository provideCard3DSNetworkRepository(Card3DSecureModule instance,
      Card3DSNetworkRepository repository) {
    // Throws NullPointerException if the module method returns null rather than passing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCard3DSNetworkRepository(repository));
  }
}
