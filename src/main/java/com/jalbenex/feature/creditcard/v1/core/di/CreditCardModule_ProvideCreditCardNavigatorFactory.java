/*
 * Dagger factory that supplies CreditCardNavigator. get takes a CreditCardNavigatorImpl from
 * implProvider and passes it, together with module, to the static provideCreditCardNavigator,
 * which calls the module method of the same name. checkNotNullFromProvides throws if that method
 * returns null. This class keeps no instance, so the Singleton scope in its metadata is not
 * enforced here.
 */
package com.jalbenex.feature.creditcard.v1.core.di;

import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator;
import com.jalbenex.feature.creditcard.v1.ui.CreditCardNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardModule_ProvideCreditCardNavigatorFactory implements Factory<CreditCardNavigator> {
  public CreditCardModule module;

  public Provider<CreditCardNavigatorImpl> implProvider;

  @Override
  public CreditCardNavigator get() {
    return provideCreditCardNavigator(module, implProvider.get());
  }

  public static CreditCardNavigator provideCreditCardNavigator(CreditCardModule instance,
      CreditCardNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardNavigator(impl));
  }
}
