/*
 * Builds DetectMovementImpl from a movement repository, a motion detector and a GetFramePixels use
 * case. Each is fetched from its provider on every get() and passed to the constructor in that
 * order.
 */
package com.jalbenex.feature.sidvmovement.domain.usecase;

import com.jalbenex.feature.frameprocessing.domain.usecase.GetFramePixels;
import com.jalbenex.feature.sidvmovement.data.SidvMovementRepository;
import com.jalbenex.feature.sidvmovement.detector.MotionDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectMovementImpl_Factory implements Factory<DetectMovementImpl> {
  public Provider<SidvMovementRepository> repositoryProvider;

  public Provider<MotionDetector> motionDetectorProvider;

  public Provider<GetFramePixels> framePixelsProvider;

  @Override
  public DetectMovementImpl get() {
    // All three provider fields must be set first. The providers are called left to right, so an
    // exception from an earlier one stops the later ones from being called.
    return newInstance(repositoryProvider.get(), motionDetectorProvider.get(), framePixelsProvider.get());
  }

  public static DetectMovementImpl newInstance(SidvMovementRepository repository,
      MotionDetector motionDetector, GetFramePixels framePixels) {
    return new DetectMovementImpl(repository, motionDetector, framePixels);
  }
}
