/*
 * Binds ObserveFakeTransaction by fetching an ObserveFakeTransactionImpl and handing it to the
 * module's provideObserveFakeTransaction, whose result is checked for null before return.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction;
import com.jalbenex.feature.history.usecase.ObserveFakeTransactionImpl;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideObserveFakeTransactionFactory implements Factory<ObserveFakeTransaction> {
  // This module instance and implProvider below must both be assigned before the first get; either
  // left null makes get throw a NullPointerException.
  public HistoryModuleSingleton module;

  public Provider<ObserveFakeTransactionImpl> implProvider;

  // Unscoped: every call performs a fresh lookup and module call.
  @Override
  public ObserveFakeTransaction get() {
    return provideObserveFakeTransaction(module, implProvider.get());
  }

  public static ObserveFakeTransaction provideObserveFakeTransaction(
      HistoryModuleSingleton instance, ObserveFakeTransactionImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveFakeTransaction(impl));
  }
}
