/*
 * Creates RefereeDetailsViewModel objects with no dependencies; get() delegates to newInstance,
 * which constructs a new view model on every call, and InstanceHolder keeps one stateless factory
 * for reuse.
 */
package com.jalbenex.feature.referral.view.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefereeDetailsViewModel_Factory implements Factory<RefereeDetailsViewModel> {
  @Override
  public RefereeDetailsViewModel get() {
    return newInstance();
  }

  public static RefereeDetailsViewModel newInstance() {
    return new RefereeDetailsViewModel();
  }

  public static final class InstanceHolder {
    public static final RefereeDetailsViewModel_Factory INSTANCE = new RefereeDetailsViewModel_Factory();
  }
}
