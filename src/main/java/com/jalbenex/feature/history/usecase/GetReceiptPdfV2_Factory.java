/*
 * Builds GetReceiptPdfV2 from a HistoryReceiptRepository rather than a HistoryRepository. get()
 * resolves the repository and newInstance calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.repository.HistoryReceiptRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class GetReceiptPdfV2_Factory implements Factory<GetReceiptPdfV2> {
  /**
   * Typed as HistoryReceiptRepository, so any implementation of it, such as the nested Network
   * one, can be supplied. The metadata names the Network qualifier for it.
   */
  public Provider<HistoryReceiptRepository> repositoryProvider;

  @Override
  public GetReceiptPdfV2 get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReceiptPdfV2 newInstance(HistoryReceiptRepository repository) {
    return new GetReceiptPdfV2(repository);
  }
}
