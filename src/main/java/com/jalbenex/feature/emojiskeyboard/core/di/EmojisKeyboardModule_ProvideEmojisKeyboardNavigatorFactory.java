/*
 * Supplies the emoji keyboard navigator. get pulls an EmojisKeyboardNavigatorImpl from its
 * provider and passes it through the module's provideEmojisKeyboardNavigator, so callers receive
 * it as the navigator interface type. Both public fields are read on every get call, so they must
 * be set before the first call.
 */
package com.jalbenex.feature.emojiskeyboard.core.di;

import com.jalbenex.feature.emojikeyboard.ui.EmojisKeyboardNavigator;
import com.jalbenex.feature.emojiskeyboard.ui.EmojisKeyboardNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EmojisKeyboardModule_ProvideEmojisKeyboardNavigatorFactory implements Factory<EmojisKeyboardNavigator> {
    public EmojisKeyboardModule module;
    public Provider<EmojisKeyboardNavigatorImpl> navigatorImplProvider;

    @Override
    public EmojisKeyboardNavigator get() {
        return provideEmojisKeyboardNavigator(this.module, this.navigatorImplProvider.get());
    }

    public static EmojisKeyboardNavigator provideEmojisKeyboardNavigator(EmojisKeyboardModule instance, EmojisKeyboardNavigatorImpl navigatorImpl) {
        // A null returned by the module method fails here through Preconditions, not later where
        // the navigator is used.
        return Preconditions.checkNotNullFromProvides(instance.provideEmojisKeyboardNavigator(navigatorImpl));
    }
}
