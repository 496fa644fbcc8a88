/*
 * Supplies ObserveLydiaPlans by passing an ObserveLydiaPlansImpl from implProvider to the module's
 * provideObserveLydiaPlans and null-checking the answer. The static helper can also be called
 * directly with a module and an implementation, bypassing the provider entirely.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveLydiaPlansImpl;
import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideObserveLydiaPlansFactory implements Factory<ObserveLydiaPlans> {
  public LydiaOfferModule module;

  public Provider<ObserveLydiaPlansImpl> implProvider;

  @Override
  public ObserveLydiaPlans get() {
    return provideObserveLydiaPlans(module, implProvider.get());
  }

  public static ObserveLydiaPlans provideObserveLydiaPlans(LydiaOfferModule instance,
      ObserveLydiaPlansImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveLydiaPlans(impl));
  }
}
