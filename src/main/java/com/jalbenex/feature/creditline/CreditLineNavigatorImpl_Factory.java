/*
 * Dagger factory for CreditLineNavigatorImpl. It resolves one MyLoansNavigator from its provider
 * and passes it to the constructor through newInstance.
 */
package com.jalbenex.feature.creditline;

import com.jalbenex.feature.myloans.ui.MyLoansNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditLineNavigatorImpl_Factory implements Factory<CreditLineNavigatorImpl> {
  public Provider<MyLoansNavigator> navigatorProvider;

  @Override
  public CreditLineNavigatorImpl get() {
    // A new navigator instance is created on every call, while the MyLoansNavigator's lifetime
    // follows its own provider's scope.
    return newInstance(navigatorProvider.get());
  }

  public static CreditLineNavigatorImpl newInstance(MyLoansNavigator navigator) {
    return new CreditLineNavigatorImpl(navigator);
  }
}
