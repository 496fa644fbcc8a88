/*
 * Declares two modules for VoucherScanHelpViewModel. BindsModule enters the view model into the
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes one string to the
 * key set, taken from NativeHelper by a fixed index.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
		topLevelClass = VoucherScanHelpViewModel.class

)
public final class VoucherScanHelpViewModel_HiltModules {

 	@InstallIn({})
	@Module
	public abstract static class BindsModule {
		// The map key comes from @StringKey, and @Binds only exposes the given instance as a
		// ViewModel, so no body is needed.
		@Binds
		@IntoMap
		@StringKey("com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanHelpViewModel")
		@HiltViewModelMap
		public abstract ViewModel binds(VoucherScanHelpViewModel vm);
	}

 	@InstallIn(
			value ={}
	)

	@Module
	public static final class KeyModule {

  	@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provide() {
			// The key text is looked up through NativeHelper.getString at run time instead of
			// being a literal. It can only be confirmed by running the app.
			return NativeHelper.getString(19837);
		}

 	}

}
