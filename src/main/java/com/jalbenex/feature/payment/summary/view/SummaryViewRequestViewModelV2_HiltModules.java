/*
 * Registers SummaryViewRequestViewModelV2 for Hilt's view model lookup in the activity-retained
 * component. BindsModule binds the view model into the ViewModel map under its fully qualified
 * class name, and KeyModule contributes one string to the HiltViewModelMap.KeySet set.
 */
package com.jalbenex.feature.payment.summary.view;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = SummaryViewRequestViewModelV2.class
)
public final class SummaryViewRequestViewModelV2_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.payment.summary.view.SummaryViewRequestViewModelV2")
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryViewRequestViewModelV2 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key of the view model in Hilt's view model key set
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Read at runtime from NativeHelper by a fixed numeric id; the matching provide factory
      // throws if the result is null.
      return NativeHelper.getString(20001);
    }
  }
}
