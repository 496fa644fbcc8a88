/*
 * Provides the GiftCardRepository interface for Dagger by resolving a GiftCardNetworkRepository
 * and passing it to providesNetworkGiftCardRepository on the module. The binding carries the
 * javax.inject.Named qualifier, so an injection site needs that same qualifier to receive it, and
 * a plain GiftCardRepository request does not match.
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.GiftCardNetworkRepository;
import com.jalbenex.feature.giftcard.GiftCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardModule_ProvidesNetworkGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  public GiftCardModule module;

  public Provider<GiftCardNetworkRepository> repositoryProvider;

  @Override
  public GiftCardRepository get() {
    return providesNetworkGiftCardRepository(module, repositoryProvider.get());
  }

  public static GiftCardRepository providesNetworkGiftCardRepository(GiftCardModule instance,
      GiftCardNetworkRepository repository) {
    // The module method's result is checked here, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkGiftCardRepository(repository));
  }
}
