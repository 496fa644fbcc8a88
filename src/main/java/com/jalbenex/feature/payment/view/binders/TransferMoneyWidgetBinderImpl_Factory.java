/*
 * Builds a TransferMoneyWidgetBinderImpl from eight dependencies held in Provider fields. get()
 * resolves each provider once, in field order, and passes the results to newInstance, which calls
 * the constructor; callers that already hold the objects can call newInstance directly and skip
 * the providers.
 */
package com.jalbenex.feature.payment.view.binders;

import android.content.Context;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker;
import com.jalbenex.feature.payment.PaymentNavigator;
import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.feature.topup.ui.TopUpNavigator;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferMoneyWidgetBinderImpl_Factory implements Factory<TransferMoneyWidgetBinderImpl> {
  /**
   * get() dereferences each of these eight public fields, so all of them must hold a provider
   * before it is called; a null one throws a NullPointerException before the constructor runs.
   */
  public Provider<Context> contextProvider;

  public Provider<AccountNavigator> accountNavigatorProvider;

  public Provider<PaymentNavigator> paymentNavigatorProvider;

  public Provider<ABTestingState> abTestingStateProvider;

  public Provider<HomeWidgetsTracker> homeWidgetsTrackerProvider;

  public Provider<TopUpNavigator> topUpNavigatorProvider;

  public Provider<TopUpTracker> topUpTrackerProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  @Override
  public TransferMoneyWidgetBinderImpl get() {
    // Each call asks every provider again and builds a new binder, passing the arguments in the
    // constructor's order, from the context first to the home navigator last.
    return newInstance(contextProvider.get(), accountNavigatorProvider.get(), paymentNavigatorProvider.get(),
        abTestingStateProvider.get(), homeWidgetsTrackerProvider.get(), topUpNavigatorProvider.get(),
        topUpTrackerProvider.get(), homeNavigatorProvider.get());
  }

  /**
   * It is static and makes no checks, so null arguments reach the constructor as given.
   */
  public static TransferMoneyWidgetBinderImpl newInstance(Context context, AccountNavigator accountNavigator,
      PaymentNavigator paymentNavigator, ABTestingState abTestingState, HomeWidgetsTracker homeWidgetsTracker,
      TopUpNavigator topUpNavigator, TopUpTracker topUpTracker, HomeNavigator homeNavigator) {
    return new TransferMoneyWidgetBinderImpl(context, accountNavigator, paymentNavigator, abTestingState,
        homeWidgetsTracker, topUpNavigator, topUpTracker, homeNavigator);
  }
}
