/*
 * Builds MovementViewModelDelegateImpl from a CheckDeviceMotion and a DetectMovement. Both are
 * fetched from their providers on each get() and passed to the constructor in that order.
 */
package com.jalbenex.feature.sidvmovement.ui.viewmodel;

import com.jalbenex.feature.sidvmovement.domain.usecase.CheckDeviceMotion;
import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovementViewModelDelegateImpl_Factory implements Factory<MovementViewModelDelegateImpl> {
  public Provider<CheckDeviceMotion> checkDeviceMotionProvider;

  /**
   * The provider is typed to the DetectMovement interface, so the object it supplies depends on
   * the binding, for example SidvMovementModule.provideDetectMovementUseCase.
   */
  public Provider<DetectMovement> detectMovementProvider;

  @Override
  public MovementViewModelDelegateImpl get() {
    return newInstance(checkDeviceMotionProvider.get(), detectMovementProvider.get());
  }

  public static MovementViewModelDelegateImpl newInstance(CheckDeviceMotion checkDeviceMotion,
      DetectMovement detectMovement) {
    return new MovementViewModelDelegateImpl(checkDeviceMotion, detectMovement);
  }
}
