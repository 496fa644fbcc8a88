/*
 * Supplies the AutoLogin2FA binding for dependency injection. get pulls an AutoLogin2FAImpl from
 * its provider and hands it, with the module, to the static provideAutoLogin2FA, which delegates
 * to the module and rejects a null result.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.handle2fa.api.domain.usecase.AutoLogin2FA;
import com.jalbenex.feature.login.revamp.usecase.AutoLogin2FAImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideAutoLogin2FAFactory implements Factory<AutoLogin2FA> {
    /**
     * Both fields are assigned from outside and must be non-null before get runs.
     */
    public LoginModule module;
    public Provider<AutoLogin2FAImpl> autoLogin2FAImplProvider;

    public static AutoLogin2FA provideAutoLogin2FA(LoginModule module, AutoLogin2FAImpl autoLogin2FAImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideAutoLogin2FA(autoLogin2FAImpl));
    }

    @Override // javax.inject.Provider
    public AutoLogin2FA get() {
        return provideAutoLogin2FA(this.module, this.autoLogin2FAImplProvider.get());
    }
}
