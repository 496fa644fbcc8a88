/*
 * Builds CreditLineInstallmentViewModel for Dagger: get pulls a CreditLineMonthlyInstallmentsGet
 * from the provider field and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.creditline.installments;

import com.jalbenex.feature.creditline.usecase.CreditLineMonthlyInstallmentsGet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineInstallmentViewModel_Factory implements Factory<CreditLineInstallmentViewModel> {
  /**
   * Read on every get call, so each view model receives whatever instance the provider returns at
   * that moment.
   */
  public Provider<CreditLineMonthlyInstallmentsGet> monthlyInstallmentsGetProvider;

  @Override
  public CreditLineInstallmentViewModel get() {
    return newInstance(monthlyInstallmentsGetProvider.get());
  }

  public static CreditLineInstallmentViewModel newInstance(
      CreditLineMonthlyInstallmentsGet monthlyInstallmentsGet) {
    return new CreditLineInstallmentViewModel(monthlyInstallmentsGet);
  }
}
