/*
 * Dagger factory for PkiDecrypt, which needs no dependencies, so get() just calls the no-argument
 * constructor through newInstance.
 */
package com.jalbenex.feature.pki.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiDecrypt_Factory implements Factory<PkiDecrypt> {
  @Override
  public PkiDecrypt get() {
    return newInstance();
  }

  public static PkiDecrypt newInstance() {
    return new PkiDecrypt();
  }

  /**
   * The JVM creates this one factory only when the holder class is first used, so callers can
   * share it.
   */
  public static final class InstanceHolder {
    public static final PkiDecrypt_Factory INSTANCE = new PkiDecrypt_Factory();
  }
}
