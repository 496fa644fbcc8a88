/*
 * Creates FavoriteContactsLocalRepository instances by passing the FavoriteContactsDao from its
 * provider to the constructor. newInstance is static, so code holding a DAO can build the
 * repository without a factory instance.
 */
package com.jalbenex.feature.favoritecontacts.data.local;

import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FavoriteContactsLocalRepository_Factory implements Factory<FavoriteContactsLocalRepository> {
    /**
     * Public and set from outside; get() assumes it is non-null.
     */
    public Provider<FavoriteContactsDao> daoProvider;

    @Override // javax.inject.Provider
    public FavoriteContactsLocalRepository get() {
        // Constructs a new repository on every call; any single instance comes from the scoping
        // around this factory.
        return newInstance(this.daoProvider.get());
    }

    public static FavoriteContactsLocalRepository newInstance(FavoriteContactsDao favoriteContactsDao) {
        return new FavoriteContactsLocalRepository(favoriteContactsDao);
    }
}
