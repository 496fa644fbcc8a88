/*
 * Adapts a SignUpBankNavigator into the SignUpNavigator binding. get() fetches the bank navigator
 * from navigatorProvider, passes it through the module's provideRegisterNavigator and rejects a
 * null result.
 */
package com.jalbenex.feature.signup.bank.core.di;

import com.jalbenex.feature.signup.SignUpNavigator;
import com.jalbenex.feature.signup.bank.ui.SignUpBankNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This factory caches nothing, so each get() call runs
 * the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SignUpBankModule_ProvideRegisterNavigatorFactory implements Factory<SignUpNavigator> {
  public SignUpBankModule module;

  public Provider<SignUpBankNavigator> navigatorProvider;

  @Override
  public SignUpNavigator get() {
    return provideRegisterNavigator(module, navigatorProvider.get());
  }

  public static SignUpNavigator provideRegisterNavigator(SignUpBankModule instance,
      SignUpBankNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterNavigator(navigator));
  }
}
