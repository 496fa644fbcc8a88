/*
 * Produces the RemediationRepository, declared singleton-scoped and Named-qualified, by handing a
 * RemediationRepository.Network from networkProvider to
 * RemediationModule.provideRemediationRepository. The module decides how the network source
 * becomes the repository. This factory only resolves the dependency, invokes the module and
 * rejects a null result.
 */
package com.jalbenex.feature.remediation.di;

import com.jalbenex.feature.remediation.RemediationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemediationModule_ProvideRemediationRepositoryFactory implements Factory<RemediationRepository> {
  public RemediationModule module;

  public Provider<RemediationRepository.Network> networkProvider;

  @Override
  public RemediationRepository get() {
    return provideRemediationRepository(module, networkProvider.get());
  }

  public static RemediationRepository provideRemediationRepository(RemediationModule instance,
      RemediationRepository.Network network) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemediationRepository(network));
  }
}
