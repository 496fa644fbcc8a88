/*
 * Assembles HistoryRepository.Network from a network service, Firebase Storage, the application
 * Context and an external-directory helper. Three dependencies are resolved inside get, but
 * Firebase Storage is passed on as its Provider, so the Network object decides when, or whether,
 * to obtain a FirebaseStorage instance.
 */
package com.jalbenex.feature.history.data;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;
import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.history.network.HistoryNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryRepository_Network_Factory implements Factory<HistoryRepository.Network> {
  public Provider<HistoryNetworkService> serviceProvider;

  public Provider<FirebaseStorage> storageProvider;

  public Provider<Context> contextProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  @Override
  public HistoryRepository.Network get() {
    // storageProvider is passed without calling get, matching the Network constructor that takes a
    // Provider<FirebaseStorage>; switching to an eager value would need that constructor changed
    // too.
    return newInstance(serviceProvider.get(), storageProvider, contextProvider.get(), directoryProvider.get());
  }

  public static HistoryRepository.Network newInstance(HistoryNetworkService service,
      Provider<FirebaseStorage> storageProvider, Context context,
      LydiaExternalDirectory directory) {
    return new HistoryRepository.Network(service, storageProvider, context, directory);
  }
}
