/*
 * Supplies DeleteAccountInternalNavigator objects through Dagger's Factory interface; the
 * navigator takes no dependencies, so get just forwards to newInstance, and InstanceHolder keeps
 * one shared factory object.
 */
package com.jalbenex.feature.deleteaccount.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountInternalNavigator_Factory implements Factory<DeleteAccountInternalNavigator> {
  @Override
  public DeleteAccountInternalNavigator get() {
    return newInstance();
  }

  public static DeleteAccountInternalNavigator newInstance() {
    return new DeleteAccountInternalNavigator();
  }

  /**
   * The static field is initialised when the holder class is first used; only the factory is
   * shared, and each get still builds a new navigator.
   */
  public static final class InstanceHolder {
    public static final DeleteAccountInternalNavigator_Factory INSTANCE = new DeleteAccountInternalNavigator_Factory();
  }
}
