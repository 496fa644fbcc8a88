/*
 * Creates GetDefaultKycState objects from a KycRepository and a source of Member values: get()
 * resolves the repository on each call but forwards memberProvider itself, so the use case decides
 * when, and how often, a Member is read.
 */
package com.jalbenex.feature.kyc.usecase;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDefaultKycState_Factory implements Factory<GetDefaultKycState> {
  public Provider<KycRepository> repositoryProvider;

  public Provider<Member> memberProvider;

  @Override
  public GetDefaultKycState get() {
    // No Member is fetched here; resolving one is left to whoever calls get() on the Provider
    // passed in.
    return newInstance(repositoryProvider.get(), memberProvider);
  }

  public static GetDefaultKycState newInstance(KycRepository repository, Provider<Member> member) {
    return new GetDefaultKycState(repository, member);
  }
}
