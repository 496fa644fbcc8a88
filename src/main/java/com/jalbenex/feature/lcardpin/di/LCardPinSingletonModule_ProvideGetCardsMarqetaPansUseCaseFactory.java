/*
 * Supplies the GetCardsMarqetaPans binding. get() takes a GetCardsMarqetaPansImpl from
 * implProvider and hands it with module to the static helper, which calls the module's provide
 * method and returns its result.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.usecase.GetCardsMarqetaPansImpl;
import com.jalbenex.feature.pincode.usecase.GetCardsMarqetaPans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideGetCardsMarqetaPansUseCaseFactory implements Factory<GetCardsMarqetaPans> {
  /**
   * Must be assigned, together with implProvider, before get() is called, because get() uses both.
   */
  public LCardPinSingletonModule module;

  public Provider<GetCardsMarqetaPansImpl> implProvider;

  @Override
  public GetCardsMarqetaPans get() {
    return provideGetCardsMarqetaPansUseCase(module, implProvider.get());
  }

  public static GetCardsMarqetaPans provideGetCardsMarqetaPansUseCase(
      LCardPinSingletonModule instance, GetCardsMarqetaPansImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCardsMarqetaPansUseCase(impl));
  }
}
