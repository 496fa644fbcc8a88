/*
 * Builds ObserveCookieImpl for Dagger from a MemberRepository and a CookieRepository. Both are
 * read from their providers on each get() and passed to the constructor in that order through
 * newInstance(). The qualifier metadata records the Local and Named annotations that tell these
 * bindings apart from others of the same type.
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
    "com.jalbenex.core.injection.annotation.Local",
    "javax.inject.Named"
})
@DaggerGenerated
public final class ObserveCookieImpl_Factory implements Factory<ObserveCookieImpl> {
  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<CookieRepository> cookieRepositoryProvider;

  @Override
  public ObserveCookieImpl get() {
    return newInstance(memberRepositoryProvider.get(), cookieRepositoryProvider.get());
  }

  public static ObserveCookieImpl newInstance(MemberRepository memberRepository,
      CookieRepository cookieRepository) {
    return new ObserveCookieImpl(memberRepository, cookieRepository);
  }
}
