/*
 * Builds SyncFavoriteContacts from two FavoriteContactsRepository dependencies, which the
 * qualifier metadata lists as Local and Network. Both have the same type, so only the order of the
 * constructor arguments tells them apart.
 */
package com.jalbenex.feature.favoritecontacts.domain.usecase;

import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.Network"
})
@ScopeMetadata
public final class SyncFavoriteContacts_Factory implements Factory<SyncFavoriteContacts> {
    public Provider<FavoriteContactsRepository> firstRepositoryProvider;
    // Both fields share one type, so a wrongly ordered assignment still compiles and only shows up
    // as swapped behaviour.
    public Provider<FavoriteContactsRepository> secondRepositoryProvider;

    @Override // javax.inject.Provider
    public SyncFavoriteContacts get() {
        // The first provider's value always becomes the first constructor argument and the second
        // provider's value the second; swapping them swaps the repositories' roles inside
        // SyncFavoriteContacts.
        return newInstance(this.firstRepositoryProvider.get(), this.secondRepositoryProvider.get());
    }

    public static SyncFavoriteContacts newInstance(FavoriteContactsRepository favoriteContactsRepository, FavoriteContactsRepository favoriteContactsRepository2) {
        return new SyncFavoriteContacts(favoriteContactsRepository, favoriteContactsRepository2);
    }
}
