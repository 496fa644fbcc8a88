/*
 * Dagger factory for CreditLineRepository.Network. It resolves the credit-line network service and
 * the external-directory helper from their providers and passes both to the constructor through
 * newInstance.
 */
package com.jalbenex.feature.creditline;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.creditline.network.CreditLineNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditLineRepository_Network_Factory implements Factory<CreditLineRepository.Network> {
  public Provider<CreditLineNetworkService> creditLineNetworkServiceProvider;

  public Provider<LydiaExternalDirectory> externalDirectoryProvider;

  @Override
  public CreditLineRepository.Network get() {
    // Both dependencies are resolved on each call. The result is a new repository unless the
    // caller caches it.
    return newInstance(creditLineNetworkServiceProvider.get(), externalDirectoryProvider.get());
  }

  // Static creation path for callers that already hold the service and directory.
  public static CreditLineRepository.Network newInstance(
      CreditLineNetworkService creditLineNetworkService,
      LydiaExternalDirectory externalDirectory) {
    return new CreditLineRepository.Network(creditLineNetworkService, externalDirectory);
  }
}
