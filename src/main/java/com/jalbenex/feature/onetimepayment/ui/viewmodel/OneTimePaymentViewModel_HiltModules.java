/*
 * Registers OneTimePaymentViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into a ViewModel map under its class-name
 * key. KeyModule, installed in ActivityRetainedComponent, contributes a string read from
 * NativeHelper to the key set.
 */
package com.jalbenex.feature.onetimepayment.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OneTimePaymentViewModel.class
)
public final class OneTimePaymentViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // @Binds adds no body: the injected OneTimePaymentViewModel is exposed as a ViewModel map
        // entry under the string key.
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.onetimepayment.ui.viewmodel.OneTimePaymentViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(OneTimePaymentViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The string is fetched from NativeHelper by index; a null result would be rejected by
            // the provide factory's not-null check.
            return NativeHelper.getString(3631);
        }
    }
}
