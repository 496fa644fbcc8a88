/*
 * Builds LWebAuthInterceptor objects for Dagger from four providers: the application Context, a
 * qualified String, the OAuthTokenManager and GetOptionalMember. All four are resolved at once and
 * handed to the constructor in that order.
 */
package com.jalbenex.feature.oauth.interceptor;

import android.content.Context;

import com.jalbenex.feature.member.usecase.GetOptionalMember;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The String is drawn from the binding qualified as DeviceIdentifier, and the Context from the
 * ApplicationContext binding rather than any other Context.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier"
})
@DaggerGenerated
public final class LWebAuthInterceptor_Factory implements Factory<LWebAuthInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<String> stringProvider;

  public Provider<OAuthTokenManager> managerProvider;

  public Provider<GetOptionalMember> getOptionalMemberProvider;

  @Override
  public LWebAuthInterceptor get() {
    // No scope is recorded, so each call makes a new interceptor. Each of the four providers has
    // to be set first, or calling get on it throws NullPointerException.
    return newInstance(contextProvider.get(), stringProvider.get(), managerProvider.get(), getOptionalMemberProvider.get());
  }

  public static LWebAuthInterceptor newInstance(Context context, String string,
      OAuthTokenManager manager, GetOptionalMember getOptionalMember) {
    return new LWebAuthInterceptor(context, string, manager, getOptionalMember);
  }
}
