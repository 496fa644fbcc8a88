/*
 * Fills the eighteen injected fields of a SummaryViewActivity. The constructor stores one provider
 * per field; injectMembers then resolves each provider and writes the value through a static
 * per-field setter, in declaration order. Member is the exception: its provider itself is stored
 * on the activity, so Member is resolved when the activity asks for it, not at injection time. The
 * static setters are public, each assigns exactly one field with no checks, and any of them can be
 * called on its own.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.models.Member;
import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.bankconnect.PayToBank;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.iban.domain.usecase.GetIbanLocal;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot;
import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.feature.topup.ui.TopUpNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryViewActivity_MembersInjector implements MembersInjector<SummaryViewActivity> {
  /**
   * Providers are final and set once in the constructor; the injector reuses them for every
   * activity it fills, calling get afresh each time.
   */
  private final Provider<CheckFirstMoneyPot> checkFirstMoneyPotProvider;

  private final Provider<DeviceIdentifier> deviceIdentifierProvider;

  private final Provider<FlippingState> flippingStateProvider;

  private final Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider;

  /**
   * Shares the FeatureSynchronizer type with homeFeatureSynchronizerProvider but is a separate
   * provider, so the two activity fields can receive different instances.
   */
  private final Provider<FeatureSynchronizer> accountSynchronizerProvider;

  private final Provider<CvvHelper> cvvHelperProvider;

  private final Provider<TopUpNavigator> topUpNavigatorProvider;

  private final Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  private final Provider<TopUpTracker> topUpTrackerProvider;

  private final Provider<PayToBank> payToBankProvider;

  private final Provider<KycNavigator> kycNavigatorProvider;

  private final Provider<HistoryNavigator> historyNavigatorProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  /**
   * Held as a Provider<Member> and handed over as is; this class never calls get on it.
   */
  private final Provider<Member> memberProvider;

  private final Provider<GetIbanLocal> getIbanLocalProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<FeatureSynchronizer> homeFeatureSynchronizerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Parameters are positional and must arrive in this order; with FeatureSynchronizer as both the
   * fifth and the seventeenth parameter, swapping those two still compiles and silently crosses
   * the accountSynchronizer and homeFeatureSynchronizer fields.
   */
  public SummaryViewActivity_MembersInjector(
      Provider<CheckFirstMoneyPot> checkFirstMoneyPotProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<FlippingState> flippingStateProvider,
      Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider,
      Provider<FeatureSynchronizer> accountSynchronizerProvider,
      Provider<CvvHelper> cvvHelperProvider, Provider<TopUpNavigator> topUpNavigatorProvider,
      Provider<InstantLoanNavigator> instantLoanNavigatorProvider,
      Provider<TopUpTracker> topUpTrackerProvider, Provider<PayToBank> payToBankProvider,
      Provider<KycNavigator> kycNavigatorProvider,
      Provider<HistoryNavigator> historyNavigatorProvider,
      Provider<PaymentTracker> paymentTrackerProvider, Provider<Member> memberProvider,
      Provider<GetIbanLocal> getIbanLocalProvider, Provider<AppConfig> appConfigProvider,
      Provider<FeatureSynchronizer> homeFeatureSynchronizerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // The constructor only stores references; nothing is resolved until injectMembers runs, so
    // building the injector creates no dependencies.
    this.checkFirstMoneyPotProvider = checkFirstMoneyPotProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.flippingStateProvider = flippingStateProvider;
    this.paymentErrorPopupBuilderProvider = paymentErrorPopupBuilderProvider;
    this.accountSynchronizerProvider = accountSynchronizerProvider;
    this.cvvHelperProvider = cvvHelperProvider;
    this.topUpNavigatorProvider = topUpNavigatorProvider;
    this.instantLoanNavigatorProvider = instantLoanNavigatorProvider;
    this.topUpTrackerProvider = topUpTrackerProvider;
    this.payToBankProvider = payToBankProvider;
    this.kycNavigatorProvider = kycNavigatorProvider;
    this.historyNavigatorProvider = historyNavigatorProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.memberProvider = memberProvider;
    this.getIbanLocalProvider = getIbanLocalProvider;
    this.appConfigProvider = appConfigProvider;
    this.homeFeatureSynchronizerProvider = homeFeatureSynchronizerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Each line resolves its provider and assigns at once, so a provider that throws leaves the
   * fields before it set and the ones after it untouched, and the activity ends up partly
   * injected.
   */
  @Override
  public void injectMembers(SummaryViewActivity instance) {
    injectCheckFirstMoneyPot(instance, checkFirstMoneyPotProvider.get());
    injectDeviceIdentifier(instance, deviceIdentifierProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectPaymentErrorPopupBuilder(instance, paymentErrorPopupBuilderProvider.get());
    injectAccountSynchronizer(instance, accountSynchronizerProvider.get());
    injectCvvHelper(instance, cvvHelperProvider.get());
    injectTopUpNavigator(instance, topUpNavigatorProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectTopUpTracker(instance, topUpTrackerProvider.get());
    injectPayToBank(instance, payToBankProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectHistoryNavigator(instance, historyNavigatorProvider.get());
    injectPaymentTracker(instance, paymentTrackerProvider.get());
    // Unlike every other line this passes the provider, not its get result, so no Member is
    // created during injection; the activity calls get on the stored provider later and receives
    // whatever the binding supplies at that moment.
    injectMemberProvider(instance, memberProvider);
    injectGetIbanLocal(instance, getIbanLocalProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // Uses the second FeatureSynchronizer provider, independent of the one resolved for
    // accountSynchronizer above.
    injectHomeFeatureSynchronizer(instance, homeFeatureSynchronizerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Each static setter writes one activity field directly, so the field must not be private and
   * must be reachable from this package; the annotation names the fully qualified field it
   * targets.
   */
  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.checkFirstMoneyPot")
  public static void injectCheckFirstMoneyPot(SummaryViewActivity instance,
      CheckFirstMoneyPot checkFirstMoneyPot) {
    // No null check is made; the value is stored exactly as given.
    instance.checkFirstMoneyPot = checkFirstMoneyPot;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.deviceIdentifier")
  public static void injectDeviceIdentifier(SummaryViewActivity instance,
      DeviceIdentifier deviceIdentifier) {
    instance.deviceIdentifier = deviceIdentifier;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.flippingState")
  public static void injectFlippingState(SummaryViewActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.paymentErrorPopupBuilder")
  public static void injectPaymentErrorPopupBuilder(SummaryViewActivity instance,
      PaymentErrorPopupBuilder paymentErrorPopupBuilder) {
    instance.paymentErrorPopupBuilder = paymentErrorPopupBuilder;
  }

  /**
   * Fills the account synchronizer; injectHomeFeatureSynchronizer fills the other field of the
   * same type.
   */
  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.accountSynchronizer")
  public static void injectAccountSynchronizer(SummaryViewActivity instance,
      FeatureSynchronizer accountSynchronizer) {
    instance.accountSynchronizer = accountSynchronizer;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.cvvHelper")
  public static void injectCvvHelper(SummaryViewActivity instance, CvvHelper cvvHelper) {
    instance.cvvHelper = cvvHelper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.topUpNavigator")
  public static void injectTopUpNavigator(SummaryViewActivity instance,
      TopUpNavigator topUpNavigator) {
    instance.topUpNavigator = topUpNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(SummaryViewActivity instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.topUpTracker")
  public static void injectTopUpTracker(SummaryViewActivity instance, TopUpTracker topUpTracker) {
    instance.topUpTracker = topUpTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.payToBank")
  public static void injectPayToBank(SummaryViewActivity instance, PayToBank payToBank) {
    instance.payToBank = payToBank;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.kycNavigator")
  public static void injectKycNavigator(SummaryViewActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.historyNavigator")
  public static void injectHistoryNavigator(SummaryViewActivity instance,
      HistoryNavigator historyNavigator) {
    instance.historyNavigator = historyNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.paymentTracker")
  public static void injectPaymentTracker(SummaryViewActivity instance,
      PaymentTracker paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }

  /**
   * The only setter taking a Provider rather than a value, matching a Provider<Member> field on
   * the activity; changing that field to Member would mean changing both this setter and the
   * matching line in injectMembers.
   */
  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.memberProvider")
  public static void injectMemberProvider(SummaryViewActivity instance,
      Provider<Member> memberProvider) {
    // The provider reference is stored, so the activity and this injector share the same provider
    // object.
    instance.memberProvider = memberProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.getIbanLocal")
  public static void injectGetIbanLocal(SummaryViewActivity instance, GetIbanLocal getIbanLocal) {
    instance.getIbanLocal = getIbanLocal;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.appConfig")
  public static void injectAppConfig(SummaryViewActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Takes the same type as injectAccountSynchronizer; calling the wrong one of the two compiles
   * fine but fills the other field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.homeFeatureSynchronizer")
  public static void injectHomeFeatureSynchronizer(SummaryViewActivity instance,
      FeatureSynchronizer homeFeatureSynchronizer) {
    instance.homeFeatureSynchronizer = homeFeatureSynchronizer;
  }

  /**
   * Last field set by injectMembers, after every other provider has been resolved.
   */
  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(SummaryViewActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
