/*
 * Supplies the SetCardPinCode binding. get() pulls a SetCardPinCodeImpl from implProvider and
 * passes it with module to the static helper, which returns the module's provide result after a
 * null check.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCode;
import com.jalbenex.feature.lcardpin.usecase.SetCardPinCodeImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideSetCardPinCodeUseCaseFactory implements Factory<SetCardPinCode> {
  public LCardPinSingletonModule module;

  /**
   * Each get() call asks this provider again and reruns the module method, because get() keeps no
   * cached instance.
   */
  public Provider<SetCardPinCodeImpl> implProvider;

  @Override
  public SetCardPinCode get() {
    return provideSetCardPinCodeUseCase(module, implProvider.get());
  }

  public static SetCardPinCode provideSetCardPinCodeUseCase(LCardPinSingletonModule instance,
      SetCardPinCodeImpl impl) {
    // A null result from the module method makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSetCardPinCodeUseCase(impl));
  }
}
