/*
 * Registers LCardPinViewModel with Hilt's view model lookup in two parts. BindsModule, in the view
 * model component, adds the instance to a map of ViewModel keyed by the class's full name.
 * KeyModule, in the activity-retained component, adds a string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.lcardpin.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
      topLevelClass = LCardPinViewModel.class
)
public final class LCardPinViewModel_HiltModules {

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
		@Binds
		@IntoMap
		@StringKey("com.jalbenex.feature.lcardpin.viewmodel.LCardPinViewModel")
		@HiltViewModelMap
		public abstract ViewModel binds(LCardPinViewModel vm);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {

		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provide() {
			// The key-set string is looked up from NativeHelper by id instead of being written as
			// a literal. The ProvideFactory wraps this call and rejects a null result.
			return NativeHelper.getString(2401);
		}
	}
}
