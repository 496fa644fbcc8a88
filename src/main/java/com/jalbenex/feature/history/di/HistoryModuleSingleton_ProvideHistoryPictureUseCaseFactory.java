/*
 * Provides HasSouvenirPicture, through a module method named provideHistoryPictureUseCase, by
 * passing a HasSouvenirPictureImpl from implProvider to that method.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.HasSouvenirPicture;
import com.jalbenex.feature.history.usecase.HasSouvenirPictureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideHistoryPictureUseCaseFactory implements Factory<HasSouvenirPicture> {
  public HistoryModuleSingleton module;

  public Provider<HasSouvenirPictureImpl> implProvider;

  // Each call fetches a new value from implProvider and invokes the module again; the empty
  // ScopeMetadata records that this binding is unscoped.
  @Override
  public HasSouvenirPicture get() {
    return provideHistoryPictureUseCase(module, implProvider.get());
  }

  public static HasSouvenirPicture provideHistoryPictureUseCase(HistoryModuleSingleton instance,
      HasSouvenirPictureImpl impl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPictureUseCase(impl));
  }
}
