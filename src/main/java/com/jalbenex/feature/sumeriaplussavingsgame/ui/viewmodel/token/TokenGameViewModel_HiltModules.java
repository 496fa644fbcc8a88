/*
 * Registers TokenGameViewModel with Hilt's view-model lookup in two parts, both installed into
 * ViewModelComponent. BindsModule puts the view model into the ViewModel map under a string key,
 * and KeyModule adds a string to the key set that Hilt reads alongside that map.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = TokenGameViewModel.class
)
public final class TokenGameViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name, and binding the concrete type as ViewModel
     * lets lookups by that key return this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token.TokenGameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TokenGameViewModel vm);
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is whatever NativeHelper.a returns for this fixed argument, computed
      // when the method runs rather than written as a literal.
      return NativeHelper.a(25419);
    }
  }
}
