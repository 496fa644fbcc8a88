/*
 * Supplies the ObserveBankHomeTheme<BankHomeTheme> binding by passing an ObserveBankHomeThemeImpl
 * from its provider to BankHomeModule.provideObserveBankHomeTheme. No scope is recorded, so each
 * get call repeats both steps, and the outcome depends on what the provider and the module return.
 */
package com.jalbenex.home.bank.di;

import com.jalbenex.home.api.ObserveBankHomeTheme;
import com.jalbenex.home.bank.domain.usecase.ObserveBankHomeThemeImpl;
import com.jalbenex.home.sharedui.BankHomeTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankHomeModule_ProvideObserveBankHomeThemeFactory implements Factory<ObserveBankHomeTheme<BankHomeTheme>> {
  // This is the module whose provideObserveBankHomeTheme builds the result; it must be assigned
  // before get runs.
  public BankHomeModule module;

  public Provider<ObserveBankHomeThemeImpl> observeBankHomeThemeImplProvider;

  @Override
  public ObserveBankHomeTheme<BankHomeTheme> get() {
    return provideObserveBankHomeTheme(module, observeBankHomeThemeImplProvider.get());
  }

  public static ObserveBankHomeTheme<BankHomeTheme> provideObserveBankHomeTheme(
      BankHomeModule instance, ObserveBankHomeThemeImpl observeBankHomeThemeImpl) {
    // The generic result type is fixed by the module method's signature, and a null result from
    // that method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveBankHomeTheme(observeBankHomeThemeImpl));
  }
}
