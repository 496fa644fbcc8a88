/*
 * Builds a new SyncMemberInfo each time get() runs, from five provider fields that something
 * outside this class must assign first. get() resolves four of the providers and passes the fifth
 * through unresolved, then delegates to the static newInstance, which only calls the constructor.
 */
package com.jalbenex.feature.member.network.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.concierge.domain.usecase.GetConciergeriePhoneNumber;
import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncMemberInfo_Factory implements Factory<SyncMemberInfo> {
  // Must be set before get(), since an unset field is null and get() would throw
  // NullPointerException. This and the next repository provider are separate bindings, told apart
  // by the Local and Network qualifiers recorded above, and keep this argument order.
  public Provider<MemberRepository> memberRepository;

  public Provider<MemberRepository> memberRepository2;

  public Provider<GetConciergeriePhoneNumber> conciergeriePhoneNumberProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public SyncMemberInfo get() {
    // The synchronizer provider is handed over as is, not through get(), so SyncMemberInfo chooses
    // when, and how often, to obtain a FeatureSynchronizer.
    return newInstance(memberRepository.get(), memberRepository2.get(), conciergeriePhoneNumberProvider.get(), sharedPreferencesManagerProvider.get(), featureSynchronizerProvider);
  }

  public static SyncMemberInfo newInstance(MemberRepository memberRepository,
      MemberRepository memberRepository2, GetConciergeriePhoneNumber conciergeriePhoneNumberProvider,
      SharedPreferencesManager sharedPreferencesManagerProvider,
      Provider<FeatureSynchronizer> featureSynchronizerProvider) {
    return new SyncMemberInfo(memberRepository, memberRepository2, conciergeriePhoneNumberProvider, sharedPreferencesManagerProvider, featureSynchronizerProvider);
  }
}
