/*
 * Creates a MoreActionNavigator from six dependencies. get() reads one value from each provider
 * and passes them to newInstance, which calls the constructor with the same arguments in the same
 * order, so each call builds a new navigator.
 */
package com.jalbenex.feature.history.view.navigator.receipt;

import com.jalbenex.feature.contextualhelp.api.ContextualHelpNavigator;
import com.jalbenex.feature.history.HistoryNavigatorImpl;
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository;
import com.jalbenex.feature.payment.PaymentNavigator;
import com.jalbenex.feature.recipient.tracking.SplitTheBillTracker;
import com.jalbenex.feature.topup.api.TopUpTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records that this binding has no scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MoreActionNavigator_Factory implements Factory<MoreActionNavigator> {
    /**
     * All six provider fields are public and must be set before get(); a null one throws
     * NullPointerException, after the providers listed before it have already been queried.
     */
    public Provider<HistoryEventTrackingRepository> repositoryProvider;

    public Provider<SplitTheBillTracker> splitTheBillTrackerProvider;

    public Provider<TopUpTracker> topUpTrackerProvider;

    public Provider<HistoryNavigatorImpl> historyNavigatorProvider;

    public Provider<ContextualHelpNavigator> contextualHelpNavigatorProvider;

    public Provider<PaymentNavigator> paymentNavigatorProvider;

    @Override
    public MoreActionNavigator get() {
        return newInstance(repositoryProvider.get(), splitTheBillTrackerProvider.get(), topUpTrackerProvider.get(), historyNavigatorProvider.get(), contextualHelpNavigatorProvider.get(), paymentNavigatorProvider.get());
    }

    /**
     * Parameter order must match the MoreActionNavigator constructor: repository, split-the-bill
     * tracker, top-up tracker, history navigator, contextual help navigator, then payment
     * navigator.
     */
    public static MoreActionNavigator newInstance(HistoryEventTrackingRepository repository,
            SplitTheBillTracker splitTheBillTracker, TopUpTracker topUpTracker,
            HistoryNavigatorImpl historyNavigator,
            ContextualHelpNavigator contextualHelpNavigator, PaymentNavigator paymentNavigator) {
        return new MoreActionNavigator(repository, splitTheBillTracker, topUpTracker, historyNavigator, contextualHelpNavigator, paymentNavigator);
    }
}
