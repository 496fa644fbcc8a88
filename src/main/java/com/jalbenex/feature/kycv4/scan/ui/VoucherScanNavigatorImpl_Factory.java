/*
 * Supplies VoucherScanNavigatorImpl objects that need no dependencies. get() and newInstance()
 * each construct a new navigator per call, so no navigator is shared between callers.
 */
package com.jalbenex.feature.kycv4.scan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanNavigatorImpl_Factory implements Factory<VoucherScanNavigatorImpl> {
  @Override
  public VoucherScanNavigatorImpl get() {
    return newInstance();
  }

  public static VoucherScanNavigatorImpl newInstance() {
    return new VoucherScanNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this single shared object can serve every request.
     */
    public static final VoucherScanNavigatorImpl_Factory INSTANCE = new VoucherScanNavigatorImpl_Factory();
  }
}
