/*
 * Exposes the GetLydiaPlans use case by asking the module to adapt a GetLydiaPlansImpl obtained
 * from implProvider. The module field and implProvider must both be assigned before get(), which
 * dereferences them.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.GetLydiaPlansImpl;
import com.jalbenex.feature.offer.usecase.GetLydiaPlans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideGetLydiaPlansFactory implements Factory<GetLydiaPlans> {
  public LydiaOfferModule module;

  public Provider<GetLydiaPlansImpl> implProvider;

  @Override
  public GetLydiaPlans get() {
    return provideGetLydiaPlans(module, implProvider.get());
  }

  public static GetLydiaPlans provideGetLydiaPlans(LydiaOfferModule instance,
      GetLydiaPlansImpl impl) {
    // A null from the module method fails here with a NullPointerException instead of propagating
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLydiaPlans(impl));
  }
}
