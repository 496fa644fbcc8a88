/*
 * Builds DetectFaces objects: get() pulls a MfpFaceDetectionRepository from repositoryProvider and
 * hands it to newInstance, which passes it straight to the DetectFaces constructor.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import com.jalbenex.feature.mfp.data.MfpFaceDetectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectFaces_Factory implements Factory<DetectFaces> {
  /**
   * Must be assigned before get() runs, because get() dereferences it directly. It is read once
   * per get(), and each get() returns a new DetectFaces.
   */
  public Provider<MfpFaceDetectionRepository> repositoryProvider;

  @Override
  public DetectFaces get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetectFaces newInstance(MfpFaceDetectionRepository repository) {
    return new DetectFaces(repository);
  }
}
