/*
 * Supplies ObserveMemberInfoImpl built around one MemberRepository. get() reads it from
 * repositoryProvider and passes it through the static newInstance to the constructor.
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
public final class ObserveMemberInfoImpl_Factory implements Factory<ObserveMemberInfoImpl> {
  public Provider<MemberRepository> repositoryProvider;

  @Override
  public ObserveMemberInfoImpl get() {
    // Each call yields a separate use case. How the repository instance is shared depends on its
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMemberInfoImpl newInstance(MemberRepository repository) {
    return new ObserveMemberInfoImpl(repository);
  }
}
