/*
 * Produces GetCheckAuthMethodImpl instances around the CheckAuthRepository that
 * checkAuthRepositoryProvider supplies. newInstance offers the same construction without going
 * through a provider.
 */
package com.jalbenex.feature.checkauth.domain.usecase;

import com.jalbenex.feature.checkauth.data.CheckAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCheckAuthMethodImpl_Factory implements Factory<GetCheckAuthMethodImpl> {
  public Provider<CheckAuthRepository> checkAuthRepositoryProvider;

  /**
   * Nothing is reused between calls. checkAuthRepositoryProvider has to be set first, or this
   * throws a NullPointerException.
   */
  @Override
  public GetCheckAuthMethodImpl get() {
    return newInstance(checkAuthRepositoryProvider.get());
  }

  public static GetCheckAuthMethodImpl newInstance(CheckAuthRepository checkAuthRepository) {
    return new GetCheckAuthMethodImpl(checkAuthRepository);
  }
}
