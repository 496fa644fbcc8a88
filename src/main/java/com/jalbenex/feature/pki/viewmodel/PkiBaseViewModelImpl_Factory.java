/*
 * Dagger factory for PkiBaseViewModelImpl, which has no constructor dependencies, so get()
 * delegates to newInstance and returns a new view model on every call.
 */
package com.jalbenex.feature.pki.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiBaseViewModelImpl_Factory implements Factory<PkiBaseViewModelImpl> {
  @Override
  public PkiBaseViewModelImpl get() {
    return newInstance();
  }

  public static PkiBaseViewModelImpl newInstance() {
    return new PkiBaseViewModelImpl();
  }

  /**
   * Lazily holds a single shared factory, which works because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final PkiBaseViewModelImpl_Factory INSTANCE = new PkiBaseViewModelImpl_Factory();
  }
}
