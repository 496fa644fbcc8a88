/*
 * Supplies the SetPinCodeOrderedPhysicalCard binding. get() obtains a
 * SetPinCodeOrderedPhysicalCardImpl from implProvider and hands it with module to the static
 * helper, which calls the module's provide method and returns its non-null result.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.domain.usecase.SetPinCodeOrderedPhysicalCard;
import com.jalbenex.feature.lcardpin.usecase.SetPinCodeOrderedPhysicalCardImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideSetPinCodeOrderedPhysicalCardUseCaseFactory implements Factory<SetPinCodeOrderedPhysicalCard> {
  public LCardPinSingletonModule module;

  /**
   * Each get() call asks this provider again, so get() by itself does not reuse an earlier
   * implementation.
   */
  public Provider<SetPinCodeOrderedPhysicalCardImpl> implProvider;

  @Override
  public SetPinCodeOrderedPhysicalCard get() {
    return provideSetPinCodeOrderedPhysicalCardUseCase(module, implProvider.get());
  }

  public static SetPinCodeOrderedPhysicalCard provideSetPinCodeOrderedPhysicalCardUseCase(
      LCardPinSingletonModule instance, SetPinCodeOrderedPhysicalCardImpl impl) {
    // Throws rather than pass on a null use case from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinCodeOrderedPhysicalCardUseCase(impl));
  }
}
