/*
 * Builds a KycQesViewModel for Dagger by taking one instance from each of its three providers and
 * passing them to the constructor. Nothing is cached, so each get call asks every provider again
 * and returns a new view model.
 */
package com.jalbenex.feature.kycsign.viewmodel;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.kycsign.usecase.KycGetContract;
import com.jalbenex.feature.kycsign.usecase.KycInitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycQesViewModel_Factory implements Factory<KycQesViewModel> {
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  public Provider<KycInitContract> initContractProvider;

  public Provider<KycGetContract> getContractProvider;

  @Override
  public KycQesViewModel get() {
    return newInstance(sharedViewModelProvider.get(), initContractProvider.get(), getContractProvider.get());
  }

  /**
   * Static construction path for callers that already hold resolved dependencies. It performs no
   * checks and passes the arguments in the view model constructor's order.
   */
  public static KycQesViewModel newInstance(KycSharedViewModel sharedViewModel,
      KycInitContract initContract, KycGetContract getContract) {
    return new KycQesViewModel(sharedViewModel, initContract, getContract);
  }
}
