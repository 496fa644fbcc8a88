/*
 * Builds SyncCookieImpl for Dagger from two CookieRepository values and a MemberRepository. Each
 * is fetched from its provider on every get() and passed by position through newInstance().
 */
package com.jalbenex.feature.cookies.impl.domain.usecase;

import com.jalbenex.feature.cookies.impl.data.CookieRepository;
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
public final class SyncCookieImpl_Factory implements Factory<SyncCookieImpl> {
  public Provider<CookieRepository> repositoryProvider;

  public Provider<CookieRepository> repositoryProvider2;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public SyncCookieImpl get() {
    // This order alone maps repositoryProvider to the first repository argument and
    // repositoryProvider2 to the second. Swapping them would still compile.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get(), memberRepositoryProvider.get());
  }

  public static SyncCookieImpl newInstance(CookieRepository repository,
      CookieRepository repository2, MemberRepository memberRepository) {
    return new SyncCookieImpl(repository, repository2, memberRepository);
  }
}
