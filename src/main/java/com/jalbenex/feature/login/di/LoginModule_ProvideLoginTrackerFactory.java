/*
 * Supplies the LoginTracker binding. get takes a LoginTrackerImpl from its provider, and the
 * module exposes it as the LoginTracker interface, throwing a NullPointerException if the module
 * returns null.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.login.legacy.tracking.LoginTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginTrackerFactory implements Factory<LoginTracker> {
    public LoginModule module;
    public Provider<LoginTrackerImpl> loginTrackerImplProvider;

    /**
     * Takes the implementation directly, so it works without a factory instance or with the
     * provider field unset.
     */
    public static LoginTracker provideLoginTracker(LoginModule module, LoginTrackerImpl loginTrackerImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideLoginTracker(loginTrackerImpl));
    }

    @Override // javax.inject.Provider
    public LoginTracker get() {
        return provideLoginTracker(this.module, this.loginTrackerImplProvider.get());
    }
}
