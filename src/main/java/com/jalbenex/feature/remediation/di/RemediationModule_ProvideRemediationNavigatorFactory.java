/*
 * Exposes KycNavigatorImpl as a RemediationNavigator through
 * RemediationModule.provideRemediationNavigator, with singleton scope declared. get takes the
 * implementation from implProvider and forwards it, with the stored module, to the static method,
 * which can also be called directly.
 */
package com.jalbenex.feature.remediation.di;

import com.jalbenex.feature.kyc.KycNavigatorImpl;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemediationModule_ProvideRemediationNavigatorFactory implements Factory<RemediationNavigator> {
  public RemediationModule module;

  public Provider<KycNavigatorImpl> implProvider;

  @Override
  public RemediationNavigator get() {
    return provideRemediationNavigator(module, implProvider.get());
  }

  public static RemediationNavigator provideRemediationNavigator(RemediationModule instance,
      KycNavigatorImpl impl) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemediationNavigator(impl));
  }
}
