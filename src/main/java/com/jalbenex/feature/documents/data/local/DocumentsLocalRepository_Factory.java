/*
 * Builds DocumentsLocalRepository objects with its no-argument constructor, and get() simply calls
 * newInstance().
 */
package com.jalbenex.feature.documents.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DocumentsLocalRepository_Factory implements Factory<DocumentsLocalRepository> {
  @Override
  public DocumentsLocalRepository get() {
    // Each call creates a fresh repository, because this factory does no caching.
    return newInstance();
  }

  public static DocumentsLocalRepository newInstance() {
    return new DocumentsLocalRepository();
  }

  /**
   * Holds one shared factory, which works because the factory has no state.
   */
  public static final class InstanceHolder {
    public static final DocumentsLocalRepository_Factory INSTANCE = new DocumentsLocalRepository_Factory();
  }
}
