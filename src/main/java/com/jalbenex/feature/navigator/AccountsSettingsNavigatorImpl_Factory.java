/*
 * Builds AccountsSettingsNavigatorImpl through its no-argument constructor. With no dependencies,
 * one shared factory sits in InstanceHolder and is created when that nested class first loads, but
 * each get still returns a new navigator.
 */
package com.jalbenex.feature.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountsSettingsNavigatorImpl_Factory implements Factory<AccountsSettingsNavigatorImpl> {

    public static final class InstanceHolder {
        public static final AccountsSettingsNavigatorImpl_Factory INSTANCE = new AccountsSettingsNavigatorImpl_Factory();
    }

    public static AccountsSettingsNavigatorImpl newInstance() {
        return new AccountsSettingsNavigatorImpl();
    }

    @Override
    public AccountsSettingsNavigatorImpl get() {
        return newInstance();
    }
}
