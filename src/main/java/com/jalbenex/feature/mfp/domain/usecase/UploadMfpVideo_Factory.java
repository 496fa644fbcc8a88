/*
 * Creates UploadMfpVideo objects from three dependencies: a Context, an MfpNetworkRepository and
 * an UploadVideoOnCloud use case. get() resolves them from the provider fields from left to right,
 * and newInstance passes them in the same order to the constructor, returning a new object on
 * every call.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud;
import com.jalbenex.feature.mfp.data.network.MfpNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UploadMfpVideo_Factory implements Factory<UploadMfpVideo> {
  public Provider<Context> contextProvider;

  public Provider<MfpNetworkRepository> repositoryProvider;

  public Provider<UploadVideoOnCloud> cloudProvider;

  @Override
  public UploadMfpVideo get() {
    // The providers are invoked in argument order: context, then repository, then cloud. This
    // order matters only if one provider's get() has side effects.
    return newInstance(contextProvider.get(), repositoryProvider.get(), cloudProvider.get());
  }

  /**
   * Lets callers build the use case directly from dependencies they already hold, without using
   * the providers.
   */
  public static UploadMfpVideo newInstance(Context context, MfpNetworkRepository repository,
      UploadVideoOnCloud cloud) {
    return new UploadMfpVideo(context, repository, cloud);
  }
}
