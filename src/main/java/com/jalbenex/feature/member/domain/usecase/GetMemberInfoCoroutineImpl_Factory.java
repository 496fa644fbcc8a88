/*
 * Builds GetMemberInfoCoroutineImpl from one MemberRepository. get() takes the repository from
 * repositoryProvider, and the static newInstance passes it straight to the constructor.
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
public final class GetMemberInfoCoroutineImpl_Factory implements Factory<GetMemberInfoCoroutineImpl> {
  public Provider<MemberRepository> repositoryProvider;

  @Override
  public GetMemberInfoCoroutineImpl get() {
    // Every call constructs a separate use case object. How the repository is shared depends on
    // its binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetMemberInfoCoroutineImpl newInstance(MemberRepository repository) {
    return new GetMemberInfoCoroutineImpl(repository);
  }
}
