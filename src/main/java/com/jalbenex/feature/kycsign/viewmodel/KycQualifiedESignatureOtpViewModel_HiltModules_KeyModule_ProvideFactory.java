/*
 * Dagger factory for the key string contributed by
 * KycQualifiedESignatureOtpViewModel_HiltModules.KeyModule. The instance get and the static
 * provide share one code path.
 */
package com.jalbenex.feature.kycsign.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycQualifiedESignatureOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException when KeyModule.provide returns null. The failure therefore shows
    // up here instead of as a null member of the key set.
    return Preconditions.checkNotNullFromProvides(KycQualifiedESignatureOtpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created single instance of this stateless factory, initialized when the holder class is
   * first loaded.
   */
  public static final class InstanceHolder {
    public static final KycQualifiedESignatureOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycQualifiedESignatureOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
