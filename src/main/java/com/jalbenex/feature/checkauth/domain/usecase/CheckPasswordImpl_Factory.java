/*
 * Supplies CheckPasswordImpl by taking a CheckAuthRepository from checkAuthRepositoryProvider and
 * passing it to the constructor via newInstance.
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
public final class CheckPasswordImpl_Factory implements Factory<CheckPasswordImpl> {
  public Provider<CheckAuthRepository> checkAuthRepositoryProvider;

  /**
   * The provider is read on each call, which also produces a new object each time, so the field
   * must be assigned beforehand.
   */
  @Override
  public CheckPasswordImpl get() {
    return newInstance(checkAuthRepositoryProvider.get());
  }

  public static CheckPasswordImpl newInstance(CheckAuthRepository checkAuthRepository) {
    return new CheckPasswordImpl(checkAuthRepository);
  }
}
