/*
 * Creates SPayGetWalletInfo use cases. get() resolves the repository through
 * samsungPayRepositoryProvider and delegates to newInstance. newInstance is static and can also be
 * called with a repository the caller already holds. Each call returns a new object.
 */
package com.jalbenex.feature.samsungpay.domain.usecase;

import com.jalbenex.feature.samsungpay.data.SamsungPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SPayGetWalletInfo_Factory implements Factory<SPayGetWalletInfo> {
  /**
   * get() dereferences this provider, so it must be set beforehand.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  @Override
  public SPayGetWalletInfo get() {
    return newInstance(samsungPayRepositoryProvider.get());
  }

  public static SPayGetWalletInfo newInstance(SamsungPayRepository samsungPayRepository) {
    return new SPayGetWalletInfo(samsungPayRepository);
  }
}
