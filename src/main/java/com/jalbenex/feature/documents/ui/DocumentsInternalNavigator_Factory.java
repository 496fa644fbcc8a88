/*
 * Builds DocumentsInternalNavigator objects through its no-argument constructor, and get() just
 * calls newInstance().
 */
package com.jalbenex.feature.documents.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DocumentsInternalNavigator_Factory implements Factory<DocumentsInternalNavigator> {
  @Override
  public DocumentsInternalNavigator get() {
    // A new navigator is created on every call, because this factory holds no cache.
    return newInstance();
  }

  public static DocumentsInternalNavigator newInstance() {
    return new DocumentsInternalNavigator();
  }

  /**
   * One shared factory suffices because the class has no fields.
   */
  public static final class InstanceHolder {
    public static final DocumentsInternalNavigator_Factory INSTANCE = new DocumentsInternalNavigator_Factory();
  }
}
