/*
 * Supplies the DocumentsNavigator binding. get() takes a DocumentsNavigatorImpl from implProvider
 * and lets the module's provideDocumentsNavigator return it as the interface type, rejecting a
 * null result.
 */
package com.jalbenex.feature.documents.core.di;

import com.jalbenex.feature.documents.ui.DocumentsNavigator;
import com.jalbenex.feature.documents.ui.DocumentsNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DocumentsModule_ProvideDocumentsNavigatorFactory implements Factory<DocumentsNavigator> {
  public DocumentsModule module;

  public Provider<DocumentsNavigatorImpl> implProvider;

  @Override
  public DocumentsNavigator get() {
    // The provider is consulted on each call, and no instance is cached here.
    return provideDocumentsNavigator(module, implProvider.get());
  }

  public static DocumentsNavigator provideDocumentsNavigator(DocumentsModule instance,
      DocumentsNavigatorImpl impl) {
    // Throws rather than passing on a null from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsNavigator(impl));
  }
}
