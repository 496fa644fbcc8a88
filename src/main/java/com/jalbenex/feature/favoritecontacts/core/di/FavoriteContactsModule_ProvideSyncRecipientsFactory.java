/*
 * Publishes SyncFavoriteContacts as a SyncUseCase through the module's provideSyncRecipients
 * method, so code that collects sync use cases can run the favorite-contacts sync. There is no
 * scope metadata, so each get() obtains a SyncFavoriteContacts from its provider and passes it
 * through the module again.
 */
package com.jalbenex.feature.favoritecontacts.core.di;

import com.jalbenex.feature.favoritecontacts.domain.usecase.SyncFavoriteContacts;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoriteContactsModule_ProvideSyncRecipientsFactory implements Factory<SyncUseCase> {
    public FavoriteContactsModule module;
    /**
     * Set externally before use; get() dereferences it directly.
     */
    public Provider<SyncFavoriteContacts> contactsProvider;

    @Override // javax.inject.Provider
    public SyncUseCase get() {
        return provideSyncRecipients(this.module, this.contactsProvider.get());
    }

    public static SyncUseCase provideSyncRecipients(FavoriteContactsModule favoriteContactsModule, SyncFavoriteContacts syncFavoriteContacts) {
        // A null from the module surfaces as an exception here.
        return Preconditions.checkNotNullFromProvides(favoriteContactsModule.provideSyncRecipients(syncFavoriteContacts));
    }
}
