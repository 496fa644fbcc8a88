/*
 * Builds DocumentsNetworkRepository objects with its no-argument constructor, and get() simply
 * delegates to newInstance().
 */
package com.jalbenex.feature.documents.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DocumentsNetworkRepository_Factory implements Factory<DocumentsNetworkRepository> {
  @Override
  public DocumentsNetworkRepository get() {
    // Each call creates a new repository, because nothing is cached in this factory.
    return newInstance();
  }

  public static DocumentsNetworkRepository newInstance() {
    return new DocumentsNetworkRepository();
  }

  /**
   * Keeps a single shared factory, which works because it carries no state.
   */
  public static final class InstanceHolder {
    public static final DocumentsNetworkRepository_Factory INSTANCE = new DocumentsNetworkRepository_Factory();
  }
}
