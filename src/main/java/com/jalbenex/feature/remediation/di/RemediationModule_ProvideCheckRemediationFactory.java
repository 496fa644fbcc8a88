/*
 * Exposes CheckRemediationImpl as the CheckRemediation interface through RemediationModule, with
 * singleton scope declared. get resolves the implementation from implProvider and passes it, with
 * the stored module instance, to the static provideCheckRemediation. That method calls the module
 * method and checks the result.
 */
package com.jalbenex.feature.remediation.di;

import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation;
import com.jalbenex.feature.remediation.usecase.CheckRemediationImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemediationModule_ProvideCheckRemediationFactory implements Factory<CheckRemediation> {
  public RemediationModule module;

  public Provider<CheckRemediationImpl> implProvider;

  @Override
  public CheckRemediation get() {
    return provideCheckRemediation(module, implProvider.get());
  }

  public static CheckRemediation provideCheckRemediation(RemediationModule instance,
      CheckRemediationImpl impl) {
    // A null return from the module method raises a NullPointerException here, so null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckRemediation(impl));
  }
}
