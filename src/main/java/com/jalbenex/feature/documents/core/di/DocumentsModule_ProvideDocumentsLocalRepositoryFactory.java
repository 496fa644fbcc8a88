/*
 * Supplies the Local-qualified DocumentsRepository. get() takes a DocumentsLocalRepository from
 * repositoryProvider and passes it to the module's provideDocumentsLocalRepository, and the result
 * is checked for null before it is returned.
 */
package com.jalbenex.feature.documents.core.di;

import com.jalbenex.feature.documents.data.DocumentsRepository;
import com.jalbenex.feature.documents.data.local.DocumentsLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class DocumentsModule_ProvideDocumentsLocalRepositoryFactory implements Factory<DocumentsRepository> {
  public DocumentsModule module;

  public Provider<DocumentsLocalRepository> repositoryProvider;

  @Override
  public DocumentsRepository get() {
    // The provider is asked again on each call, because this class caches nothing itself.
    return provideDocumentsLocalRepository(module, repositoryProvider.get());
  }

  public static DocumentsRepository provideDocumentsLocalRepository(DocumentsModule instance,
      DocumentsLocalRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsLocalRepository(repository));
  }
}
