/*
 * Dagger factory for StyleGuideNavigatorImpl, which needs no dependencies: get() delegates to
 * newInstance(), so each call builds a new instance.
 */
package com.jalbenex.feature.styleguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StyleGuideNavigatorImpl_Factory implements Factory<StyleGuideNavigatorImpl> {
  @Override
  public StyleGuideNavigatorImpl get() {
    return newInstance();
  }

  public static StyleGuideNavigatorImpl newInstance() {
    return new StyleGuideNavigatorImpl();
  }

  /**
   * Lazily holds one shared factory instance, created on first use of this holder class.
   */
  public static final class InstanceHolder {
    public static final StyleGuideNavigatorImpl_Factory INSTANCE = new StyleGuideNavigatorImpl_Factory();
  }
}
