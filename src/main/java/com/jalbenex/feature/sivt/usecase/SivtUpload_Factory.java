/*
 * Creates SivtUpload use cases for Dagger from three providers: a SivtRepository, a
 * TrackingManager and an application Context. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor. Each call therefore returns a new SivtUpload.
 */
package com.jalbenex.feature.sivt.usecase;

import android.content.Context;

import com.jalbenex.feature.sivt.SivtRepository;
import com.jalbenex.feature.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class SivtUpload_Factory implements Factory<SivtUpload> {
  // All three provider fields must be assigned before get() is called, because get() dereferences
  // each one.
  public Provider<SivtRepository> repositoryProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  public Provider<Context> contextProvider;

  @Override
  public SivtUpload get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, tracker, context.
    return newInstance(repositoryProvider.get(), trackingManagerProvider.get(), contextProvider.get());
  }

  // Static so callers that already hold the three dependencies can build a SivtUpload without
  // going through the providers.
  public static SivtUpload newInstance(SivtRepository repository,
      TrackingManager trackingManager, Context context) {
    return new SivtUpload(repository, trackingManager, context);
  }
}
