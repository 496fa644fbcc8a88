/*
 * Creates an MfpGoogleFaceDetectionRepository with no arguments, a new one on every get(); with no
 * dependencies, the factory is stateless.
 */
package com.jalbenex.feature.mfp.data.google;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpGoogleFaceDetectionRepository_Factory implements Factory<MfpGoogleFaceDetectionRepository> {
  @Override
  public MfpGoogleFaceDetectionRepository get() {
    return newInstance();
  }

  public static MfpGoogleFaceDetectionRepository newInstance() {
    return new MfpGoogleFaceDetectionRepository();
  }

  /**
   * Created lazily: the holder class initializes INSTANCE the first time it is accessed.
   */
  public static final class InstanceHolder {
    public static final MfpGoogleFaceDetectionRepository_Factory INSTANCE = new MfpGoogleFaceDetectionRepository_Factory();
  }
}
