/*
 * Turns a TransactionLineMapperImpl from provider into the TransactionLineMapper over
 * HistoryReceiptImpl and TransactionLineUIState that the module method returns. The scope metadata
 * marks the binding as Singleton. This class itself holds no cached result, so every get() call
 * runs the module method again.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.model.TransactionLineMapperImpl;
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl;
import com.jalbenex.feature.history.ui.TransactionLineMapper;
import com.jalbenex.history.sharedui.TransactionLineUIState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HistoryModuleSingleton_ProvideTransactionLineMapperFactory implements Factory<TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState>> {
  public HistoryModuleSingleton module;

  public Provider<TransactionLineMapperImpl> provider;

  @Override
  public TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState> get() {
    // Needs module and provider to be set already. Each call fetches the impl from provider before
    // handing it to the module.
    return provideTransactionLineMapper(module, provider.get());
  }

  public static TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState> provideTransactionLineMapper(
      HistoryModuleSingleton instance, TransactionLineMapperImpl impl) {
    // A null mapper from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionLineMapper(impl));
  }
}
