/*
 * Two modules register HumanBankingSurveyViewModel with Hilt's view model support. BindsModule,
 * installed in the view model component, puts the instance into a map of ViewModel keyed by class
 * name. KeyModule, installed in the activity-retained component, adds a string to the key set that
 * Hilt checks before using that map.
 */
package com.jalbenex.feature.humanbanking.bank.survey;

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

@OriginatingElement(topLevelClass = HumanBankingSurveyViewModel.class)
public final class HumanBankingSurveyViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.humanbanking.bank.survey.HumanBankingSurveyViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(HumanBankingSurveyViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Hilt creates the view model from the map only when this set contains the map key, so
            // the string read from NativeHelper must equal the StringKey on binds.
            return NativeHelper.getString(4991);
        }
    }
}
