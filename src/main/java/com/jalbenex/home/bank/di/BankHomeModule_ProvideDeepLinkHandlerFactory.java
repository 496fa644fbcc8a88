/*
 * Supplies a SchemeHandler by passing a BankHomeNavigatorImpl from its provider to
 * BankHomeModule.provideDeepLinkHandler. No scope is recorded and no result is kept, so each get
 * call asks the provider and the module again.
 */
package com.jalbenex.home.bank.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.home.bank.navigator.BankHomeNavigatorImpl;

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
public final class BankHomeModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  // This is the module that performs the conversion; it must be set before the first get call.
  public BankHomeModule module;

  public Provider<BankHomeNavigatorImpl> bankHomeNavigatorImplProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, bankHomeNavigatorImplProvider.get());
  }

  public static SchemeHandler provideDeepLinkHandler(BankHomeModule instance,
      BankHomeNavigatorImpl bankHomeNavigatorImpl) {
    // A null result from the module method is turned into an exception here, so it never reaches
    // users of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(bankHomeNavigatorImpl));
  }
}
