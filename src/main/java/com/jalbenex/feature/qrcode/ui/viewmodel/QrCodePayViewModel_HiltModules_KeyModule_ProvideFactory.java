/*
 * Supplies QrCodePayViewModel's key string. get() delegates to provide(), which calls
 * KeyModule.provide() and throws through checkNotNullFromProvides if the module returns null.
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
public final class QrCodePayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrCodePayViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * A single shared instance is enough because the factory keeps no state between calls.
     */
    public static final QrCodePayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodePayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
