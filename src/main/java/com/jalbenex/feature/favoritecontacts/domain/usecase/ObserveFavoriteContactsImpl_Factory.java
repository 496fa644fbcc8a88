/*
 * Builds ObserveFavoriteContactsImpl around a FavoriteContactsRepository. The Local qualifier
 * metadata marks its repository dependency as the local binding, so this use case is wired to the
 * local store.
 */
package com.jalbenex.feature.favoritecontacts.domain.usecase;

import com.jalbenex.feature.favoritecontacts.data.FavoriteContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class ObserveFavoriteContactsImpl_Factory implements Factory<ObserveFavoriteContactsImpl> {
    /**
     * Expected to supply the Local-qualified repository; public and set externally.
     */
    public Provider<FavoriteContactsRepository> repositoryProvider;

    @Override // javax.inject.Provider
    public ObserveFavoriteContactsImpl get() {
        // Creates a new use case on each call because no scope is recorded.
        return newInstance(this.repositoryProvider.get());
    }

    public static ObserveFavoriteContactsImpl newInstance(FavoriteContactsRepository favoriteContactsRepository) {
        return new ObserveFavoriteContactsImpl(favoriteContactsRepository);
    }
}
