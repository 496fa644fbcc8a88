/*
 * Builds LWebV2AuthInterceptor objects for Dagger. Context, the qualified String, the
 * OAuthTokenManager and GetOptionalMember are resolved on the spot, but the Optional<Member>
 * provider is passed through unresolved, so the interceptor can read the current member each time
 * it needs it.
 */
package com.jalbenex.feature.oauth.interceptor;

import android.content.Context;

import com.google.common.base.Optional;
import com.jalbenex.core.models.Member;
import com.jalbenex.feature.member.usecase.GetOptionalMember;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier"
})
@DaggerGenerated
public final class LWebV2AuthInterceptor_Factory implements Factory<LWebV2AuthInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<String> stringProvider;

  // Kept as a Provider and never resolved here; its value is read later, inside the interceptor,
  // whenever it calls get.
  public Provider<Optional<Member>> optionalMemberProvider;

  public Provider<OAuthTokenManager> managerProvider;

  public Provider<GetOptionalMember> getOptionalMemberProvider;

  @Override
  public LWebV2AuthInterceptor get() {
    // The third argument is the provider itself, not its value. If it were resolved here, the
    // interceptor would keep the member state from creation time. The other arguments are resolved
    // once per call.
    return newInstance(contextProvider.get(), stringProvider.get(), optionalMemberProvider, managerProvider.get(), getOptionalMemberProvider.get());
  }

  public static LWebV2AuthInterceptor newInstance(Context context, String string,
      Provider<Optional<Member>> optionalMember, OAuthTokenManager manager,
      GetOptionalMember getOptionalMember) {
    return new LWebV2AuthInterceptor(context, string, optionalMember, manager, getOptionalMember);
  }
}
