package com.jalbenex.feature.lydiacardorder.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} that provides the view model key string via
 * {@link LydiaCardOrderConfirmationViewModel_HiltModules.KeyModule}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LydiaCardOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	/**
	 * Holds no state, so every call returns a fresh result of provide().
	 */
	@Override
	public String get() {
		return provide();
	}

	/**
	 * The key comes from the module method, so this factory and the module always yield the same
	 * string.
	 */
	public static String provide() {
		return Preconditions.checkNotNullFromProvides(LydiaCardOrderConfirmationViewModel_HiltModules.KeyModule.provide());
	}

	/**
	 * Holds one shared instance, created when the holder class is first used. JVM class
	 * initialisation makes that thread-safe, and the factory is stateless, so sharing is harmless.
	 */
	public static final class InstanceHolder {
		public static final LydiaCardOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
