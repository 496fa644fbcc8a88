/*
 * Turns a Retrofit instance into a ReceiptFileNetworkService by calling the module's
 * providesPictureUploadNetworkService. get() resolves Retrofit from its provider, passes it to the
 * module, and rejects a null result.
 */
package com.jalbenex.feature.pictureupload.di;

import com.jalbenex.feature.pictureupload.data.service.ReceiptFileNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PictureUploadModule_ProvidesPictureUploadNetworkServiceFactory implements Factory<ReceiptFileNetworkService> {
  public PictureUploadModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public ReceiptFileNetworkService get() {
    return providesPictureUploadNetworkService(module, retrofitProvider.get());
  }

  public static ReceiptFileNetworkService providesPictureUploadNetworkService(PictureUploadModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPictureUploadNetworkService(retrofit));
  }
}
