/*
 * Supplies the LoginNavigator binding through the module's provideRegisterNavigator. That method
 * receives a LoginNavigatorImpl taken from its provider on each get, and a null from the module
 * ends in a NullPointerException.
 */
package com.jalbenex.feature.login.di;

import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.login.legacy.LoginNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideRegisterNavigatorFactory implements Factory<LoginNavigator> {
    public LoginModule module;
    public Provider<LoginNavigatorImpl> loginNavigatorImplProvider;

    public static LoginNavigator provideRegisterNavigator(LoginModule module, LoginNavigatorImpl loginNavigatorImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideRegisterNavigator(loginNavigatorImpl));
    }

    /**
     * Each call asks loginNavigatorImplProvider for an instance first, so that provider decides
     * whether the same implementation is reused.
     */
    @Override // javax.inject.Provider
    public LoginNavigator get() {
        return provideRegisterNavigator(this.module, this.loginNavigatorImplProvider.get());
    }
}
