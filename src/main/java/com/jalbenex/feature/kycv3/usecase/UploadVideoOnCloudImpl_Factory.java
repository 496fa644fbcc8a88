/*
 * Dagger factory for UploadVideoOnCloudImpl, which takes no dependencies. Because the factory
 * holds no state, one shared instance lives in InstanceHolder, while each get still constructs a
 * new implementation.
 */
package com.jalbenex.feature.kycv3.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadVideoOnCloudImpl_Factory implements Factory<UploadVideoOnCloudImpl> {
  @Override
  public UploadVideoOnCloudImpl get() {
    return newInstance();
  }

  public static UploadVideoOnCloudImpl newInstance() {
    return new UploadVideoOnCloudImpl();
  }

  public static final class InstanceHolder {
    public static final UploadVideoOnCloudImpl_Factory INSTANCE = new UploadVideoOnCloudImpl_Factory();
  }
}
