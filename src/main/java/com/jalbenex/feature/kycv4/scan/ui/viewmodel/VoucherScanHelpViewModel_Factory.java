/*
 * Builds VoucherScanHelpViewModel from a RequestCustomerCareHelp use case. get() reads
 * helpProvider on each call and passes the value to newInstance, which calls the constructor. A
 * new view model comes back every time.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel;

import com.jalbenex.feature.kycv4.scan.domain.usecase.RequestCustomerCareHelp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanHelpViewModel_Factory implements Factory<VoucherScanHelpViewModel> {
  public Provider<RequestCustomerCareHelp> helpProvider;

  @Override
  public VoucherScanHelpViewModel get() {
    // helpProvider is dereferenced here, so it must be set before the first get() call or a
    // NullPointerException follows.
    return newInstance(helpProvider.get());
  }

  public static VoucherScanHelpViewModel newInstance(RequestCustomerCareHelp help) {
    return new VoucherScanHelpViewModel(help);
  }
}
