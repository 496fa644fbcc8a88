/*
 * Supplies the VoucherScanNavigator interface from the scan.ui package. get() takes a
 * VoucherScanNavigatorImpl from implProvider and passes it to the module's
 * provideVoucherScanNavigator(), whose result is null-checked before it is returned. The scope
 * metadata is Singleton, yet this class caches nothing.
 */
package com.jalbenex.feature.kycv4.scan.di;

import com.jalbenex.feature.kycv4.scan.ui.VoucherScanNavigator;
import com.jalbenex.feature.kycv4.scan.ui.VoucherScanNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanModule_ProvideVoucherScanNavigatorFactory implements Factory<VoucherScanNavigator> {
  /**
   * Both module and implProvider must be set before get(), which dereferences them without checks.
   */
  public VoucherScanModule module;

  public Provider<VoucherScanNavigatorImpl> implProvider;

  @Override
  public VoucherScanNavigator get() {
    return provideVoucherScanNavigator(module, implProvider.get());
  }

  public static VoucherScanNavigator provideVoucherScanNavigator(VoucherScanModule instance,
      VoucherScanNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherScanNavigator(impl));
  }
}
