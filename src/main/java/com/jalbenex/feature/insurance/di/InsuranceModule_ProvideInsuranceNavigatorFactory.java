/*
 * Exposes the InsuranceNavigator binding by calling InsuranceModule.provideInsuranceNavigator with
 * an InsuranceNavigatorImpl taken from the implementation provider. The scope metadata marks the
 * binding as a singleton. The factory itself caches nothing, so every get() call runs the module
 * method again; any reuse has to come from whatever wraps this factory.
 */
package com.jalbenex.feature.insurance.di;

import com.jalbenex.feature.insurance.InsuranceNavigatorImpl;
import com.jalbenex.feature.insurance.ui.InsuranceNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InsuranceModule_ProvideInsuranceNavigatorFactory implements Factory<InsuranceNavigator> {
  public InsuranceModule module;

  public Provider<InsuranceNavigatorImpl> implProvider;

  public InsuranceModule_ProvideInsuranceNavigatorFactory(InsuranceModule module,
      Provider<InsuranceNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InsuranceNavigator get() {
    return provideInsuranceNavigator(module, implProvider.get());
  }

  public static InsuranceNavigator provideInsuranceNavigator(InsuranceModule instance,
      InsuranceNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Injection sites therefore never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceNavigator(impl));
  }
}
