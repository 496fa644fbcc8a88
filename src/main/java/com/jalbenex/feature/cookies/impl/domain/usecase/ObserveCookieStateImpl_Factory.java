/*
 * Builds ObserveCookieStateImpl for Dagger from the same inputs as ObserveCookieImpl_Factory: a
 * MemberRepository, then a CookieRepository, each fetched from its provider on every get() call.
 * The qualifier metadata names Local and Named, which keep these bindings apart from others of the
 * same type.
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
public final class ObserveCookieStateImpl_Factory implements Factory<ObserveCookieStateImpl> {
  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<CookieRepository> cookieRepositoryProvider;

  @Override
  public ObserveCookieStateImpl get() {
    return newInstance(memberRepositoryProvider.get(), cookieRepositoryProvider.get());
  }

  public static ObserveCookieStateImpl newInstance(MemberRepository memberRepository,
      CookieRepository cookieRepository) {
    return new ObserveCookieStateImpl(memberRepository, cookieRepository);
  }
}
