/*
 * Supplies the ObserveHasAccessToPayWallFeature interface by letting PayWallModule map an
 * ObserveHasAccessToPayWallFeatureImpl to it. get() takes one impl from implProvider and passes
 * it, with the module, to the static provide method. That method calls the module and runs the
 * result through Preconditions.checkNotNullFromProvides, so a null from the module fails here
 * instead of reaching the caller.
 */
package com.jalbenex.feature.paywall.core.di;

import com.jalbenex.feature.paywall.domain.usecase.ObserveHasAccessToPayWallFeature;
import com.jalbenex.feature.paywall.domain.usecase.ObserveHasAccessToPayWallFeatureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWallModule_ProvideObserveHasAccessToPayWallFeatureFactory implements Factory<ObserveHasAccessToPayWallFeature> {
  public PayWallModule module;

  public Provider<ObserveHasAccessToPayWallFeatureImpl> implProvider;

  @Override
  public ObserveHasAccessToPayWallFeature get() {
    return provideObserveHasAccessToPayWallFeature(module, implProvider.get());
  }

  public static ObserveHasAccessToPayWallFeature provideObserveHasAccessToPayWallFeature(PayWallModule instance,
      ObserveHasAccessToPayWallFeatureImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveHasAccessToPayWallFeature(impl));
  }
}
