/*
 * Exposes GiftCardNavigatorImpl as the GiftCardNavigator interface for Dagger. get() resolves the
 * implementation from implProvider and returns whatever providesGiftCardNavigator on the module
 * gives back, after a non-null check.
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.GiftCardNavigator;
import com.jalbenex.feature.giftcard.GiftCardNavigatorImpl;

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
public final class GiftCardModule_ProvidesGiftCardNavigatorFactory implements Factory<GiftCardNavigator> {
  public GiftCardModule module;

  // Its get() result is the only input besides the module; left unset, get() throws
  // NullPointerException.
  public Provider<GiftCardNavigatorImpl> implProvider;

  @Override
  public GiftCardNavigator get() {
    return providesGiftCardNavigator(module, implProvider.get());
  }

  public static GiftCardNavigator providesGiftCardNavigator(GiftCardModule instance,
      GiftCardNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGiftCardNavigator(impl));
  }
}
