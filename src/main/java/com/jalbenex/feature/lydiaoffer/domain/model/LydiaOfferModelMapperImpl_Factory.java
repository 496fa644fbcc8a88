/*
 * Supplies LydiaOfferModelMapperImpl objects through Dagger's Factory interface; the mapper takes
 * no dependencies and the factory holds no state, so one shared factory instance serves all
 * callers.
 */
package com.jalbenex.feature.lydiaoffer.domain.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModelMapperImpl_Factory implements Factory<LydiaOfferModelMapperImpl> {
  @Override
  public LydiaOfferModelMapperImpl get() {
    return newInstance();
  }

  public static LydiaOfferModelMapperImpl newInstance() {
    return new LydiaOfferModelMapperImpl();
  }

  /**
   * The nested holder class creates that shared factory only when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final LydiaOfferModelMapperImpl_Factory INSTANCE = new LydiaOfferModelMapperImpl_Factory();
  }
}
