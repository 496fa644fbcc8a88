/*
 * Dagger factory for BankProfileNavigatorImpl: get() resolves a PasswordNavigator and a
 * LogoutHandler from their providers, in that order, and passes them to newInstance, which calls
 * the constructor and returns a new navigator each time.
 */
package com.jalbenex.feature.profile.bank.ui;

import com.jalbenex.feature.logout90.LogoutHandler;
import com.jalbenex.feature.password.ui.PasswordNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankProfileNavigatorImpl_Factory implements Factory<BankProfileNavigatorImpl> {
  /**
   * This provider and handlerProvider must both be assigned before get() is called, since both are
   * read on every call.
   */
  public Provider<PasswordNavigator> navigatorProvider;

  public Provider<LogoutHandler> handlerProvider;

  @Override
  public BankProfileNavigatorImpl get() {
    return newInstance(navigatorProvider.get(), handlerProvider.get());
  }

  public static BankProfileNavigatorImpl newInstance(PasswordNavigator navigator,
      LogoutHandler handler) {
    return new BankProfileNavigatorImpl(navigator, handler);
  }
}
