/*
 * Builds SummaryPayManager instances from nine providers. The constructor stores each provider,
 * and get reads every one of them in the fixed constructor order and passes the values to
 * newInstance, which calls the SummaryPayManager constructor. The scope and qualifier metadata
 * tell the component which context is used and how long a manager is kept.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import android.content.Context;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.platform.Navigator;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.feature.topup.ui.TopUpNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The manager is scoped to an activity, and its Context is the one bound with the ActivityContext
 * qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SummaryPayManager_Factory implements Factory<SummaryPayManager> {
  /**
   * Each provider is stored as given; none is checked for null here, so a null provider only fails
   * when get reaches it.
   */
  public Provider<Context> contextProvider;

  public Provider<Navigator> navigatorProvider;

  public Provider<CvvHelper> cvvHelperProvider;

  public Provider<PaymentTracker> paymentTrackerProvider;

  public Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<TopUpTracker> topUpTrackerProvider;

  public Provider<TopUpNavigator> topUpNavigatorProvider;

  public Provider<AppConfig> appConfigProvider;

  public SummaryPayManager_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<CvvHelper> cvvHelperProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider,
      Provider<FeatureSynchronizer> featureSynchronizerProvider,
      Provider<TopUpTracker> topUpTrackerProvider, Provider<TopUpNavigator> topUpNavigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.cvvHelperProvider = cvvHelperProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.paymentErrorPopupBuilderProvider = paymentErrorPopupBuilderProvider;
    this.featureSynchronizerProvider = featureSynchronizerProvider;
    this.topUpTrackerProvider = topUpTrackerProvider;
    this.topUpNavigatorProvider = topUpNavigatorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SummaryPayManager get() {
    // get keeps no instance of its own: every call queries all nine providers again and constructs
    // a new manager, and any caching is left to whoever holds this factory.
    return newInstance(contextProvider.get(), navigatorProvider.get(), cvvHelperProvider.get(), paymentTrackerProvider.get(), paymentErrorPopupBuilderProvider.get(), featureSynchronizerProvider.get(), topUpTrackerProvider.get(), topUpNavigatorProvider.get(), appConfigProvider.get());
  }

  /**
   * The parameter order must match the SummaryPayManager constructor exactly, because the
   * arguments are forwarded positionally with no reordering or checks.
   */
  public static SummaryPayManager newInstance(Context context, Navigator navigator,
      CvvHelper cvvHelper, PaymentTracker paymentTracker,
      PaymentErrorPopupBuilder paymentErrorPopupBuilder,
      FeatureSynchronizer featureSynchronizer, TopUpTracker topUpTracker,
      TopUpNavigator topUpNavigator, AppConfig appConfig) {
    return new SummaryPayManager(context, navigator, cvvHelper, paymentTracker, paymentErrorPopupBuilder, featureSynchronizer, topUpTracker, topUpNavigator, appConfig);
  }
}
