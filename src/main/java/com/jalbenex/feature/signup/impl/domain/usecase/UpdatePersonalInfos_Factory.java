/*
 * Builds UpdatePersonalInfos instances for Dagger. Each get() resolves one SyncMember,
 * SyncAccounts, SharedPreferencesManager and SignUpRepository from the Provider fields. The Member
 * binding goes through as its Provider, so the created object reads a Member when it needs one
 * rather than at construction.
 */
package com.jalbenex.feature.signup.impl.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.SyncAccounts;
import com.jalbenex.feature.member.network.usecase.SyncMember;
import com.jalbenex.feature.signup.impl.data.SignUpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class UpdatePersonalInfos_Factory implements Factory<UpdatePersonalInfos> {
  public Provider<com.jalbenex.core.models.Member> memberProvider;

  public Provider<SyncMember> syncMemberProvider;

  public Provider<SyncAccounts> syncAccountsProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  public Provider<SignUpRepository> repositoryProvider;

  @Override
  public UpdatePersonalInfos get() {
    // Argument order must match newInstance and the constructor: member provider, member sync,
    // account sync, preferences manager, repository. An unset provider among the four resolved
    // here makes get() fail with a NullPointerException.
    return newInstance(memberProvider, syncMemberProvider.get(), syncAccountsProvider.get(), managerProvider.get(), repositoryProvider.get());
  }

  public static UpdatePersonalInfos newInstance(Provider<com.jalbenex.core.models.Member> memberProvider,
      SyncMember syncMember, SyncAccounts syncAccounts, SharedPreferencesManager manager,
      SignUpRepository repository) {
    return new UpdatePersonalInfos(memberProvider, syncMember, syncAccounts, manager, repository);
  }
}
