/*
 * Binds GetOAuthTokenViaCredentials to its Impl class through OauthModule. get resolves the impl
 * from implProvider, then the static method asks the module for the interface. The static method
 * can also be called directly when a module and impl are already at hand, with no provider.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.api.domain.usecase.GetOAuthTokenViaCredentials;
import com.jalbenex.feature.oauth.domain.usecase.GetOAuthTokenViaCredentialsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OauthModule_ProvideGetOAuthTokenViaCredentialsFactory implements Factory<GetOAuthTokenViaCredentials> {
    public Provider<GetOAuthTokenViaCredentialsImpl> implProvider;
    public OauthModule module;

    public static GetOAuthTokenViaCredentials provideGetOAuthTokenViaCredentials(OauthModule instance, GetOAuthTokenViaCredentialsImpl impl) {
        // Preconditions turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGetOAuthTokenViaCredentials(impl));
    }

    @Override
    public GetOAuthTokenViaCredentials get() {
        return provideGetOAuthTokenViaCredentials(this.module, this.implProvider.get());
    }
}
