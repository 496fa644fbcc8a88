/*
 * Builds EnableSavingsGameImpl from a Context and a DataStorePreferenceStorage. Both are pulled
 * from their providers on each get() call and passed straight to the constructor, so no instance
 * is reused.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.domain.usecase;

import android.content.Context;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Per the metadata, the Context dependency carries Hilt's ApplicationContext qualifier, so it is
 * the application context and not a shorter-lived one.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class EnableSavingsGameImpl_Factory
    implements Factory<EnableSavingsGameImpl> {
    public Provider<Context> contextProvider;
    public Provider<DataStorePreferenceStorage> storageProvider;

    public static EnableSavingsGameImpl newInstance(Context context, DataStorePreferenceStorage storage) {
        return new EnableSavingsGameImpl(context, storage);
    }

    @Override
    public EnableSavingsGameImpl get() {
        return newInstance(contextProvider.get(), storageProvider.get());
    }
}
