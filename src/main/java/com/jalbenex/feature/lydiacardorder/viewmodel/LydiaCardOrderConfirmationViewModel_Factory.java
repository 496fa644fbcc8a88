/*
 * Builds LydiaCardOrderConfirmationViewModel objects for Dagger: get() pulls one ObserveLydiaCards
 * and one ObserveMemberInfo from the two provider fields and passes them to newInstance, which
 * calls the constructor. Both fields must be set before get() runs, or get() throws a
 * NullPointerException.
 */
package com.jalbenex.feature.lydiacardorder.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link LydiaCardOrderConfirmationViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderConfirmationViewModel_Factory implements Factory<LydiaCardOrderConfirmationViewModel> {
	public Provider<ObserveLydiaCards> cardsProvider;

	public Provider<ObserveMemberInfo> infoProvider;

	@Override
	public LydiaCardOrderConfirmationViewModel get() {
		// Each call asks both providers again, cards first, and builds a new view model; this
		// factory caches nothing.
		return newInstance(cardsProvider.get(), infoProvider.get());
	}

	/**
	 * Static, so callers that already hold both dependencies can build the view model without a
	 * factory instance.
	 */
	public static LydiaCardOrderConfirmationViewModel newInstance(ObserveLydiaCards cards,
			ObserveMemberInfo info) {
		return new LydiaCardOrderConfirmationViewModel(cards, info);
	}
}
