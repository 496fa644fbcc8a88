/*
 * Obtains a MovementViewModelDelegate by passing a MovementViewModelDelegateImpl from implProvider
 * to SidvMovementModule.provideMovementViewModel. The module and provider fields must be set
 * before get() is called.
 */
package com.jalbenex.feature.sidvmovement.core.di;

import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegate;
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SidvMovementModule_ProvideMovementViewModelFactory implements Factory<MovementViewModelDelegate> {
  public SidvMovementModule module;

  public Provider<MovementViewModelDelegateImpl> implProvider;

  @Override
  public MovementViewModelDelegate get() {
    // A new implementation is requested from implProvider on every call, and the module method
    // chooses what is returned.
    return provideMovementViewModel(module, implProvider.get());
  }

  public static MovementViewModelDelegate provideMovementViewModel(
      SidvMovementModule instance, MovementViewModelDelegateImpl impl) {
    // A null result from the module raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMovementViewModel(impl));
  }
}
