/*
 * Turns a GiftCardCompaniesAdapterImpl into the GiftCardCompaniesAdapter interface Dagger injects:
 * get() takes an instance from implProvider, passes it to providesGiftCardCompaniesAdapterImpl on
 * the module, and checks that the result is non-null. The static method runs the same step with
 * objects a caller already holds, skipping the providers.
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.view.GiftCardCompaniesAdapter;
import com.jalbenex.feature.giftcard.view.GiftCardCompaniesAdapterImpl;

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
public final class GiftCardModule_ProvidesGiftCardCompaniesAdapterImplFactory implements Factory<GiftCardCompaniesAdapter> {
  public GiftCardModule module;

  // Read on every get() call, so it needs a value first; left unset, get() throws
  // NullPointerException.
  public Provider<GiftCardCompaniesAdapterImpl> implProvider;

  @Override
  public GiftCardCompaniesAdapter get() {
    return providesGiftCardCompaniesAdapterImpl(module, implProvider.get());
  }

  public static GiftCardCompaniesAdapter providesGiftCardCompaniesAdapterImpl(
      GiftCardModule instance, GiftCardCompaniesAdapterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGiftCardCompaniesAdapterImpl(impl));
  }
}
