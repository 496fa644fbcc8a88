/*
 * Builds the home sync ViewModel from five Provider fields: push registration, expired card 3DS
 * cleanup, the feature synchronizer, the flipping state and sync flipping. get() takes one value
 * from each provider and forwards them to newInstance, which runs the constructor.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.core.featureflipping.SyncFlipping;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS;
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeSyncViewModel_Factory implements Factory<BankHomeSyncViewModel> {
  /**
   * Each of the five fields must be assigned before get() runs, since get() dereferences all of
   * them.
   */
  public Provider<RegisterDeviceForPush> registerDeviceForPush;

  public Provider<DeleteExpiredLydiaCard3DS> deleteExpiredCard3DS;

  public Provider<FeatureSynchronizer> featureSynchronizer;

  /**
   * The shared flipping state and the sync-specific flipping are injected as separate
   * dependencies.
   */
  public Provider<FlippingState> flippingState;

  public Provider<SyncFlipping> syncFlipping;

  @Override
  public BankHomeSyncViewModel get() {
    // The argument order mirrors newInstance. A fresh ViewModel is returned on every call.
    return newInstance(registerDeviceForPush.get(), deleteExpiredCard3DS.get(), featureSynchronizer.get(), flippingState.get(), syncFlipping.get());
  }

  public static BankHomeSyncViewModel newInstance(RegisterDeviceForPush registerDeviceForPush,
      DeleteExpiredLydiaCard3DS deleteExpiredCard3DS, FeatureSynchronizer featureSynchronizer,
      FlippingState flippingState, SyncFlipping syncFlipping) {
    return new BankHomeSyncViewModel(registerDeviceForPush, deleteExpiredCard3DS, featureSynchronizer, flippingState, syncFlipping);
  }
}
