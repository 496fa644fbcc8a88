/*
 * Supplies VoucherScanNavigator objects through Dagger's Factory interface: get() delegates to
 * newInstance(), which calls the no-argument constructor. Each call therefore yields a fresh
 * navigator.
 */
package com.jalbenex.feature.kycv4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanNavigator_Factory implements Factory<VoucherScanNavigator> {
  @Override
  public VoucherScanNavigator get() {
    return newInstance();
  }

  public static VoucherScanNavigator newInstance() {
    return new VoucherScanNavigator();
  }

  /**
   * Holds one shared factory, created the first time this holder class is used; the factory keeps
   * no state, so one copy serves every caller.
   */
  public static final class InstanceHolder {
    public static final VoucherScanNavigator_Factory INSTANCE = new VoucherScanNavigator_Factory();
  }
}
