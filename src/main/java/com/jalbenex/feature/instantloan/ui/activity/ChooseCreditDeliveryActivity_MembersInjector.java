/*
 * Fills seventeen fields of a ChooseCreditDeliveryActivity, covering navigators, use cases, event
 * trackers, flipping state and a feature synchronizer. injectMembers walks the providers in a
 * fixed order. For sixteen of them it calls get and hands the object to a static setter that
 * writes one field. The MemberInfo provider is passed through unresolved, so the activity decides
 * when to read it. Every provider field must be assigned before injectMembers runs. A null one
 * throws NullPointerException midway and leaves only the earlier fields written.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import com.jalbenex.feature.account.usecase.GetAccounts;
import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker;
import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator;
import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans;
import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanProfile;
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanGetOffers;
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl;
import com.jalbenex.feature.instantloan.yc.domain.model.usecase.GetMaturities;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseCreditDeliveryActivity_MembersInjector implements MembersInjector<ChooseCreditDeliveryActivity> {
  /**
   * Each provider maps to one activity field of the same base name. They are read only in
   * injectMembers.
   */
  public Provider<InstantLoanNavigatorImpl> instantLoanNavigatorProvider;
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<RemediationNavigator> remediationNavigatorProvider;
  public Provider<CreditLineNavigator> creditLineNavigatorProvider;
  public Provider<LydiaOfferNavigator> lydiaOfferNavigatorProvider;
  public Provider<LydiaLoansNavigator> lydiaLoansNavigatorProvider;
  public Provider<GetInstantLoanProfile> getInstantLoanProfileProvider;
  /**
   * Typed Provider<MemberInfo>, and unlike its neighbours it is never resolved here. The provider
   * object itself reaches the activity, so MemberInfo is fetched only when the activity calls get.
   */
  public Provider<MemberInfo> memberInfoProviderProvider;
  public Provider<GetMaturities> getMaturitiesProvider;
  public Provider<ObserveIbans> observeIbansProvider;
  public Provider<InstantLoanEvenTracker> instantLoanEventTrackerProvider;
  public Provider<CreditLineEventTracker> creditLineEventTrackerProvider;
  public Provider<ACPREventTracker> acprEventTrackerProvider;
  public Provider<GetAccounts> getAccountsProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InstantLoanGetOffers> getInstantLoanOffersProvider;
  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  /**
   * Calls follow the field order above. Each get runs once per injection, so instances are shared
   * or fresh only as their Dagger bindings dictate.
   */
  @Override
  public void injectMembers(ChooseCreditDeliveryActivity instance) {
    // Starts with the concrete InstantLoanNavigatorImpl, so the activity field must accept that
    // class rather than an interface.
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectRemediationNavigator(instance, remediationNavigatorProvider.get());
    injectCreditLineNavigator(instance, creditLineNavigatorProvider.get());
    injectLydiaOfferNavigator(instance, lydiaOfferNavigatorProvider.get());
    injectLydiaLoansNavigator(instance, lydiaLoansNavigatorProvider.get());
    injectGetInstantLoanProfile(instance, getInstantLoanProfileProvider.get());
    // Passes memberInfoProviderProvider without calling get, so no MemberInfo is created during
    // injection.
    injectMemberInfoProvider(instance, memberInfoProviderProvider);
    injectGetMaturities(instance, getMaturitiesProvider.get());
    injectObserveIbans(instance, observeIbansProvider.get());
    injectInstantLoanEventTracker(instance, instantLoanEventTrackerProvider.get());
    injectCreditLineEventTracker(instance, creditLineEventTrackerProvider.get());
    injectAcprEventTracker(instance, acprEventTrackerProvider.get());
    injectGetAccounts(instance, getAccountsProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectGetInstantLoanOffers(instance, getInstantLoanOffersProvider.get());
    injectFeatureSynchronizer(instance, featureSynchronizerProvider.get());
  }

  /**
   * Writes instantLoanNavigator. The annotation string records the exact field name this setter
   * targets.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(ChooseCreditDeliveryActivity instance,
      InstantLoanNavigatorImpl instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  /**
   * Public and static, so a caller can set kycNavigator alone without any provider.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.kycNavigator")
  public static void injectKycNavigator(ChooseCreditDeliveryActivity instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  /**
   * Writes remediationNavigator with the third object resolved in injectMembers.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.remediationNavigator")
  public static void injectRemediationNavigator(ChooseCreditDeliveryActivity instance,
      RemediationNavigator remediationNavigator) {
    instance.remediationNavigator = remediationNavigator;
  }

  /**
   * Writes creditLineNavigator; the value comes from creditLineNavigatorProvider.get.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.creditLineNavigator")
  public static void injectCreditLineNavigator(ChooseCreditDeliveryActivity instance,
      CreditLineNavigator creditLineNavigator) {
    instance.creditLineNavigator = creditLineNavigator;
  }

  /**
   * Writes lydiaOfferNavigator; the value comes from lydiaOfferNavigatorProvider.get in
   * injectMembers.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.lydiaOfferNavigator")
  public static void injectLydiaOfferNavigator(ChooseCreditDeliveryActivity instance,
      LydiaOfferNavigator lydiaOfferNavigator) {
    instance.lydiaOfferNavigator = lydiaOfferNavigator;
  }

  /**
   * Writes lydiaLoansNavigator, the last of the six navigator fields set in order.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.lydiaLoansNavigator")
  public static void injectLydiaLoansNavigator(ChooseCreditDeliveryActivity instance,
      LydiaLoansNavigator lydiaLoansNavigator) {
    instance.lydiaLoansNavigator = lydiaLoansNavigator;
  }

  /**
   * Writes getInstantLoanProfile, the first use-case field filled.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.getInstantLoanProfile")
  public static void injectGetInstantLoanProfile(ChooseCreditDeliveryActivity instance,
      GetInstantLoanProfile getInstantLoanProfile) {
    instance.getInstantLoanProfile = getInstantLoanProfile;
  }

  /**
   * Takes a Provider rather than a MemberInfo, so the activity field holds the provider and must
   * call get to obtain a value.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.memberInfoProvider")
  public static void injectMemberInfoProvider(ChooseCreditDeliveryActivity instance,
      Provider<MemberInfo> memberInfoProvider) {
    instance.memberInfoProvider = memberInfoProvider;
  }

  /**
   * Writes getMaturities from getMaturitiesProvider.get, right after the MemberInfo provider is
   * stored.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.getMaturities")
  public static void injectGetMaturities(ChooseCreditDeliveryActivity instance,
      GetMaturities getMaturities) {
    instance.getMaturities = getMaturities;
  }

  /**
   * Writes observeIbans with the object resolved ninth in injectMembers.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.observeIbans")
  public static void injectObserveIbans(ChooseCreditDeliveryActivity instance,
      ObserveIbans observeIbans) {
    instance.observeIbans = observeIbans;
  }

  /**
   * Parameter type InstantLoanEvenTracker is written to the instantLoanEventTracker field named in
   * the annotation.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.instantLoanEventTracker")
  public static void injectInstantLoanEventTracker(ChooseCreditDeliveryActivity instance,
      InstantLoanEvenTracker instantLoanEventTracker) {
    instance.instantLoanEventTracker = instantLoanEventTracker;
  }

  /**
   * Writes creditLineEventTracker, the second of three tracker fields set back to back.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.creditLineEventTracker")
  public static void injectCreditLineEventTracker(ChooseCreditDeliveryActivity instance,
      CreditLineEventTracker creditLineEventTracker) {
    instance.creditLineEventTracker = creditLineEventTracker;
  }

  /**
   * Writes acprEventTracker, the last tracker field set.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.acprEventTracker")
  public static void injectAcprEventTracker(ChooseCreditDeliveryActivity instance,
      ACPREventTracker acprEventTracker) {
    instance.acprEventTracker = acprEventTracker;
  }

  /**
   * Writes getAccounts from getAccountsProvider.get.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.getAccounts")
  public static void injectGetAccounts(ChooseCreditDeliveryActivity instance,
      GetAccounts getAccounts) {
    instance.getAccounts = getAccounts;
  }

  /**
   * Writes flippingState with the value resolved when injectMembers runs, not later.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.flippingState")
  public static void injectFlippingState(ChooseCreditDeliveryActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  /**
   * Writes getInstantLoanOffers; the field name differs from the InstantLoanGetOffers type name,
   * and the annotation string keeps the field name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.getInstantLoanOffers")
  public static void injectGetInstantLoanOffers(ChooseCreditDeliveryActivity instance,
      InstantLoanGetOffers getInstantLoanOffers) {
    instance.getInstantLoanOffers = getInstantLoanOffers;
  }

  /**
   * Runs last, so featureSynchronizer is the final field set before injection completes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity.featureSynchronizer")
  public static void injectFeatureSynchronizer(ChooseCreditDeliveryActivity instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;
  }
}
