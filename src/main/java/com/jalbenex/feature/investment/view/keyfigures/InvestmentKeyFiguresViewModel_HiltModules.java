/*
 * Registers the key figures view model with Hilt's view model lookup in two parts. BindsModule, in
 * the view model component, adds the concrete view model to a map keyed by its class name.
 * KeyModule, in the singleton component, adds one key string to the key set.
 */
package com.jalbenex.feature.investment.view.keyfigures;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = InvestmentKeyFiguresViewModel.class
)
public final class InvestmentKeyFiguresViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.keyfigures.InvestmentKeyFiguresViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentKeyFiguresViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read from NativeHelper by index each time this runs, rather than written as a
      // literal.
      return NativeHelper.getString(16563);
    }
  }
}
