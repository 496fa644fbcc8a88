package com.jalbenex.feature.lydialoans.di;

import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator;
import com.jalbenex.feature.lydialoans.LydiaLoansNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansModule_ProvideLydiaLoanNavigatorFactory implements Factory<LydiaLoansNavigator> {
  public LydiaLoansModule module;

  public Provider<LydiaLoansNavigatorImpl> implProvider;

  @Override
  public LydiaLoansNavigator get() {
    // The impl is taken from its provider first, then handed to the module, which decides what is
    // exposed as LydiaLoansNavigator.
    return provideLydiaLoanNavigator(module, implProvider.get());
  }

  public static LydiaLoansNavigator provideLydiaLoanNavigator(LydiaLoansModule instance,
      LydiaLoansNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaLoanNavigator(impl));
  }
}
