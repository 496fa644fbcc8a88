/*
 * Creates HelpBotInitNavigatorImpl with its no-argument constructor, returning a new object from
 * every get().
 */
package com.jalbenex.feature.helpbotinit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpBotInitNavigatorImpl_Factory implements Factory<HelpBotInitNavigatorImpl> {
  @Override
  public HelpBotInitNavigatorImpl get() {
    return newInstance();
  }

  public static HelpBotInitNavigatorImpl newInstance() {
    return new HelpBotInitNavigatorImpl();
  }

  /**
   * One shared factory instance, created lazily; sharing is possible because there are no fields.
   */
  public static final class InstanceHolder {
    public static final HelpBotInitNavigatorImpl_Factory INSTANCE = new HelpBotInitNavigatorImpl_Factory();
  }
}
