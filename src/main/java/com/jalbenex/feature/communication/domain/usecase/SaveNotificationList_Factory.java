/*
 * Dagger factory for the SaveNotificationList use case. It needs a CommunicationRepository and a
 * source of Member values, and builds a new unscoped instance on every get().
 */
package com.jalbenex.feature.communication.domain.usecase;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.communication.data.CommunicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SaveNotificationList_Factory implements Factory<SaveNotificationList> {
  public Provider<CommunicationRepository> repositoryProvider;

  public Provider<Member> memberProvider;

  @Override
  public SaveNotificationList get() {
    // memberProvider is passed unresolved, so no Member is obtained while building the use case,
    // and SaveNotificationList can request one whenever it actually needs it.
    return newInstance(repositoryProvider.get(), memberProvider);
  }

  public static SaveNotificationList newInstance(CommunicationRepository repository,
      Provider<Member> memberProvider) {
    return new SaveNotificationList(repository, memberProvider);
  }
}
