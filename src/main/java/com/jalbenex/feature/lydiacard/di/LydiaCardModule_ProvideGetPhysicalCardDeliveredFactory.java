/*
 * Exposes a GetPhysicalCardDeliveredImpl as a GetPhysicalCardDelivered by routing it through
 * LydiaCardModule.provideGetPhysicalCardDelivered. Its scope metadata names no scope, unlike the
 * Singleton entries in the factories beside it.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.GetPhysicalCardDelivered;
import com.jalbenex.feature.lydiacard.usecase.GetPhysicalCardDeliveredImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LydiaCardModule_ProvideGetPhysicalCardDeliveredFactory implements Factory<GetPhysicalCardDelivered> {
  public LydiaCardModule module;

  public Provider<GetPhysicalCardDeliveredImpl> provider;

  public static GetPhysicalCardDelivered provideGetPhysicalCardDelivered(LydiaCardModule instance,
      GetPhysicalCardDeliveredImpl impl) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPhysicalCardDelivered(impl));
  }

  @Override
  public GetPhysicalCardDelivered get() {
    // No instance is stored, so each call goes back to provider and the module. It throws if the
    // module or provider field is still null.
    return provideGetPhysicalCardDelivered(module, provider.get());
  }
}
