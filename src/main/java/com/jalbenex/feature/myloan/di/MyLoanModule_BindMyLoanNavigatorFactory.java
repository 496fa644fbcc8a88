/*
 * Supplies the MyLoanNavigator binding: get takes a MyLoanNavigatorImpl from the provider and asks
 * the module to map it to the interface. The Singleton scope metadata does not make this class
 * cache anything, because get calls the module again each time.
 */
package com.jalbenex.feature.myloan.di;

import com.jalbenex.feature.myloan.MyLoanNavigator;
import com.jalbenex.feature.myloan.ui.navigator.MyLoanNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyLoanModule_BindMyLoanNavigatorFactory implements Factory<MyLoanNavigator> {
  /**
   * Both fields must be set before get.
   */
  public MyLoanModule module;

  public Provider<MyLoanNavigatorImpl> navigatorImplProvider;

  @Override
  public MyLoanNavigator get() {
    return bindMyLoanNavigator(module, navigatorImplProvider.get());
  }

  public static MyLoanNavigator bindMyLoanNavigator(MyLoanModule instance,
      MyLoanNavigatorImpl navigatorImpl) {
    // Turns a null result from the module method into a NullPointerException, so a null navigator
    // is never returned.
    return Preconditions.checkNotNullFromProvides(instance.bindMyLoanNavigator(navigatorImpl));
  }
}
