/*
 * Fills the two injected fields of a CompleteProfileIDScanActivity: injectMembers takes one value
 * from each provider, detections first and face second, and hands each to a static setter that
 * assigns the field directly. The static setters can also be called on their own with a value the
 * caller already has.
 */
package com.jalbenex.feature.mfp.ui.activity;

import com.jalbenex.core.platform.camera.GetDetectedFace;
import com.jalbenex.core.platform.camera.LegacyCheckScanIDDetections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CompleteProfileIDScanActivity_MembersInjector implements MembersInjector<CompleteProfileIDScanActivity> {
  private final Provider<LegacyCheckScanIDDetections> detectionsProvider;

  private final Provider<GetDetectedFace> faceProvider;

  /**
   * Stores providers rather than values, so every injectMembers call asks them again; whether that
   * yields a fresh or a shared object depends on the provider.
   */
  public CompleteProfileIDScanActivity_MembersInjector(
      Provider<LegacyCheckScanIDDetections> detectionsProvider,
      Provider<GetDetectedFace> faceProvider) {
    this.detectionsProvider = detectionsProvider;
    this.faceProvider = faceProvider;
  }

  @Override
  public void injectMembers(CompleteProfileIDScanActivity instance) {
    // Each provider is asked just before its setter runs, so if the face provider throws, the
    // detections field is already set.
    injectLegacyCheckScanIDDetections(instance, detectionsProvider.get());
    injectGetDetectedFace(instance, faceProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.CompleteProfileIDScanActivity.legacyCheckScanIDDetections")
  public static void injectLegacyCheckScanIDDetections(CompleteProfileIDScanActivity instance,
      LegacyCheckScanIDDetections detections) {
    // A direct field write, so the activity field must not be private for this same-package class
    // to reach it.
    instance.legacyCheckScanIDDetections = detections;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.CompleteProfileIDScanActivity.getDetectedFace")
  public static void injectGetDetectedFace(CompleteProfileIDScanActivity instance, GetDetectedFace face) {
    instance.getDetectedFace = face;
  }
}
