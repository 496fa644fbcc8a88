/*
 * Builds DocumentsNavigatorImpl objects through its no-argument constructor, and get() delegates
 * to newInstance().
 */
package com.jalbenex.feature.documents.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this binding as unscoped, unlike the Singleton factories in the same
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsNavigatorImpl_Factory implements Factory<DocumentsNavigatorImpl> {
  @Override
  public DocumentsNavigatorImpl get() {
    return newInstance();
  }

  public static DocumentsNavigatorImpl newInstance() {
    return new DocumentsNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * A single stateless factory instance can be shared.
     */
    public static final DocumentsNavigatorImpl_Factory INSTANCE = new DocumentsNavigatorImpl_Factory();
  }
}
