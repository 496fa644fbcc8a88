/*
 * Dagger factory that builds a new GetNotifications use case on each get(), around a
 * CommunicationRepository freshly requested from repositoryProvider. No scope is recorded, and the
 * metadata notes a Named qualifier.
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
public final class GetNotifications_Factory implements Factory<GetNotifications> {
  public Provider<CommunicationRepository> repositoryProvider;

  @Override
  public GetNotifications get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNotifications newInstance(CommunicationRepository repository) {
    return new GetNotifications(repository);
  }
}
