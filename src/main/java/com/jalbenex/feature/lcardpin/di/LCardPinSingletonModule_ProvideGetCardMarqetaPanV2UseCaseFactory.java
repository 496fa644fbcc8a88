/*
 * Supplies the GetCardMarqetaPanV2 binding. get() pulls a GetCardMarqetaPanV2Impl from
 * implProvider and passes it, with module, to the static helper, which returns whatever the
 * module's provide method gives back.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.usecase.GetCardMarqetaPanV2Impl;
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideGetCardMarqetaPanV2UseCaseFactory implements Factory<GetCardMarqetaPanV2> {
  /**
   * Module whose provide method does the actual mapping; it and implProvider must be set before
   * get(), which dereferences both.
   */
  public LCardPinSingletonModule module;

  public Provider<GetCardMarqetaPanV2Impl> implProvider;

  @Override
  public GetCardMarqetaPanV2 get() {
    return provideGetCardMarqetaPanV2UseCase(module, implProvider.get());
  }

  public static GetCardMarqetaPanV2 provideGetCardMarqetaPanV2UseCase(
      LCardPinSingletonModule instance, GetCardMarqetaPanV2Impl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCardMarqetaPanV2UseCase(impl));
  }
}
