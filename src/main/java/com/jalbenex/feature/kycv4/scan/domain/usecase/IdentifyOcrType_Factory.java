/*
 * Constructs IdentifyOcrType from a SmarterIDVRepository and a DetectVoucherOverflow, taken from
 * their providers on each get() and passed to newInstance() in constructor order.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase;

import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifyOcrType_Factory implements Factory<IdentifyOcrType> {
  /**
   * Both providers must be set before get(); a null field throws NullPointerException there.
   */
  public Provider<SmarterIDVRepository> repositoryProvider;

  public Provider<DetectVoucherOverflow> overflowProvider;

  @Override
  public IdentifyOcrType get() {
    return newInstance(repositoryProvider.get(), overflowProvider.get());
  }

  public static IdentifyOcrType newInstance(SmarterIDVRepository repository,
      DetectVoucherOverflow overflow) {
    return new IdentifyOcrType(repository, overflow);
  }
}
