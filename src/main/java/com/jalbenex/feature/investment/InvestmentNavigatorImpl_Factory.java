/*
 * Builds InvestmentNavigatorImpl from nine dependencies, each held in its own javax.inject
 * Provider field. get() resolves every provider and passes the results to newInstance(), which
 * calls the constructor directly. Code that already holds the objects can call newInstance() and
 * skip the providers. The factory caches nothing, so each get() builds a new navigator; the
 * recorded Singleton scope is left for the owning Dagger component to apply.
 */
package com.jalbenex.feature.investment;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.usecase.GetInvestmentQuestions;
import com.jalbenex.feature.investment.usecase.GetInvestmentTerms;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InvestmentNavigatorImpl_Factory implements Factory<InvestmentNavigatorImpl> {
  /**
   * Each provider field must be set to a non-null Provider before get() runs, because get()
   * dereferences all nine.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<GetInvestmentQuestions> getInvestmentQuestionsProvider;

  public Provider<GetInvestmentTerms> getInvestmentTermsProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<RemediationNavigator> remediationNavigatorProvider;

  public Provider<InvestTracker> investTrackerProvider;

  public Provider<InvestmentRegistrationStateManager> registrationStateManagerProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<GetOptionalMemberInfoSingle> getOptionalMemberInfoSingleProvider;

  @Override
  public InvestmentNavigatorImpl get() {
    // Providers are called in constructor-argument order, so one with side effects runs before
    // those listed after it. newInstance() adds no null check of its own on what they return.
    return newInstance(sharedPreferencesManagerProvider.get(), getInvestmentQuestionsProvider.get(), getInvestmentTermsProvider.get(), kycNavigatorProvider.get(), remediationNavigatorProvider.get(), investTrackerProvider.get(), registrationStateManagerProvider.get(), flippingStateProvider.get(), getOptionalMemberInfoSingleProvider.get());
  }

  /**
   * Parameter order must match the InvestmentNavigatorImpl constructor. All nine parameter types
   * differ, so the compiler rejects a misordered call. Adding or removing a dependency means
   * editing this signature, the field list and get() together.
   */
  public static InvestmentNavigatorImpl newInstance(SharedPreferencesManager sharedPreferencesManager,
      GetInvestmentQuestions getInvestmentQuestions, GetInvestmentTerms getInvestmentTerms,
      KycNavigator kycNavigator, RemediationNavigator remediationNavigator,
      InvestTracker investTracker, InvestmentRegistrationStateManager registrationStateManager,
      FlippingState flippingState, GetOptionalMemberInfoSingle getOptionalMemberInfoSingle) {
    return new InvestmentNavigatorImpl(sharedPreferencesManager, getInvestmentQuestions, getInvestmentTerms, kycNavigator, remediationNavigator, investTracker, registrationStateManager, flippingState, getOptionalMemberInfoSingle);
  }
}
