/*
 * Builds SyncABTestingMapImpl from two ABTestingRepository instances and a TrackingManager. get()
 * reads all three providers and passes their values, in order, to newInstance and then to the
 * constructor.
 */
package com.jalbenex.feature.abtesting.usecase;

import com.jalbenex.feature.abtesting.ABTestingRepository;
import com.jalbenex.feature.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncABTestingMapImpl_Factory implements Factory<SyncABTestingMapImpl> {
  public Provider<ABTestingRepository> firstRepositoryProvider;

  public Provider<ABTestingRepository> secondRepositoryProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  @Override
  public SyncABTestingMapImpl get() {
    // Both repositories have the same type, so the compiler cannot catch a swap.
    // firstRepositoryProvider must feed the first constructor parameter and
    // secondRepositoryProvider the second, matching the Named qualifiers each was bound with.
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get(), trackingManagerProvider.get());
  }

  public static SyncABTestingMapImpl newInstance(ABTestingRepository firstRepository,
      ABTestingRepository secondRepository, TrackingManager trackingManager) {
    return new SyncABTestingMapImpl(firstRepository, secondRepository, trackingManager);
  }
}
