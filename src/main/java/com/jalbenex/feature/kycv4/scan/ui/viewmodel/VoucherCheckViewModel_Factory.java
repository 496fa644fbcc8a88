/*
 * Builds VoucherCheckViewModel from a KycSharedViewModel. get() reads modelProvider once per call
 * and passes the result to newInstance, which calls the constructor directly. Each call returns a
 * new view model.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherCheckViewModel_Factory implements Factory<VoucherCheckViewModel> {
  public Provider<KycSharedViewModel> modelProvider;

  @Override
  public VoucherCheckViewModel get() {
    // modelProvider must be assigned before this runs, or the dereference throws
    // NullPointerException.
    return newInstance(modelProvider.get());
  }

  public static VoucherCheckViewModel newInstance(KycSharedViewModel model) {
    return new VoucherCheckViewModel(model);
  }
}
