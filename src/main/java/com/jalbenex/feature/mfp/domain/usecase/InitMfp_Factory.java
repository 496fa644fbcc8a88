/*
 * Supplies InitMfp instances. get() resolves an MfpRepository and a DeviceIdentifier from the two
 * provider fields, in that order, and passes them to newInstance, which forwards them unchanged to
 * the InitMfp constructor.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.feature.mfp.data.MfpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata names no scope, and the qualifier name listed on the next line is
 * recorded as metadata for this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class InitMfp_Factory implements Factory<InitMfp> {
  public Provider<MfpRepository> repositoryProvider;

  public Provider<DeviceIdentifier> identifierProvider;

  @Override
  public InitMfp get() {
    // The argument order must match newInstance's parameters; the two types differ, so a swap
    // would not compile.
    return newInstance(repositoryProvider.get(), identifierProvider.get());
  }

  public static InitMfp newInstance(MfpRepository repository, DeviceIdentifier identifier) {
    return new InitMfp(repository, identifier);
  }
}
