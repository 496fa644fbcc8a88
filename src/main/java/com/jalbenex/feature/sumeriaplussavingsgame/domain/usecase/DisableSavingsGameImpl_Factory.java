/*
 * Builds DisableSavingsGameImpl from a Context and a DataStorePreferenceStorage. Each is taken
 * from its own provider at the moment get() runs, so each call makes a fresh instance.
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
 * The qualifier metadata ties the Context dependency to Hilt's ApplicationContext, so
 * contextProvider stands for the application context rather than an activity.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DisableSavingsGameImpl_Factory
    implements Factory<DisableSavingsGameImpl> {
    public Provider<Context> contextProvider;
    public Provider<DataStorePreferenceStorage> storageProvider;

    public static DisableSavingsGameImpl newInstance(Context context, DataStorePreferenceStorage storage) {
        return new DisableSavingsGameImpl(context, storage);
    }

    @Override
    public DisableSavingsGameImpl get() {
        return newInstance(contextProvider.get(), storageProvider.get());
    }
}
