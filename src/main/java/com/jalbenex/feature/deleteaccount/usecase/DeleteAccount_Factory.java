/*
 * Creates the DeleteAccount use case from a DeleteAccountRepository: get reads repositoryProvider
 * and forwards it to newInstance, which calls the constructor, and the metadata records a Network
 * qualifier and no scope.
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
public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<DeleteAccountRepository> repositoryProvider;

  @Override
  public DeleteAccount get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccount newInstance(DeleteAccountRepository repository) {
    return new DeleteAccount(repository);
  }
}
