/*
 * Obtains the DetectMovement use case by passing a DetectMovementImpl from implProvider to
 * SidvMovementModule.provideDetectMovementUseCase. Both module and implProvider must be set before
 * get() is called.
 */
package com.jalbenex.feature.sidvmovement.core.di;

import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovement;
import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovementImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SidvMovementModule_ProvideDetectMovementUseCaseFactory implements Factory<DetectMovement> {
  public SidvMovementModule module;

  public Provider<DetectMovementImpl> implProvider;

  @Override
  public DetectMovement get() {
    return provideDetectMovementUseCase(module, implProvider.get());
  }

  public static DetectMovement provideDetectMovementUseCase(SidvMovementModule instance,
      DetectMovementImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDetectMovementUseCase(impl));
  }
}
