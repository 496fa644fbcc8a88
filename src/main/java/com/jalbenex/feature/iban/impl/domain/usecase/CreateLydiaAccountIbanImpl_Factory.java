/*
 * Builds CreateLydiaAccountIbanImpl objects for Dagger from two IbanRepository providers and one
 * AccountTracker provider. They are read in that order and handed to the constructor as
 * repository, secondRepository and accountTracker.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.iban.impl.data.IbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateLydiaAccountIbanImpl_Factory implements Factory<CreateLydiaAccountIbanImpl> {
  public Provider<IbanRepository> repositoryProvider;

  public Provider<IbanRepository> secondRepositoryProvider;

  public Provider<AccountTracker> accountTrackerProvider;

  @Override
  public CreateLydiaAccountIbanImpl get() {
    // Each call queries all three providers and constructs a new use case. A provider field left
    // null raises NullPointerException before construction starts.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), accountTrackerProvider.get());
  }

  // Builds the use case directly from dependencies that are already resolved, without touching the
  // provider fields.
  public static CreateLydiaAccountIbanImpl newInstance(IbanRepository repository,
      IbanRepository secondRepository, AccountTracker accountTracker) {
    return new CreateLydiaAccountIbanImpl(repository, secondRepository, accountTracker);
  }
}
