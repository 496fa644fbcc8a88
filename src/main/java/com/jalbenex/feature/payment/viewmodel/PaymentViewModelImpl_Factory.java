/*
 * Builds PaymentViewModelImpl from fourteen dependencies. Thirteen are resolved through their
 * providers inside get(). The Member provider is passed on as a Provider, so the view model
 * decides when to read the member. newInstance forwards all fourteen arguments unchanged and in
 * the same order to the constructor, so code that already holds the objects can build a view model
 * without this factory's fields.
 */
package com.jalbenex.feature.payment.viewmodel;

import android.content.Context;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.legacypayment.LegacyPaymentViewModel;
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot;
import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.payment.usecase.AutomaticP2PToLydianIfNeed;
import com.jalbenex.feature.payment.usecase.AutomaticP2PToPaymentRequestIfNeed;
import com.jalbenex.feature.payment.usecase.AutomaticP2PToRecurringTransactionIfNeed;
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker;
import com.jalbenex.feature.savings.api.domain.usecase.SendSavingsWithdrawal;
import com.jalbenex.feature.tracking.TrackingManager;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This records ApplicationContext as the qualifier used among the dependencies, and
 * contextProvider is the only Context here, so it supplies the context bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentViewModelImpl_Factory implements Factory<PaymentViewModelImpl> {
  /**
   * All fourteen provider fields are public and are set from outside. get() reads every one of
   * them, so each must be non-null before the first call.
   */
  public Provider<AutomaticP2PToLydianIfNeed> automaticP2PToLydianIfNeedProvider;

  public Provider<AutomaticP2PToPaymentRequestIfNeed> automaticP2PToPaymentRequestIfNeedProvider;

  public Provider<AutomaticP2PToRecurringTransactionIfNeed> automaticP2PToRecurringTransactionIfNeedProvider;

  public Provider<RequestTracker> requestTrackerProvider;

  /**
   * get() never dereferences this field, so even a null value reaches the constructor unchanged;
   * any check on it is left to PaymentViewModelImpl.
   */
  public Provider<Member> memberProvider;

  public Provider<PaymentTracker> paymentTrackerProvider;

  public Provider<CheckFirstMoneyPot> checkFirstMoneyPotProvider;

  /**
   * LegacyPaymentViewModel is injected as a plain dependency, so each view model built here gets
   * whatever instance this provider returns at build time.
   */
  public Provider<LegacyPaymentViewModel> legacyPaymentViewModelProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<SendSavingsWithdrawal> sendSavingsWithdrawalProvider;

  public Provider<DeviceIdentifier> deviceIdentifierProvider;

  public Provider<Context> contextProvider;

  @Override
  public PaymentViewModelImpl get() {
    // memberProvider is handed over unresolved, unlike every other dependency. The view model
    // obtains a Member only when it calls get(), so the member may be resolved after construction
    // and more than once. The other thirteen providers are resolved here, left to right, once per
    // call.
    return newInstance(automaticP2PToLydianIfNeedProvider.get(), automaticP2PToPaymentRequestIfNeedProvider.get(),
        automaticP2PToRecurringTransactionIfNeedProvider.get(), requestTrackerProvider.get(), memberProvider,
        paymentTrackerProvider.get(), checkFirstMoneyPotProvider.get(), legacyPaymentViewModelProvider.get(),
        flippingStateProvider.get(), trackingManagerProvider.get(), getMainAccountProvider.get(),
        sendSavingsWithdrawalProvider.get(), deviceIdentifierProvider.get(), contextProvider.get());
  }

  /**
   * It is static and makes no checks. The fifth parameter is a Provider<Member>, so a caller that
   * already holds a Member must wrap it in a provider before passing it in.
   */
  public static PaymentViewModelImpl newInstance(AutomaticP2PToLydianIfNeed automaticP2PToLydianIfNeed,
      AutomaticP2PToPaymentRequestIfNeed automaticP2PToPaymentRequestIfNeed,
      AutomaticP2PToRecurringTransactionIfNeed automaticP2PToRecurringTransactionIfNeed,
      RequestTracker requestTracker, Provider<Member> memberProvider, PaymentTracker paymentTracker,
      CheckFirstMoneyPot checkFirstMoneyPot, LegacyPaymentViewModel legacyPaymentViewModel,
      FlippingState flippingState, TrackingManager trackingManager, GetMainAccount getMainAccount,
      SendSavingsWithdrawal sendSavingsWithdrawal, DeviceIdentifier deviceIdentifier,
      Context context) {
    // The arguments go to the constructor in the order they arrive, with no validation.
    return new PaymentViewModelImpl(automaticP2PToLydianIfNeed, automaticP2PToPaymentRequestIfNeed,
        automaticP2PToRecurringTransactionIfNeed, requestTracker, memberProvider, paymentTracker,
        checkFirstMoneyPot, legacyPaymentViewModel, flippingState, trackingManager, getMainAccount,
        sendSavingsWithdrawal, deviceIdentifier, context);
  }
}
