/*
 * Supplies the CheckFirstMoneyPot binding. get() takes a CheckFirstMoneyPotImpl from implProvider
 * and passes it, with the module, to the static provideCheckFirstMoneyPot(). Callers that already
 * hold their own module and impl can call that static method directly.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.domain.usecase.CheckFirstMoneyPotImpl;
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitsModule_ProvideCheckFirstMoneyPotFactory implements Factory<CheckFirstMoneyPot> {
  public LimitsModule module;

  public Provider<CheckFirstMoneyPotImpl> implProvider;

  @Override
  public CheckFirstMoneyPot get() {
    return provideCheckFirstMoneyPot(module, implProvider.get());
  }

  public static CheckFirstMoneyPot provideCheckFirstMoneyPot(LimitsModule instance,
      CheckFirstMoneyPotImpl impl) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // the null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckFirstMoneyPot(impl));
  }
}
