/*
 * Gets the MfpFaceDetectionRepository binding directly from
 * MfpModule.provideMfpFaceDetectionRepository, which takes no arguments, so the module instance is
 * the only dependency.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.data.MfpFaceDetectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MfpModule_ProvideMfpFaceDetectionRepositoryFactory implements Factory<MfpFaceDetectionRepository> {
  public MfpModule module;

  @Override
  public MfpFaceDetectionRepository get() {
    return provideMfpFaceDetectionRepository(module);
  }

  public static MfpFaceDetectionRepository provideMfpFaceDetectionRepository(MfpModule instance) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException, so callers of get() always receive a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideMfpFaceDetectionRepository());
  }
}
