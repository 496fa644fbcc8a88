/*
 * Dagger factory for MyLoansModule's MyLoansNavigator binding, whose metadata marks it
 * singleton-scoped. get() takes a MyLoansNavigatorImpl from navigatorImplProvider and lets
 * module.provideMyLoansNavigator return it as the interface type. The factory itself caches
 * nothing and calls the module on each get().
 */
package com.jalbenex.feature.myloans.di;

import com.jalbenex.feature.myloans.MyLoansNavigatorImpl;
import com.jalbenex.feature.myloans.ui.MyLoansNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyLoansModule_ProvideMyLoansNavigatorFactory implements Factory<MyLoansNavigator> {
  /**
   * The module whose provide method is called. It must be set before get(), because
   * provideMyLoansNavigator dereferences it.
   */
  public MyLoansModule module;

  public Provider<MyLoansNavigatorImpl> navigatorImplProvider;

  public static MyLoansNavigator provideMyLoansNavigator(MyLoansModule module,
      MyLoansNavigatorImpl navigatorImpl) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMyLoansNavigator(navigatorImpl));
  }

  @Override
  public MyLoansNavigator get() {
    return provideMyLoansNavigator(module, navigatorImplProvider.get());
  }
}
