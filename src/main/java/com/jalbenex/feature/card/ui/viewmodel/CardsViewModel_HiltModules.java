package com.jalbenex.feature.card.ui.viewmodel;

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

/**
 * Holds the modules that register CardsViewModel with the Hilt view-model factory. The key module
 * is installed in ActivityRetainedComponent and the binds module in ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = CardsViewModel.class
)
public final class CardsViewModel_HiltModules {
  /**
   * A class containing a static provides module for the {@link dagger.hilt.android.internal.lifecycle.HiltViewModelFactory} Dagger key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one string to the key set the Hilt factory consults to decide which view models
     * it may create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read from NativeHelper by numeric id. Changing the id changes which key is
      // registered.
      return NativeHelper.getString(24816);
    }
  }

  /**
   * A class containing an abstract module for the {@link dagger.hilt.android.internal.lifecycle.HiltViewModelFactory} Dagger key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.card.ui.viewmodel.CardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardsViewModel vm);
  }
}
