/*
 * Binds the GetBonusMe use case interface to its implementation by routing a GetBonusMeImpl from
 * implProvider through the module's provideGetBonusMe.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.domain.usecase.GetBonusMe;
import com.jalbenex.feature.bonustab.domain.usecase.GetBonusMeImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusTabSingletonModule_ProvideGetBonusMeFactory implements Factory<GetBonusMe> {
  public BonusTabSingletonModule module;

  public Provider<GetBonusMeImpl> implProvider;

  @Override
  public GetBonusMe get() {
    // The binding is unscoped, so each get() calls the module again and asks implProvider for an
    // implementation, and the module field must be set before the first call.
    return provideGetBonusMe(module, implProvider.get());
  }

  public static GetBonusMe provideGetBonusMe(BonusTabSingletonModule instance, GetBonusMeImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBonusMe(impl));
  }
}
