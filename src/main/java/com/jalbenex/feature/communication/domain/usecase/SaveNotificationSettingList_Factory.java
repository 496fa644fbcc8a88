/*
 * Dagger factory for the SaveNotificationSettingList use case. It pairs a CommunicationRepository
 * with a Member provider, and each get() builds a new use case because no scope is recorded.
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
public final class SaveNotificationSettingList_Factory implements Factory<SaveNotificationSettingList> {
  public Provider<CommunicationRepository> repositoryProvider;

  public Provider<Member> memberProvider;

  @Override
  public SaveNotificationSettingList get() {
    // Only the repository is resolved here. The Member provider itself is handed over, so no
    // Member is fetched at construction time and the use case decides when to ask for one.
    return newInstance(repositoryProvider.get(), memberProvider);
  }

  public static SaveNotificationSettingList newInstance(CommunicationRepository repository,
      Provider<Member> memberProvider) {
    return new SaveNotificationSettingList(repository, memberProvider);
  }
}
