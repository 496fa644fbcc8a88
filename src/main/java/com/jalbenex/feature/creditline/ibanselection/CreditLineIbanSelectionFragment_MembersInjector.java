/*
 * Fills the fragment's injected fields from Dagger providers. The constructor keeps one provider
 * per dependency, and injectMembers calls get() on each and hands the result to a static setter
 * that writes the matching fragment field. The static setters can also be called on their own to
 * set a single field.
 */
package com.jalbenex.feature.creditline.ibanselection;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineIbanSelectionFragment_MembersInjector implements MembersInjector<CreditLineIbanSelectionFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared depends on how the binding is scoped.
   */
  private final Provider<KycNavigator> kycNavigatorProvider;

  private final Provider<RemediationNavigator> remediationNavigatorProvider;

  private final Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  private final Provider<FeatureSynchronizer> featureSynchronizerProvider;

  private final Provider<CreditLineEventTracker> eventTrackerProvider;

  /**
   * Providers are stored as given and are not resolved until injectMembers runs.
   */
  public CreditLineIbanSelectionFragment_MembersInjector(
      Provider<KycNavigator> kycNavigatorProvider, Provider<RemediationNavigator> remediationNavigatorProvider,
      Provider<InstantLoanNavigator> instantLoanNavigatorProvider, Provider<FeatureSynchronizer> featureSynchronizerProvider,
      Provider<CreditLineEventTracker> eventTrackerProvider) {
    this.kycNavigatorProvider = kycNavigatorProvider;
    this.remediationNavigatorProvider = remediationNavigatorProvider;
    this.instantLoanNavigatorProvider = instantLoanNavigatorProvider;
    this.featureSynchronizerProvider = featureSynchronizerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(CreditLineIbanSelectionFragment instance) {
    // Fields are set in a fixed order; each provider's get() runs just before its own setter, so a
    // provider that throws leaves the fields after it unset.
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectRemediationNavigator(instance, remediationNavigatorProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectFeatureSynchronizer(instance, featureSynchronizerProvider.get());
    injectCreditLineEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The setter writes the field directly, so the fragment field must be visible from this package;
   * the annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.ibanselection.CreditLineIbanSelectionFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineIbanSelectionFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.creditLineEventTracker = eventTracker;
  }

  /**
   * Same direct assignment as the other setters; nothing is checked for null.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.ibanselection.CreditLineIbanSelectionFragment.featureSynchronizer")
  public static void injectFeatureSynchronizer(CreditLineIbanSelectionFragment instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.ibanselection.CreditLineIbanSelectionFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(CreditLineIbanSelectionFragment instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.ibanselection.CreditLineIbanSelectionFragment.kycNavigator")
  public static void injectKycNavigator(CreditLineIbanSelectionFragment instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.ibanselection.CreditLineIbanSelectionFragment.remediationNavigator")
  public static void injectRemediationNavigator(CreditLineIbanSelectionFragment instance,
      RemediationNavigator remediationNavigator) {
    instance.remediationNavigator = remediationNavigator;
  }
}
