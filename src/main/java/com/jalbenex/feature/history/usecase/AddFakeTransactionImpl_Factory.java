/*
 * Builds AddFakeTransactionImpl use cases around a HistoryRepository taken from
 * repositoryProvider. get() resolves the repository, and newInstance wraps it by calling the
 * constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class AddFakeTransactionImpl_Factory implements Factory<AddFakeTransactionImpl> {
  /**
   * The Local qualifier named in the metadata belongs to this, the only dependency. The field must
   * be set before get() is called.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public AddFakeTransactionImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddFakeTransactionImpl newInstance(HistoryRepository repository) {
    return new AddFakeTransactionImpl(repository);
  }
}
