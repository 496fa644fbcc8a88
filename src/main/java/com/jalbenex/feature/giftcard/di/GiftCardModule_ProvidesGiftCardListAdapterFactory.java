/*
 * Supplies the GiftCardListAdapter interface for Dagger by resolving a GiftCardListAdapterImpl and
 * passing it through providesGiftCardListAdapter on the stored module.
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.view.GiftCardListAdapter;
import com.jalbenex.feature.giftcard.view.GiftCardListAdapterImpl;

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
public final class GiftCardModule_ProvidesGiftCardListAdapterFactory implements Factory<GiftCardListAdapter> {
  public GiftCardModule module;

  public Provider<GiftCardListAdapterImpl> implProvider;

  // Each call resolves implProvider again and calls the module again. This class caches nothing,
  // even though its scope metadata names Singleton.
  @Override
  public GiftCardListAdapter get() {
    return providesGiftCardListAdapter(module, implProvider.get());
  }

  public static GiftCardListAdapter providesGiftCardListAdapter(GiftCardModule instance,
      GiftCardListAdapterImpl impl) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGiftCardListAdapter(impl));
  }
}
