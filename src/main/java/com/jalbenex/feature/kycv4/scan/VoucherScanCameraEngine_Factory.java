/*
 * Creates a new VoucherScanCameraEngine on each get(), passing the Context taken from
 * contextProvider, which the qualifier metadata marks as the application context.
 */
package com.jalbenex.feature.kycv4.scan;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VoucherScanCameraEngine_Factory implements Factory<VoucherScanCameraEngine> {
  /**
   * Must be assigned before get(), which reads it without a null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public VoucherScanCameraEngine get() {
    return newInstance(contextProvider.get());
  }

  public static VoucherScanCameraEngine newInstance(Context context) {
    return new VoucherScanCameraEngine(context);
  }
}
