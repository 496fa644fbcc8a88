/*
 * Dagger factory for the ContextualHelpNavigator binding: get() takes a
 * ContextualHelpNavigatorImpl from implProvider, passes it to the module's
 * provideHumanBankingNavigator, and returns the result as the interface type.
 */
package com.jalbenex.feature.contextualhelp.bank.core.di;

import com.jalbenex.feature.contextualhelp.api.ContextualHelpNavigator;
import com.jalbenex.feature.contextualhelp.bank.ContextualHelpNavigatorImpl;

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
    "rawtypes"
})
public final class ContextualHelpBankModule_ProvideHumanBankingNavigatorFactory implements Factory<ContextualHelpNavigator> {
  // get() reads both module and implProvider, so both must be assigned before it is called.
  public ContextualHelpBankModule module;

  public Provider<ContextualHelpNavigatorImpl> implProvider;

  @Override
  public ContextualHelpNavigator get() {
    return provideHumanBankingNavigator(module, implProvider.get());
  }

  public static ContextualHelpNavigator provideHumanBankingNavigator(
      ContextualHelpBankModule instance, ContextualHelpNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingNavigator(impl));
  }
}
