/*
 * Builds VoucherScanTrackingManager objects from the application Context. get() reads
 * contextProvider at call time and hands the context to newInstance, which can also be called
 * directly. Each call returns a new manager.
 */
package com.jalbenex.feature.kycv4.scan.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VoucherScanTrackingManager_Factory implements Factory<VoucherScanTrackingManager> {
  /**
   * get() dereferences this field on every call, so it must hold a provider before get() is first
   * used.
   */
  public Provider<Context> contextProvider;

  @Override
  public VoucherScanTrackingManager get() {
    return newInstance(contextProvider.get());
  }

  public static VoucherScanTrackingManager newInstance(Context context) {
    return new VoucherScanTrackingManager(context);
  }
}
