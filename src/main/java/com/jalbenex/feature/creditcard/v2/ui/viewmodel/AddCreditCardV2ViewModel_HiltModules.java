/*
 * Declares two Hilt modules that let Hilt's view-model lookup find AddCreditCardV2ViewModel.
 * BindsModule puts the injected view model into a map under its fully qualified class name.
 * KeyModule adds a key string to an application-wide set.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel;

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
    topLevelClass = AddCreditCardV2ViewModel.class
)
public final class AddCreditCardV2ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds maps the string key to the injected instance without a provider method body. The key
     * must match the name Hilt's lookup uses for this class.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditcard.v2.ui.viewmodel.AddCreditCardV2ViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddCreditCardV2ViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is produced at run time by NativeHelper.decode with a fixed argument, not written
      // as a literal.
      return NativeHelper.decode(21426);
    }
  }
}
