/*
 * Supplies AddFakeTransaction by sending the AddFakeTransactionImpl from provider through the
 * module's providesAddFakeTransaction method. Both public fields must be assigned before get() is
 * used.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.AddFakeTransaction;
import com.jalbenex.feature.history.usecase.AddFakeTransactionImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryModuleSingleton_ProvidesAddFakeTransactionFactory implements Factory<AddFakeTransaction> {
  public HistoryModuleSingleton module;

  public Provider<AddFakeTransactionImpl> provider;

  @Override
  public AddFakeTransaction get() {
    // Each call asks provider for an impl and runs the module method again; nothing is cached
    // here.
    return providesAddFakeTransaction(module, provider.get());
  }

  public static AddFakeTransaction providesAddFakeTransaction(HistoryModuleSingleton instance,
      AddFakeTransactionImpl impl) {
    // A null result from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAddFakeTransaction(impl));
  }
}
