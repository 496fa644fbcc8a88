/*
 * Exposes an UpdateUpcomingDebitWithEnoughFundsImpl as the UpdateUpcomingDebitWithEnoughFunds
 * interface. get() takes the impl from provider and passes it through the module's provide method.
 * No scope is recorded, and the class keeps no instance between calls.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.UpdateUpcomingDebitWithEnoughFunds;
import com.jalbenex.feature.history.usecase.UpdateUpcomingDebitWithEnoughFundsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryModuleSingleton_ProvideUpdateUpcomingDebitWithEnoughFundsFactory implements Factory<UpdateUpcomingDebitWithEnoughFunds> {
  public HistoryModuleSingleton module;

  public Provider<UpdateUpcomingDebitWithEnoughFundsImpl> provider;

  @Override
  public UpdateUpcomingDebitWithEnoughFunds get() {
    // Reads the public module and provider fields, so both must be set before any call.
    return provideUpdateUpcomingDebitWithEnoughFunds(module, provider.get());
  }

  public static UpdateUpcomingDebitWithEnoughFunds provideUpdateUpcomingDebitWithEnoughFunds(
      HistoryModuleSingleton instance, UpdateUpcomingDebitWithEnoughFundsImpl impl) {
    // Preconditions throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUpcomingDebitWithEnoughFunds(impl));
  }
}
