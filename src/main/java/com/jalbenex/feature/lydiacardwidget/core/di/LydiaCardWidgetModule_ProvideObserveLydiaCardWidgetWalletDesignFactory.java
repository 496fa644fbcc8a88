/*
 * Supplies ObserveLydiaCardWidgetWalletDesign typed to LydiaCardWidgetWalletDesign. get() takes an
 * ObserveLydiaCardWidgetWalletDesignImpl from implProvider and passes it through the module's
 * provideObserveLydiaCardWidgetWalletDesign, which returns the interface type. The module and
 * implProvider fields must both be set first.
 */
package com.jalbenex.feature.lydiacardwidget.core.di;

import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign;
import com.jalbenex.feature.lydiacardwidget.domain.usecase.ObserveLydiaCardWidgetWalletDesignImpl;
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardWidgetModule_ProvideObserveLydiaCardWidgetWalletDesignFactory implements Factory<ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>> {
	public LydiaCardWidgetModule module;

	/**
	 * Yields the concrete implementation that the module exposes under the generic interface.
	 */
	public Provider<ObserveLydiaCardWidgetWalletDesignImpl> implProvider;

	@Override
	public ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> get() {
		// With no scope declared, every call may build a new implementation from the provider.
		return provideObserveLydiaCardWidgetWalletDesign(module, implProvider.get());
	}

	public static ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> provideObserveLydiaCardWidgetWalletDesign(
	    LydiaCardWidgetModule instance, ObserveLydiaCardWidgetWalletDesignImpl impl) {
		// The module's return value is checked for null before it reaches any injection site.
		return Preconditions.checkNotNullFromProvides(instance.provideObserveLydiaCardWidgetWalletDesign(impl));
	}
}
