/*
 * Supplies the FinishAuthenticateAfterCgu binding. get obtains a FinishAuthenticateAfterCguImpl
 * from its provider and passes it, with the module, to the static method, which lets the module
 * return it as the interface type.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu;
import com.jalbenex.feature.login.revamp.usecase.FinishAuthenticateAfterCguImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideFinishAuthenticateAfterCguFactory implements Factory<FinishAuthenticateAfterCgu> {
    public LoginModule module;
    public Provider<FinishAuthenticateAfterCguImpl> finishAuthenticateAfterCguImplProvider;

    /**
     * Works without a factory instance; checkNotNullFromProvides throws a NullPointerException if
     * the module method returns null, so callers never receive null.
     */
    public static FinishAuthenticateAfterCgu provideFinishAuthenticateAfterCgu(LoginModule module, FinishAuthenticateAfterCguImpl finishAuthenticateAfterCguImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideFinishAuthenticateAfterCgu(finishAuthenticateAfterCguImpl));
    }

    @Override // javax.inject.Provider
    public FinishAuthenticateAfterCgu get() {
        return provideFinishAuthenticateAfterCgu(this.module, this.finishAuthenticateAfterCguImplProvider.get());
    }
}
