/*
 * Supplies the SetCardPinCodeV2 binding. get() fetches a SetCardPinCodeV2Impl from implProvider
 * and passes it with module to the module's provide method through the static helper, then returns
 * that use case.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2;
import com.jalbenex.feature.lcardpin.usecase.SetCardPinCodeV2Impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideSetCardPinCodeV2UseCaseFactory implements Factory<SetCardPinCodeV2> {
  /**
   * Must be assigned, like implProvider, before get() is called; get() dereferences both fields.
   */
  public LCardPinSingletonModule module;

  public Provider<SetCardPinCodeV2Impl> implProvider;

  @Override
  public SetCardPinCodeV2 get() {
    return provideSetCardPinCodeV2UseCase(module, implProvider.get());
  }

  public static SetCardPinCodeV2 provideSetCardPinCodeV2UseCase(LCardPinSingletonModule instance,
      SetCardPinCodeV2Impl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetCardPinCodeV2UseCase(impl));
  }
}
