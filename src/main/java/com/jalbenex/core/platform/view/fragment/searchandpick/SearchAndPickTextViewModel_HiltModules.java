/*
 * Registers SearchAndPickTextViewModel with Hilt's view model support through two modules. One
 * binds the class into a string-keyed ViewModel map in the view model component. The other adds a
 * key string to the key set in the singleton component.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = SearchAndPickTextViewModel.class
)
public final class SearchAndPickTextViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // The map entry is keyed by the class's full name, so the view model is found by that
        // string.
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickTextViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SearchAndPickTextViewModel vm);
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The key string comes from NativeHelper.getString with a fixed numeric id rather than
            // being written here.
            return NativeHelper.getString(24410);
        }
    }
}
