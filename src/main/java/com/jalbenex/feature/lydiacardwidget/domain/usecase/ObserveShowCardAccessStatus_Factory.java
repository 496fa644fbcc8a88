/*
 * Creates ObserveShowCardAccessStatus from a LydiaCardRepository supplied by repositoryProvider.
 * It declares no scope, so each get() call builds a new use case.
 */
package com.jalbenex.feature.lydiacardwidget.domain.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link ObserveShowCardAccessStatus} instances.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveShowCardAccessStatus_Factory implements Factory<ObserveShowCardAccessStatus> {
	public Provider<LydiaCardRepository> repositoryProvider;

	@Override
	public ObserveShowCardAccessStatus get() {
		// Throws a NullPointerException if repositoryProvider has not been assigned.
		return newInstance(repositoryProvider.get());
	}

	/**
	 * Lets a caller that already holds a repository build the use case without a provider.
	 */
	public static ObserveShowCardAccessStatus newInstance(LydiaCardRepository repository) {
		return new ObserveShowCardAccessStatus(repository);
	}
}
