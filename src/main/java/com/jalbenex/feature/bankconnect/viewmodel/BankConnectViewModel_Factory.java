/*
 * Builds a BankConnectViewModel for the injector. get() takes one GetBankConnectList and one
 * FeatureSynchronizer from its providers and passes them to newInstance, which calls the
 * constructor in that order. Nothing is cached, so each call returns a new view model.
 */
package com.jalbenex.feature.bankconnect.viewmodel;

import com.jalbenex.feature.bankconnect.database.usecase.GetBankConnectList;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BankConnectViewModel_Factory implements Factory<BankConnectViewModel> {
  public Provider<GetBankConnectList> listProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public BankConnectViewModel get() {
    // Both provider fields are dereferenced here, so they must be assigned before get() is called,
    // or a NullPointerException is thrown.
    return newInstance(listProvider.get(), synchronizerProvider.get());
  }

  public static BankConnectViewModel newInstance(GetBankConnectList list,
      FeatureSynchronizer synchronizer) {
    return new BankConnectViewModel(list, synchronizer);
  }
}
