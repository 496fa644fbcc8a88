/*
 * Assembles PerformFaceChecks from two other use cases. get() fetches a DetectFaces and a
 * GetFramePixels from their providers, and newInstance wires them into the PerformFaceChecks
 * constructor.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import com.jalbenex.feature.frameprocessing.domain.usecase.GetFramePixels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformFaceChecks_Factory implements Factory<PerformFaceChecks> {
  public Provider<DetectFaces> facesProvider;

  public Provider<GetFramePixels> pixelsProvider;

  @Override
  public PerformFaceChecks get() {
    // Both providers are read on every call, so each PerformFaceChecks receives whatever objects
    // the providers return at that moment. Nothing is cached in this factory.
    return newInstance(facesProvider.get(), pixelsProvider.get());
  }

  public static PerformFaceChecks newInstance(DetectFaces faces, GetFramePixels pixels) {
    return new PerformFaceChecks(faces, pixels);
  }
}
