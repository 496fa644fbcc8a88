/*
 * Creates the final-step KYC view model: get resolves the four providers in the order of the
 * constructor's parameters and passes the values to newInstance, which calls the constructor. Each
 * get call yields a new view model; whether its dependencies are shared depends on the providers.
 */
package com.jalbenex.feature.kycv3.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class KycFinalViewModel_Factory implements Factory<KycFinalViewModel> {
  public Provider<FeatureSynchronizer> syncProvider;

  public Provider<KycSharedViewModel> sharedViewModelProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public KycFinalViewModel get() {
    return newInstance(syncProvider.get(), sharedViewModelProvider.get(), observeMemberInfoProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so a caller with ready dependencies can build the view model without any provider.
   */
  public static KycFinalViewModel newInstance(FeatureSynchronizer sync,
      KycSharedViewModel sharedViewModel, ObserveMemberInfo observeMemberInfo,
      SharedPreferencesManager sharedPreferencesManager) {
    return new KycFinalViewModel(sync, sharedViewModel, observeMemberInfo, sharedPreferencesManager);
  }
}
