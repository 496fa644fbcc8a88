/*
 * Fills three fields on InvestmentCheckpointActivity: investTracker, investmentNavigator and
 * preferences. injectMembers resolves each provider once per call and assigns through the static
 * helpers. Those helpers also let a caller set a single field with a value it already holds,
 * without going through a provider.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentCheckpointActivity_MembersInjector implements MembersInjector<InvestmentCheckpointActivity> {
    /**
     * Each provider is read only inside injectMembers, never stored as a resolved value.
     */
    private final Provider<InvestTracker> trackerProvider;
    private final Provider<InvestmentNavigatorImpl> navigatorProvider;
    private final Provider<SharedPreferencesManager> preferencesManagerProvider;

    public InvestmentCheckpointActivity_MembersInjector(Provider<InvestTracker> trackerProvider, Provider<InvestmentNavigatorImpl> navigatorProvider, Provider<SharedPreferencesManager> preferencesManagerProvider) {
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public void injectMembers(InvestmentCheckpointActivity instance) {
        // Fields are set in the order tracker, navigator, preferences; if one provider throws, the
        // fields after it stay unset.
        injectInvestTracker(instance, this.trackerProvider.get());
        injectInvestmentNavigator(instance, this.navigatorProvider.get());
        injectPreferences(instance, this.preferencesManagerProvider.get());
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckpointActivity.investTracker")
    public static void injectInvestTracker(InvestmentCheckpointActivity instance, InvestTracker tracker) {
        // Writes the field directly, so investTracker must stay non-private and keep the name
        // given in the signature annotation.
        instance.investTracker = tracker;
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckpointActivity.investmentNavigator")
    public static void injectInvestmentNavigator(InvestmentCheckpointActivity instance, InvestmentNavigatorImpl navigator) {
        // The field receives the concrete InvestmentNavigatorImpl type, not an interface, so the
        // field's declared type must accept it.
        instance.investmentNavigator = navigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckpointActivity.preferences")
    public static void injectPreferences(InvestmentCheckpointActivity instance, SharedPreferencesManager preferencesManager) {
        // The signature annotation names the field preferences, so a rename must change both.
        instance.preferences = preferencesManager;
    }
}
