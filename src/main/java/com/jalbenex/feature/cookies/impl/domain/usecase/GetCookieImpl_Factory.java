/*
 * Builds GetCookieImpl for Dagger by taking an ObserveCookie from observeCookieProvider and
 * passing it to the constructor. GetCookieImpl is therefore built on another use case rather than
 * on a repository, and each get() yields a new instance.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase;

import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCookieImpl_Factory implements Factory<GetCookieImpl> {
  public Provider<ObserveCookie> observeCookieProvider;

  @Override
  public GetCookieImpl get() {
    return newInstance(observeCookieProvider.get());
  }

  public static GetCookieImpl newInstance(ObserveCookie observeCookie) {
    return new GetCookieImpl(observeCookie);
  }
}
