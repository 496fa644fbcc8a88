/*
 * Supplies the SchemeHandler binding by passing a navigator from navigatorProvider to
 * HumanBankingBankModule.provideDeepLinkHandler.
 */
package com.jalbenex.feature.humanbanking.bank.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.humanbanking.bank.HumanBankingNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() keeps nothing between calls, so every call fetches a navigator
 * and runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingBankModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  public HumanBankingBankModule module;

  public Provider<HumanBankingNavigatorImpl> navigatorProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, navigatorProvider.get());
  }

  public static SchemeHandler provideDeepLinkHandler(HumanBankingBankModule instance,
      HumanBankingNavigatorImpl navigator) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(navigator));
  }
}
