/*
 * Creates the DeleteAccountService by giving a Retrofit instance from retrofitProvider to
 * DeleteAccountModule.provideDeleteAccountService; a null result raises a NullPointerException.
 */
package com.jalbenex.feature.deleteaccount.di;

import com.jalbenex.feature.deleteaccount.data.network.service.DeleteAccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * javax.inject.Named appears among this binding's qualifiers, but the metadata holds only
 * qualifier class names, so the name value has to be read from the module's provides method.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class DeleteAccountModule_ProvideDeleteAccountServiceFactory implements Factory<DeleteAccountService> {
    public DeleteAccountModule module;
    public Provider<Retrofit> retrofitProvider;

    public static DeleteAccountService provideDeleteAccountService(DeleteAccountModule deleteAccountModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(deleteAccountModule.provideDeleteAccountService(retrofit));
    }

    @Override
    public DeleteAccountService get() {
        return provideDeleteAccountService(this.module, this.retrofitProvider.get());
    }
}
