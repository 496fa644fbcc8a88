/*
 * Binds the GetGiftCardDetail interface to its GetGiftCardDetailImpl for Dagger: get() resolves
 * the implementation from implProvider and lets providesGetGiftCardDetail on the module return it
 * under the interface type. Both module and implProvider are public fields that need values before
 * the first get().
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail;
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetailImpl;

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
public final class GiftCardModule_ProvidesGetGiftCardDetailFactory implements Factory<GetGiftCardDetail> {
  public GiftCardModule module;

  public Provider<GetGiftCardDetailImpl> implProvider;

  @Override
  public GetGiftCardDetail get() {
    return providesGetGiftCardDetail(module, implProvider.get());
  }

  public static GetGiftCardDetail providesGetGiftCardDetail(GiftCardModule instance,
      GetGiftCardDetailImpl impl) {
    // Fails with NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetGiftCardDetail(impl));
  }
}
