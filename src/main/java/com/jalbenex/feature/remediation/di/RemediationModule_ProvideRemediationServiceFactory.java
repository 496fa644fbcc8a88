/*
 * Produces the RemediationService, declared singleton-scoped and Named-qualified, by passing a
 * Retrofit instance from retrofitProvider to RemediationModule.provideRemediationService. The
 * static method wraps the module call in checkNotNullFromProvides, so a null service stops
 * injection with a NullPointerException before it can reach RemediationRepository.Network.
 */
package com.jalbenex.feature.remediation.di;

import com.jalbenex.feature.remediation.network.RemediationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemediationModule_ProvideRemediationServiceFactory implements Factory<RemediationService> {
  public RemediationModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public RemediationService get() {
    return provideRemediationService(module, retrofitProvider.get());
  }

  public static RemediationService provideRemediationService(RemediationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemediationService(retrofit));
  }
}
