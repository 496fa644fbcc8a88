/*
 * Builds UpdateCookieImpl for Dagger from a GetMember use case and two CookieRepository values.
 * They are fetched from their providers on each get() and forwarded in that order.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase;

import com.jalbenex.feature.cookies.impl.data.CookieRepository;
import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateCookieImpl_Factory implements Factory<UpdateCookieImpl> {
  public Provider<GetMember> getMemberProvider;

  public Provider<CookieRepository> repositoryProvider;

  public Provider<CookieRepository> repositoryProvider2;

  @Override
  public UpdateCookieImpl get() {
    // Both repositories share a type, so the compiler cannot catch a swap between
    // repositoryProvider and repositoryProvider2. Keep this order in step with the constructor.
    return newInstance(getMemberProvider.get(), repositoryProvider.get(), repositoryProvider2.get());
  }

  public static UpdateCookieImpl newInstance(GetMember getMember, CookieRepository repository,
      CookieRepository repository2) {
    return new UpdateCookieImpl(getMember, repository, repository2);
  }
}
