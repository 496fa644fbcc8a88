/*
 * Binds GetPromoCode to whatever the module's provideGetPromoCode returns for a GetPromoCodeImpl
 * drawn from implProvider. Each get() call fetches again from the provider, so any instance reuse
 * depends on how that provider is scoped.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.GetPromoCodeImpl;
import com.jalbenex.feature.promocode.usecase.GetPromoCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideGetPromoCodeFactory implements Factory<GetPromoCode> {
  public LydiaOfferModule module;

  public Provider<GetPromoCodeImpl> implProvider;

  @Override
  public GetPromoCode get() {
    return provideGetPromoCode(module, implProvider.get());
  }

  public static GetPromoCode provideGetPromoCode(LydiaOfferModule instance,
      GetPromoCodeImpl impl) {
    // A null result from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPromoCode(impl));
  }
}
