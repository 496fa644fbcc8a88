/*
 * Builds CreateInvestAccountPayWallBinderImpl objects for Dagger. get() fetches an
 * InvestmentNavigator from navigatorProvider on every call and passes it to newInstance, which
 * only runs the constructor.
 */
package com.jalbenex.feature.account.impl.view.binders;

import com.jalbenex.feature.investment.InvestmentNavigator;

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
public final class CreateInvestAccountPayWallBinderImpl_Factory implements Factory<CreateInvestAccountPayWallBinderImpl> {
  public Provider<InvestmentNavigator> navigatorProvider;

  @Override
  public CreateInvestAccountPayWallBinderImpl get() {
    return newInstance(navigatorProvider.get());
  }

  // Static so code that already has a navigator can build the binder without a provider; the
  // argument reaches the constructor unchecked.
  public static CreateInvestAccountPayWallBinderImpl newInstance(InvestmentNavigator navigator) {
    return new CreateInvestAccountPayWallBinderImpl(navigator);
  }
}
