/*
 * Binds DeleteAccountNavigator to DeleteAccountNavigatorImpl through
 * DeleteAccountModule.provideDeleteAccountNavigator, with the implementation supplied by
 * implProvider.
 */
package com.jalbenex.feature.deleteaccount.di;

import com.jalbenex.feature.deleteaccount.api.DeleteAccountNavigator;
import com.jalbenex.feature.deleteaccount.ui.DeleteAccountNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is metadata only; get() calls implProvider and the module on
 * every invocation, so a single shared navigator depends on the component that wraps this factory.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DeleteAccountModule_ProvideDeleteAccountNavigatorFactory implements Factory<DeleteAccountNavigator> {
    /**
     * Both fields are public and are not set by this class; assign them before calling get().
     */
    public Provider<DeleteAccountNavigatorImpl> implProvider;
    public DeleteAccountModule module;

    public static DeleteAccountNavigator provideDeleteAccountNavigator(DeleteAccountModule deleteAccountModule, DeleteAccountNavigatorImpl deleteAccountNavigatorImpl) {
        return Preconditions.checkNotNullFromProvides(deleteAccountModule.provideDeleteAccountNavigator(deleteAccountNavigatorImpl));
    }

    @Override
    public DeleteAccountNavigator get() {
        return provideDeleteAccountNavigator(this.module, this.implProvider.get());
    }
}
