/*
 * Builds GetPersonaState around a Named-qualified RemediationRepository. get fetches the
 * repository from repositoryProvider, and newInstance passes it to the constructor, producing a
 * new use case object on every call with no caching in the factory.
 */
package com.jalbenex.feature.remediation.usecase;

import com.jalbenex.feature.remediation.RemediationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetPersonaState_Factory implements Factory<GetPersonaState> {
  public Provider<RemediationRepository> repositoryProvider;

  @Override
  public GetPersonaState get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPersonaState newInstance(RemediationRepository repository) {
    return new GetPersonaState(repository);
  }
}
