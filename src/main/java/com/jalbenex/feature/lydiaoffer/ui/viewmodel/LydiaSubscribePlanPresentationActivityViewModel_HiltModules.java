/*
 * Registers LydiaSubscribePlanPresentationActivityViewModel for Hilt's view-model lookup with two
 * modules. Unlike the key module, BindsModule is installed in ViewModelComponent, so the map entry
 * lives in the per-view-model component, while the key-set string is contributed in the
 * activity-retained component.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = LydiaSubscribePlanPresentationActivityViewModel.class)
public final class LydiaSubscribePlanPresentationActivityViewModel_HiltModules {
    @dagger.Module
    @InstallIn(value = {ViewModelComponent.class})
    public abstract static class BindsModule {
        // The @StringKey value is this view model's key in the ViewModel map; Binds only exposes
        // the concrete class as ViewModel.
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaSubscribePlanPresentationActivityViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(LydiaSubscribePlanPresentationActivityViewModel vm);
    }

    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return NativeHelper.getString(17880);
        }
    }
}
