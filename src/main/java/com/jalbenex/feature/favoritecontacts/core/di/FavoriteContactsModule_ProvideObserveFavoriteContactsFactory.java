/*
 * Exposes ObserveFavoriteContactsImpl as the ObserveFavoriteContacts interface declared in the
 * recipient network package. Other features can then depend on the interface while the module
 * picks the implementation. There is no qualifier or scope, so each get() runs the module method
 * again on whatever the provider yields.
 */
package com.jalbenex.feature.favoritecontacts.core.di;

import com.jalbenex.feature.favoritecontacts.domain.usecase.ObserveFavoriteContactsImpl;
import com.jalbenex.feature.recipient.network.usecase.ObserveFavoriteContacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoriteContactsModule_ProvideObserveFavoriteContactsFactory implements Factory<ObserveFavoriteContacts> {
    public FavoriteContactsModule module;
    /**
     * Public and filled externally; null here makes get() throw.
     */
    public Provider<ObserveFavoriteContactsImpl> implProvider;

    @Override // javax.inject.Provider
    public ObserveFavoriteContacts get() {
        return provideObserveFavoriteContacts(this.module, this.implProvider.get());
    }

    public static ObserveFavoriteContacts provideObserveFavoriteContacts(FavoriteContactsModule favoriteContactsModule, ObserveFavoriteContactsImpl observeFavoriteContactsImpl) {
        // Fails fast with an exception if the module binding returns null instead of an
        // ObserveFavoriteContacts.
        return Preconditions.checkNotNullFromProvides(favoriteContactsModule.provideObserveFavoriteContacts(observeFavoriteContactsImpl));
    }
}
