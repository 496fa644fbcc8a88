/*
 * Exposes the InsuranceTracker interface by passing an InsuranceTrackerImpl from its provider to
 * InsuranceModule.provideInsuranceTracker. The metadata marks the binding as singleton-scoped. The
 * factory itself still calls the module on each get() and leaves instance reuse to the component.
 */
package com.jalbenex.feature.insurance.di;

import com.jalbenex.feature.insurance.tracking.InsuranceTracker;
import com.jalbenex.feature.insurance.tracking.InsuranceTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InsuranceModule_ProvideInsuranceTrackerFactory implements Factory<InsuranceTracker> {
  public InsuranceModule module;

  public Provider<InsuranceTrackerImpl> implProvider;

  public InsuranceModule_ProvideInsuranceTrackerFactory(InsuranceModule module,
      Provider<InsuranceTrackerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InsuranceTracker get() {
    // Obtains the implementation first, then delegates to the static method so that both paths
    // share the same null check.
    return provideInsuranceTracker(module, implProvider.get());
  }

  public static InsuranceTracker provideInsuranceTracker(InsuranceModule instance,
      InsuranceTrackerImpl impl) {
    // Fails with a NullPointerException when the module returns null, so consumers can rely on a
    // non-null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceTracker(impl));
  }
}
