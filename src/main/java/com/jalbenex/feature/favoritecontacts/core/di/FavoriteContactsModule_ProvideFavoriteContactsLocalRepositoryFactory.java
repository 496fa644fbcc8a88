/*
 * Supplies the FavoriteContactsRepository bound under the Local qualifier by taking a
 * FavoriteContactsLocalRepository from its provider and handing it to the module's provide method.
 * get() delegates to the static method, so injection code and direct callers go through the same
 * null check.
 */
package com.jalbenex.feature.favoritecontacts.core.di;

import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository;
import com.jalbenex.feature.favoritecontacts.data.local.FavoriteContactsLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata("javax.inject.Singleton")
public final class FavoriteContactsModule_ProvideFavoriteContactsLocalRepositoryFactory implements Factory<FavoriteContactsRepository> {
    /**
     * Public and assigned from outside; get() dereferences both fields, so both must be set before
     * the first call.
     */
    public FavoriteContactsModule module;
    public Provider<FavoriteContactsLocalRepository> localRepositoryProvider;

    /**
     * Does no caching of its own despite the Singleton scope metadata: every call asks the
     * provider again and calls the module again.
     */
    @Override // javax.inject.Provider
    public FavoriteContactsRepository get() {
        return provideFavoriteContactsLocalRepository(this.module, this.localRepositoryProvider.get());
    }

    public static FavoriteContactsRepository provideFavoriteContactsLocalRepository(FavoriteContactsModule favoriteContactsModule, FavoriteContactsLocalRepository favoriteContactsLocalRepository) {
        // checkNotNullFromProvides throws if the module returns null, so a caller gets a
        // repository or an exception.
        return Preconditions.checkNotNullFromProvides(favoriteContactsModule.provideFavoriteContactsLocalRepository(favoriteContactsLocalRepository));
    }
}
