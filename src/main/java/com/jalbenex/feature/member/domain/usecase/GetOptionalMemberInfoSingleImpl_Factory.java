/*
 * Creates GetOptionalMemberInfoSingleImpl from one MemberRepository. get() pulls the repository
 * from repositoryProvider, and the static newInstance passes it unchanged to the constructor.
 */
package com.jalbenex.feature.member.domain.usecase;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetOptionalMemberInfoSingleImpl_Factory implements Factory<GetOptionalMemberInfoSingleImpl> {
  public Provider<MemberRepository> repositoryProvider;

  @Override
  public GetOptionalMemberInfoSingleImpl get() {
    // A new use case object is built per call. Whether the repository is shared is decided by its
    // binding, not here.
    return newInstance(repositoryProvider.get());
  }

  public static GetOptionalMemberInfoSingleImpl newInstance(MemberRepository repository) {
    return new GetOptionalMemberInfoSingleImpl(repository);
  }
}
