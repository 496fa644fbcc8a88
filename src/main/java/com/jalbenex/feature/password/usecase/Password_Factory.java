/*
 * Builds Password objects for dependency injection. get() takes one PasswordRepository and one
 * MemberRepository from the two provider fields and passes them to newInstance, which calls the
 * Password constructor.
 */
package com.jalbenex.feature.password.usecase;

import com.jalbenex.feature.PasswordRepository;
import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class Password_Factory implements Factory<Password> {
  public Provider<PasswordRepository> repositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public Password get() {
    // Both providers are read on every call, repository first, so each get() returns a new
    // Password.
    return newInstance(repositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static Password newInstance(PasswordRepository repository,
      MemberRepository memberRepository) {
    return new Password(repository, memberRepository);
  }
}
