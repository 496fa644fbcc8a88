/*
 * Creates the wallet model, which needs no dependencies. The factory holds no state, so one shared
 * copy of it is kept in InstanceHolder.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletComponent_Factory implements Factory<WalletComponent> {
  @Override
  public WalletComponent get() {
    return newInstance();
  }

  public static WalletComponent newInstance() {
    return new WalletComponent();
  }

  // The JVM creates INSTANCE only when this nested class is first touched, and class
  // initialization makes that creation happen once across threads.
  public static final class InstanceHolder {
    public static final WalletComponent_Factory INSTANCE = new WalletComponent_Factory();
  }
}
