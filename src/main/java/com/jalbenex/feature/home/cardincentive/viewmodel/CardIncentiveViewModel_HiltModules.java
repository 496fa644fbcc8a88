/*
 * Hilt modules that register CardIncentiveViewModel in the activity-retained component.
 * BindsModule puts the view model into the Hilt view-model map, and KeyModule adds a string to the
 * matching key set. Hilt checks that key set when deciding which view model classes it creates
 * through this map.
 */
package com.jalbenex.feature.home.cardincentive.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

/**
 * A collection of {@link Module}s that are installed in the
 * {@link ActivityRetainedComponent}
 */
@OriginatingElement(
        topLevelClass = CardIncentiveViewModel.class
)
public final class CardIncentiveViewModel_HiltModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds the injectable view model into the map under its fully qualified class name, so a
         * lookup by that name yields this instance typed as ViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.home.cardincentive.viewmodel.CardIncentiveViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(CardIncentiveViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The key comes from NativeHelper at runtime rather than from a literal and is added
            // to the set unchanged; the generated provide factory rejects a null result.
            return NativeHelper.getString(21861);
        }
    }
}
