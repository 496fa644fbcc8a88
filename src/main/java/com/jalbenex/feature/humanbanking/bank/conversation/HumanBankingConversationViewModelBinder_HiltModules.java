/*
 * Registers the view model binder with Hilt's view model lookup: BindsModule adds the binder to a
 * map of ViewModel bindings under its class name string, and KeyModule contributes a key string to
 * the set of view model keys. The map entry is installed in the activity-retained component and
 * the key in the singleton component.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = HumanBankingConversationViewModelBinder.class
)
public final class HumanBankingConversationViewModelBinder_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
        /**
         * The binder is bound as a ViewModel, so the map hands it out under the ViewModel type.
         */
        @Binds
        @IntoMap
        @StringKey("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationViewModelBinder")
        @HiltViewModelMap
        public abstract ViewModel binds(HumanBankingConversationViewModelBinder vm);
    }

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The key is read at runtime from NativeHelper.getString by a numeric id rather than
            // written out as a literal.
            return NativeHelper.getString(17077);
        }
    }
}
