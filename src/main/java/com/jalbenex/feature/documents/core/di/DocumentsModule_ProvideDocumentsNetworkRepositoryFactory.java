/*
 * Supplies the Network-qualified DocumentsRepository. get() takes a DocumentsNetworkRepository
 * from repositoryProvider and passes it to the module's provideDocumentsNetworkRepository, which
 * yields the instance that is returned after a null check.
 */
package com.jalbenex.feature.documents.core.di;

import com.jalbenex.feature.documents.data.DocumentsRepository;
import com.jalbenex.feature.documents.data.network.DocumentsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Network qualifier keeps this binding apart from the Local-qualified DocumentsRepository,
 * since both bind the same type.
 */
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DocumentsModule_ProvideDocumentsNetworkRepositoryFactory implements Factory<DocumentsRepository> {
  public DocumentsModule module;

  public Provider<DocumentsNetworkRepository> repositoryProvider;

  @Override
  public DocumentsRepository get() {
    return provideDocumentsNetworkRepository(module, repositoryProvider.get());
  }

  public static DocumentsRepository provideDocumentsNetworkRepository(DocumentsModule instance,
      DocumentsNetworkRepository repository) {
    // A null from the module method raises an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsNetworkRepository(repository));
  }
}
