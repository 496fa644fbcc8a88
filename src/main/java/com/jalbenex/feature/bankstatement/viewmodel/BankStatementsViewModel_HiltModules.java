/*
 * Registers BankStatementsViewModel with Hilt's view model lookup: BindsModule, in the view model
 * component, puts it into a string-keyed ViewModel map, and KeyModule, in the activity-retained
 * component, adds a key string to Hilt's view model key set.
 */
package com.jalbenex.feature.bankstatement.viewmodel;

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
    topLevelClass = BankStatementsViewModel.class
)
public final class BankStatementsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.bankstatement.viewmodel.BankStatementsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankStatementsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper by a numeric index rather than written as a literal,
      // and Hilt matches key-set entries against the map keys, so it has to equal the StringKey
      // above.
      return NativeHelper.getString(5502);
    }
  }
}
