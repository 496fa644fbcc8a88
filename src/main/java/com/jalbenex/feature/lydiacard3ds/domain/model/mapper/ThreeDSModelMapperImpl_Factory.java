/*
 * Supplies ThreeDSModelMapperImpl objects through its no-argument constructor, so there are no
 * dependencies to resolve.
 */
package com.jalbenex.feature.lydiacard3ds.domain.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreeDSModelMapperImpl_Factory implements Factory<ThreeDSModelMapperImpl> {
  @Override
  public ThreeDSModelMapperImpl get() {
    return newInstance();
  }

  public static ThreeDSModelMapperImpl newInstance() {
    return new ThreeDSModelMapperImpl();
  }

  /**
   * Java initializes this holder class on first access, so INSTANCE is created lazily once and
   * then shared; the factory keeps no state, so one copy serves every caller.
   */
  public static final class InstanceHolder {
    public static final ThreeDSModelMapperImpl_Factory INSTANCE = new ThreeDSModelMapperImpl_Factory();
  }
}
