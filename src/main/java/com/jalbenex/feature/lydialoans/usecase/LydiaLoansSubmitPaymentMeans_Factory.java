/*
 * Builds LydiaLoansSubmitPaymentMeans from a single LydiaLoansRepository: get() takes the
 * repository from repositoryProvider and hands it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.lydialoans.usecase;

import com.jalbenex.feature.lydialoans.LydiaLoansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LydiaLoansSubmitPaymentMeans_Factory implements Factory<LydiaLoansSubmitPaymentMeans> {
  public Provider<LydiaLoansRepository> repositoryProvider;

  @Override
  public LydiaLoansSubmitPaymentMeans get() {
    // Every call builds a new use case instance around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static LydiaLoansSubmitPaymentMeans newInstance(LydiaLoansRepository repository) {
    return new LydiaLoansSubmitPaymentMeans(repository);
  }
}
