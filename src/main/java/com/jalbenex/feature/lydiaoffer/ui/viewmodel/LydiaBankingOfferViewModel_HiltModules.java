/*
 * Makes LydiaBankingOfferViewModel available to Hilt's view-model lookup through two modules, both
 * installed in the activity-retained component. BindsModule puts the view model into a
 * string-keyed ViewModel map, and KeyModule adds one string to the view-model key set.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = LydiaBankingOfferViewModel.class)
public final class LydiaBankingOfferViewModel_HiltModules {
    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public abstract static class BindsModule {
        // Binds only exposes the concrete view model as ViewModel; the map lookup finds the entry
        // by this string key.
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaBankingOfferViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(LydiaBankingOfferViewModel vm);
    }

    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return NativeHelper.getString(10987);
        }
    }
}
