/*
 * Creates GetOAuthTokenViaCredentialsImpl objects for Dagger from a qualified String and an
 * OauthRepository. Both are taken from their providers each time an instance is built.
 */
package com.jalbenex.feature.oauth.domain.usecase;

import com.jalbenex.feature.oauth.data.OauthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifiers, DeviceIdentifier and Network, mean both arguments come from those
 * qualified bindings and not from plain String or OauthRepository bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.DeviceIdentifier",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
public final class GetOAuthTokenViaCredentialsImpl_Factory implements Factory<GetOAuthTokenViaCredentialsImpl> {
  public Provider<String> stringProvider;

  public Provider<OauthRepository> repositoryProvider;

  @Override
  public GetOAuthTokenViaCredentialsImpl get() {
    // Both providers are read on every call, so each new use case receives whatever the bindings
    // return at that time.
    return newInstance(stringProvider.get(), repositoryProvider.get());
  }

  public static GetOAuthTokenViaCredentialsImpl newInstance(String string,
      OauthRepository repository) {
    return new GetOAuthTokenViaCredentialsImpl(string, repository);
  }
}
