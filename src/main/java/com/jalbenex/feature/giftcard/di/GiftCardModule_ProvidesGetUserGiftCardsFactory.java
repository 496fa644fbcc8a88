/*
 * Maps GetUserGiftCardsImpl to the GetUserGiftCards interface for Dagger. Each get() call fetches
 * one implementation from implProvider and routes it through providesGetUserGiftCards on the
 * stored module instance.
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards;
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCardsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardModule_ProvidesGetUserGiftCardsFactory implements Factory<GetUserGiftCards> {
  // Holds the module whose provider method is called, so it must be non-null before get() runs.
  public GiftCardModule module;

  public Provider<GetUserGiftCardsImpl> implProvider;

  @Override
  public GetUserGiftCards get() {
    return providesGetUserGiftCards(module, implProvider.get());
  }

  public static GetUserGiftCards providesGetUserGiftCards(GiftCardModule instance,
      GetUserGiftCardsImpl impl) {
    // A null module result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserGiftCards(impl));
  }
}
