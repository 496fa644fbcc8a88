/*
 * Factory for QRCodeScanViewModel's key string. Both get() and provide() call KeyModule.provide()
 * and pass the result through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.jalbenex.feature.qrcode.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QRCodeScanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * One shared instance is enough because the factory has no fields.
     */
    public static final QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
