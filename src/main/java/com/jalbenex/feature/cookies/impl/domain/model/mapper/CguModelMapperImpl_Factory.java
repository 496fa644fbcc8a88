/*
 * Gives Dagger a way to build CguModelMapperImpl. get() delegates to the static newInstance(),
 * which calls the no-argument constructor, so each call yields a new mapper.
 */
package com.jalbenex.feature.cookies.impl.domain.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CguModelMapperImpl_Factory implements Factory<CguModelMapperImpl> {
  @Override
  public CguModelMapperImpl get() {
    return newInstance();
  }

  public static CguModelMapperImpl newInstance() {
    return new CguModelMapperImpl();
  }

  /**
   * Holds one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final CguModelMapperImpl_Factory INSTANCE = new CguModelMapperImpl_Factory();
  }
}
