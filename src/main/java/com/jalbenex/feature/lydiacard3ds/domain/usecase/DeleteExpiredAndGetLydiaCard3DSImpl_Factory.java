/*
 * Supplies DeleteExpiredAndGetLydiaCard3DSImpl objects by drawing a DeleteExpiredLydiaCard3DS and
 * an ObserveLydiaCard3DS from their providers and passing them, in that order, to the constructor;
 * every get() call yields a new object.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase;

import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteExpiredAndGetLydiaCard3DSImpl_Factory implements Factory<DeleteExpiredAndGetLydiaCard3DSImpl> {
  public Provider<DeleteExpiredLydiaCard3DS> deleteExpiredProvider;

  /**
   * ObserveLydiaCard3DS is a concrete class rather than an interface, and its own factory builds
   * it from a repository.
   */
  public Provider<ObserveLydiaCard3DS> observeProvider;

  @Override
  public DeleteExpiredAndGetLydiaCard3DSImpl get() {
    return newInstance(deleteExpiredProvider.get(), observeProvider.get());
  }

  public static DeleteExpiredAndGetLydiaCard3DSImpl newInstance(
      DeleteExpiredLydiaCard3DS deleteExpired, ObserveLydiaCard3DS observe) {
    return new DeleteExpiredAndGetLydiaCard3DSImpl(deleteExpired, observe);
  }
}
