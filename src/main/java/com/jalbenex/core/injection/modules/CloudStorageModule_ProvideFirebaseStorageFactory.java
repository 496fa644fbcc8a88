/*
 * Supplies FirebaseStorage from CloudStorageModule, passing it a CoroutineScope taken from
 * scopeProvider. get() fetches the scope first, then the static helper calls the module and
 * null-checks the result.
 */
package com.jalbenex.core.injection.modules;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudStorageModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  public CloudStorageModule module;

  // Queried on every get(). This class keeps no storage instance, so the Singleton scope above is
  // not applied here.
  public Provider<CoroutineScope> scopeProvider;

  public static FirebaseStorage provideFirebaseStorage(CloudStorageModule instance,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage(scope));
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module, scopeProvider.get());
  }
}
