/*
 * Produces the BankStatementNavigator binding. get() resolves a BankStatementNavigatorImpl and
 * passes it, with the BankStatementModule instance, to the module's provideBankStatementNavigator,
 * and the result is null-checked. The Singleton metadata names a scope, but the factory itself
 * does no caching.
 */
package com.jalbenex.feature.bankstatement.di;

import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator;
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankStatementModule_ProvideBankStatementNavigatorFactory implements Factory<BankStatementNavigator> {
  // The module is used as an instance, not statically, so this field must be set before get() is
  // called.
  public BankStatementModule module;

  public Provider<BankStatementNavigatorImpl> implProvider;

  @Override
  public BankStatementNavigator get() {
    // A new implementation is requested from implProvider on each call, before the module decides
    // what to return.
    return provideBankStatementNavigator(module, implProvider.get());
  }

  public static BankStatementNavigator provideBankStatementNavigator(BankStatementModule instance,
      BankStatementNavigatorImpl impl) {
    // A null result from the module's method triggers a NullPointerException here, so no null
    // navigator is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBankStatementNavigator(impl));
  }
}
