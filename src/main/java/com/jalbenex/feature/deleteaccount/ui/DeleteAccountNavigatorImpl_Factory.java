/*
 * Creates DeleteAccountNavigatorImpl with no dependencies: get delegates to newInstance, which
 * calls the no-argument constructor, and the empty scope metadata means no single instance is
 * kept.
 */
package com.jalbenex.feature.deleteaccount.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountNavigatorImpl_Factory implements Factory<DeleteAccountNavigatorImpl> {
  @Override
  public DeleteAccountNavigatorImpl get() {
    return newInstance();
  }

  public static DeleteAccountNavigatorImpl newInstance() {
    return new DeleteAccountNavigatorImpl();
  }

  /**
   * Static holder for one reusable, stateless factory instance.
   */
  public static final class InstanceHolder {
    public static final DeleteAccountNavigatorImpl_Factory INSTANCE = new DeleteAccountNavigatorImpl_Factory();
  }
}
