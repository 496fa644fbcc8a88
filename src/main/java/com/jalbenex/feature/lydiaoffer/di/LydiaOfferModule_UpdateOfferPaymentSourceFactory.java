/*
 * Provides UpdateOfferPaymentSource by handing an UpdateOfferPaymentSourceImpl from implProvider
 * to the module's updateOfferPaymentSource method. Unlike the sibling factories, that module
 * method has no provide prefix, so the static helper carries its name unchanged.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.UpdateOfferPaymentSource;
import com.jalbenex.feature.lydiaoffer.domain.usecase.UpdateOfferPaymentSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_UpdateOfferPaymentSourceFactory implements Factory<UpdateOfferPaymentSource> {
  public LydiaOfferModule module;

  public Provider<UpdateOfferPaymentSourceImpl> implProvider;

  @Override
  public UpdateOfferPaymentSource get() {
    return updateOfferPaymentSource(module, implProvider.get());
  }

  public static UpdateOfferPaymentSource updateOfferPaymentSource(LydiaOfferModule instance,
      UpdateOfferPaymentSourceImpl impl) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.updateOfferPaymentSource(impl));
  }
}
