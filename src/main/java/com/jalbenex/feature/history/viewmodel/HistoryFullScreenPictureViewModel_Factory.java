/*
 * Creates HistoryFullScreenPictureViewModel, which takes no dependencies. get() delegates to
 * newInstance, so every call builds a fresh view model. The stateless factory itself is shared
 * through InstanceHolder.
 */
package com.jalbenex.feature.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryFullScreenPictureViewModel_Factory implements Factory<HistoryFullScreenPictureViewModel> {
  @Override
  public HistoryFullScreenPictureViewModel get() {
    return newInstance();
  }

  public static HistoryFullScreenPictureViewModel newInstance() {
    return new HistoryFullScreenPictureViewModel();
  }

  /**
   * Lazily initialised holder: the JVM creates INSTANCE once, on first access to this nested
   * class.
   */
  public static final class InstanceHolder {
    public static final HistoryFullScreenPictureViewModel_Factory INSTANCE = new HistoryFullScreenPictureViewModel_Factory();
  }
}
