/*
 * Dagger factory that wraps a CommunicationRepository, resolved from repositoryProvider on every
 * get(), in a new GetNotificationSettings use case. No scope is recorded, so each call yields a
 * separate use case, and the metadata also records a Named qualifier.
 */
package com.jalbenex.feature.communication.domain.usecase;

import com.jalbenex.feature.communication.data.CommunicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetNotificationSettings_Factory implements Factory<GetNotificationSettings> {
  public Provider<CommunicationRepository> repositoryProvider;

  @Override
  public GetNotificationSettings get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationSettings newInstance(CommunicationRepository repository) {
    return new GetNotificationSettings(repository);
  }
}
