/*
 * Registers EmojisViewModel with Hilt's view-model lookup through two modules. BindsModule, in the
 * view-model component, puts the view model into the view-model map under its fully qualified
 * class name. KeyModule, in the activity-retained component, adds a key string to the view-model
 * key set.
 */
package com.jalbenex.feature.emojiskeyboard.ui.viewmodel;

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

@OriginatingElement(topLevelClass = EmojisViewModel.class)
public final class EmojisViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.emojiskeyboard.ui.viewmodel.EmojisViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(EmojisViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The key is read from NativeHelper by index 8288 rather than written as a literal.
            // For the view model to be found, this string has to match the map's string key above.
            return NativeHelper.getString(8288);
        }
    }
}
