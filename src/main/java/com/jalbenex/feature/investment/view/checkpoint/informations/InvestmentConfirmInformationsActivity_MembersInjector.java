/*
 * Fills InvestmentConfirmInformationsActivity's investTracker field. injectMembers calls get on
 * the provider on every run, so each injected activity receives whatever InvestTracker the
 * provider yields then. The static injectInvestTracker lets a caller set the field with a value it
 * already holds.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentConfirmInformationsActivity_MembersInjector implements MembersInjector<InvestmentConfirmInformationsActivity> {
    private final Provider<InvestTracker> investTrackerProvider;

    public InvestmentConfirmInformationsActivity_MembersInjector(Provider<InvestTracker> investTrackerProvider) {
        this.investTrackerProvider = investTrackerProvider;
    }

    @Override
    public void injectMembers(InvestmentConfirmInformationsActivity instance) {
        injectInvestTracker(instance, this.investTrackerProvider.get());
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.informations.InvestmentConfirmInformationsActivity.investTracker")
    public static void injectInvestTracker(InvestmentConfirmInformationsActivity instance, InvestTracker investTracker) {
        // Direct field write; investTracker must stay non-private and keep the name in the
        // signature annotation.
        instance.investTracker = investTracker;
    }
}
