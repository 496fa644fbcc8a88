/*
 * Registers InvestmentCheckPointViewModel with Hilt through two modules. BindsModule puts the
 * ViewModel into the HiltViewModelMap inside ViewModelComponent, keyed by its fully qualified
 * class name. KeyModule adds a string to the HiltViewModelMap key set in
 * ActivityRetainedComponent. Hilt checks a requested ViewModel class name against the key set
 * before looking it up in the map. For that reason, the string returned by provide must equal the
 * StringKey value for this ViewModel to be created through Hilt.
 */
package com.jalbenex.feature.investment.view.checkpoint;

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

@OriginatingElement(
        topLevelClass = InvestmentCheckPointViewModel.class
)
public final class InvestmentCheckPointViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * The map key is the literal class name, so renaming or moving the ViewModel class
         * requires this string to change to match.
         */
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckPointViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(InvestmentCheckPointViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The key text comes from NativeHelper; it has to match the StringKey in BindsModule.
            return NativeHelper.getString(3601);
        }
    }
}
