/*
 * Supplies the SetReceiptRouletteScratched binding. get() takes a SetReceiptRouletteScratchedImpl
 * from implProvider and passes it, with the RouletteModule, to provideSetReceiptRouletteScratched.
 * The static method can serve direct callers too.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.usecase.SetReceiptRouletteScratched;
import com.jalbenex.feature.roulette.view.domain.usecase.SetReceiptRouletteScratchedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideSetReceiptRouletteScratchedFactory implements Factory<SetReceiptRouletteScratched> {
  public RouletteModule module;

  public Provider<SetReceiptRouletteScratchedImpl> implProvider;

  @Override
  public SetReceiptRouletteScratched get() {
    return provideSetReceiptRouletteScratched(module, implProvider.get());
  }

  public static SetReceiptRouletteScratched provideSetReceiptRouletteScratched(
      RouletteModule instance, SetReceiptRouletteScratchedImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // injection site receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSetReceiptRouletteScratched(impl));
  }
}
