/*
 * Supplies ObserveMemberImpl built around one MemberRepository. get() resolves the repository from
 * repositoryProvider, and the static newInstance calls the constructor with it.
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
public final class ObserveMemberImpl_Factory implements Factory<ObserveMemberImpl> {
  public Provider<MemberRepository> repositoryProvider;

  @Override
  public ObserveMemberImpl get() {
    // Builds a fresh ObserveMemberImpl on each call. Nothing is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMemberImpl newInstance(MemberRepository repository) {
    return new ObserveMemberImpl(repository);
  }
}
