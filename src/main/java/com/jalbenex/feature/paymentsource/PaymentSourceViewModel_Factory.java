/*
 * Builds PaymentSourceViewModel from nine dependencies. get() resolves the nine provider fields in
 * declaration order, from the payment-source observer to the app config, and passes the results to
 * newInstance, which forwards them unchanged to the constructor. The factory keeps no state beyond
 * the provider fields, so every get() yields a new view model.
 */
package com.jalbenex.feature.paymentsource;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.bankconnect.tink.usecase.GetPisCapabilities;
import com.jalbenex.feature.creditline.usecase.CreditLineObserve;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.paymentsource.usecase.ObservePaymentSources;
import com.jalbenex.feature.paymentsource.usecase.SyncPaymentSources;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSourceViewModel_Factory implements Factory<PaymentSourceViewModel> {
  /**
   * The nine provider fields are public and have no default value. get() dereferences all of them,
   * so each must be set before the first call, or a NullPointerException follows.
   */
  public Provider<ObservePaymentSources> observePaymentSourcesProvider;

  public Provider<SyncPaymentSources> syncPaymentSourcesProvider;

  public Provider<GetPisCapabilities> getPisCapabilitiesProvider;

  public Provider<CreditLineObserve> creditLineObserveProvider;

  public Provider<SpendingsSummaryHelper> spendingsSummaryHelperProvider;

  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public PaymentSourceViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a dependency
    // depends on how that provider is bound, not on this factory.
    return newInstance(observePaymentSourcesProvider.get(), syncPaymentSourcesProvider.get(),
        getPisCapabilitiesProvider.get(), creditLineObserveProvider.get(), spendingsSummaryHelperProvider.get(),
        observeCurrentOfferDetailProvider.get(), featureSynchronizerProvider.get(), observeMemberInfoProvider.get(),
        appConfigProvider.get());
  }

  /**
   * It is static and does not touch the fields, so tests or callers holding ready objects can
   * build a view model directly.
   */
  public static PaymentSourceViewModel newInstance(ObservePaymentSources observePaymentSources,
      SyncPaymentSources syncPaymentSources, GetPisCapabilities getPisCapabilities,
      CreditLineObserve creditLineObserve, SpendingsSummaryHelper spendingsSummaryHelper,
      ObserveCurrentOfferDetail observeCurrentOfferDetail, FeatureSynchronizer featureSynchronizer,
      ObserveMemberInfo observeMemberInfo, AppConfig appConfig) {
    // The constructor receives the nine arguments in the same order as newInstance's parameters,
    // and nothing is checked or defaulted here.
    return new PaymentSourceViewModel(observePaymentSources, syncPaymentSources, getPisCapabilities,
        creditLineObserve, spendingsSummaryHelper, observeCurrentOfferDetail, featureSynchronizer,
        observeMemberInfo, appConfig);
  }
}
