/*
 * Supplies SeLydiaCardWidgetWalletDesign typed to LydiaCardWidgetWalletDesign by passing a
 * SeLydiaCardWidgetWalletDesignImpl from implProvider to the module's
 * provideSeLydiaCardWidgetWalletDesign. It has the same shape as the Observe wallet design
 * factory, with no scope, so nothing is cached between calls.
 */
package com.jalbenex.feature.lydiacardwidget.core.di;

import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign;
import com.jalbenex.feature.lydiacardwidget.domain.usecase.SeLydiaCardWidgetWalletDesignImpl;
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
public final class LydiaCardWidgetModule_ProvideSeLydiaCardWidgetWalletDesignFactory implements Factory<SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>> {
	public LydiaCardWidgetModule module;

	/**
	 * Source of the concrete implementation, which the module turns into the interface type.
	 */
	public Provider<SeLydiaCardWidgetWalletDesignImpl> implProvider;

	@Override
	public SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> get() {
		// Both fields are dereferenced here, so each must be non-null when get() is called.
		return provideSeLydiaCardWidgetWalletDesign(module, implProvider.get());
	}

	public static SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> provideSeLydiaCardWidgetWalletDesign(
	    LydiaCardWidgetModule instance, SeLydiaCardWidgetWalletDesignImpl impl) {
		// Throws if the module method returns null instead of passing null on.
		return Preconditions.checkNotNullFromProvides(instance.provideSeLydiaCardWidgetWalletDesign(impl));
	}
}
