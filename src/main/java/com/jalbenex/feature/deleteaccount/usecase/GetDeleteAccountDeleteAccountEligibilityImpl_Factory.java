/*
 * Builds GetDeleteAccountDeleteAccountEligibilityImpl from a DeleteAccountRepository: get takes
 * one repository from repositoryProvider and passes it to newInstance. The same repository type
 * also feeds DeleteAccount, with the same Network qualifier metadata.
 */
package com.jalbenex.feature.deleteaccount.usecase;

import com.jalbenex.feature.deleteaccount.data.DeleteAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class GetDeleteAccountDeleteAccountEligibilityImpl_Factory implements Factory<GetDeleteAccountDeleteAccountEligibilityImpl> {
  /**
   * Must be set before get, which reads it on every call.
   */
  public Provider<DeleteAccountRepository> repositoryProvider;

  @Override
  public GetDeleteAccountDeleteAccountEligibilityImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeleteAccountDeleteAccountEligibilityImpl newInstance(
      DeleteAccountRepository repository) {
    return new GetDeleteAccountDeleteAccountEligibilityImpl(repository);
  }
}
