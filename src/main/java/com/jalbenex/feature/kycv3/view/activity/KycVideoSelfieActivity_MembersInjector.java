/*
 * Sets the camera engine and error resolver on the video selfie activity: injectMembers takes one
 * value from each provider and hands it to the matching static setter, which can also be called
 * with a ready value.
 */
package com.jalbenex.feature.kycv3.view.activity;

import com.jalbenex.feature.kycv4.scan.VoucherScanCameraEngine;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycVideoSelfieActivity_MembersInjector implements MembersInjector<KycVideoSelfieActivity> {
  public Provider<VoucherScanCameraEngine> cameraEngineProvider;

  public Provider<PkiErrorResolver> errorResolverProvider;

  @Override
  public void injectMembers(KycVideoSelfieActivity instance) {
    // The camera engine is resolved and set first; a failure there leaves the error resolver
    // unset.
    injectCameraEngine(instance, cameraEngineProvider.get());
    injectErrorResolver(instance, errorResolverProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycVideoSelfieActivity.cameraEngine")
  public static void injectCameraEngine(KycVideoSelfieActivity instance,
      VoucherScanCameraEngine cameraEngine) {
    instance.cameraEngine = cameraEngine;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycVideoSelfieActivity.errorResolver")
  public static void injectErrorResolver(KycVideoSelfieActivity instance,
      PkiErrorResolver errorResolver) {
    // No null check is made: whatever value arrives is written to the field.
    instance.errorResolver = errorResolver;
  }
}
