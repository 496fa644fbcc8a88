/*
 * Registers LydiaGreenInformationViewModel for Hilt's view-model lookup with two modules in the
 * activity-retained component. BindsModule adds the view model to the string-keyed ViewModel map,
 * and KeyModule contributes a string to the view-model key set.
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

@OriginatingElement(topLevelClass = LydiaGreenInformationViewModel.class)
public final class LydiaGreenInformationViewModel_HiltModules {
    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public abstract static class BindsModule {
        // The @StringKey value is the key under which this view model sits in the map; Binds just
        // exposes the concrete class as ViewModel.
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaGreenInformationViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(LydiaGreenInformationViewModel vm);
    }

    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return NativeHelper.getString(15767);
        }
    }
}
