package com.jalbenex.feature.topup.ui;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.payment.PaymentNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.topup.api.TopUpTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BankTopUpNavigator_Factory implements Factory<BankTopUpNavigator> {
  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<TopUpTracker> trackerProvider;

  public Provider<GetMainAccount> mainAccountProvider;

  public Provider<GetActiveAccount> activeAccountProvider;

  public Provider<PaymentNavigator> paymentNavigatorProvider;

  public Provider<AppConfig> configProvider;

  /**
   * All six providers are resolved on every call, in constructor order. A provider that was never
   * assigned throws a NullPointerException here, not when the factory is created.
   */
  @Override
  public BankTopUpNavigator get() {
    return newInstance(synchronizerProvider.get(), trackerProvider.get(), mainAccountProvider.get(), activeAccountProvider.get(), paymentNavigatorProvider.get(), configProvider.get());
  }

  /**
   * Arguments go to the constructor by position. Every parameter has a distinct type, so a
   * mismatch between this method and the constructor fails to compile.
   */
  public static BankTopUpNavigator newInstance(FeatureSynchronizer synchronizer,
      TopUpTracker tracker, GetMainAccount mainAccount, GetActiveAccount activeAccount,
      PaymentNavigator paymentNavigator, AppConfig config) {
    return new BankTopUpNavigator(synchronizer, tracker, mainAccount, activeAccount, paymentNavigator, config);
  }
}
