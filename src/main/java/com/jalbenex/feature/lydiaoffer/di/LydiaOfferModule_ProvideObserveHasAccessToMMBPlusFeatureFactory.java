/*
 * Binds the ObserveHasAccessToMMBPlusFeature use case to the module's adaptation of
 * ObserveHasAccessToMMBPlusFeatureImpl. With empty scope metadata the binding is unscoped, so each
 * get() pulls from implProvider again and passes the result through the module.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature;
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeatureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideObserveHasAccessToMMBPlusFeatureFactory implements Factory<ObserveHasAccessToMMBPlusFeature> {
  public LydiaOfferModule module;

  public Provider<ObserveHasAccessToMMBPlusFeatureImpl> implProvider;

  @Override
  public ObserveHasAccessToMMBPlusFeature get() {
    return provideObserveHasAccessToMMBPlusFeature(module, implProvider.get());
  }

  public static ObserveHasAccessToMMBPlusFeature provideObserveHasAccessToMMBPlusFeature(
      LydiaOfferModule instance, ObserveHasAccessToMMBPlusFeatureImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure happens at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveHasAccessToMMBPlusFeature(impl));
  }
}
