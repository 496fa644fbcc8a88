/*
 * Builds CashOutViewModel objects for Dagger. get() takes a PaymentViewModel from
 * paymentViewModelProvider and passes it to newInstance(), which calls the constructor.
 */
package com.jalbenex.feature.cashout.ui.viewmodel;

import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() returns a new view model. The provider must be set first,
 * or get() throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOutViewModel_Factory implements Factory<CashOutViewModel> {
  public Provider<PaymentViewModel> paymentViewModelProvider;

  @Override
  public CashOutViewModel get() {
    return newInstance(paymentViewModelProvider.get());
  }

  public static CashOutViewModel newInstance(PaymentViewModel paymentViewModel) {
    return new CashOutViewModel(paymentViewModel);
  }
}
