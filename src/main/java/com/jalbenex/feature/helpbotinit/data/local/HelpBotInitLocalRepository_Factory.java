/*
 * Creates HelpBotInitLocalRepository with its no-argument constructor; get() and newInstance build
 * a fresh object on every call.
 */
package com.jalbenex.feature.helpbotinit.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpBotInitLocalRepository_Factory implements Factory<HelpBotInitLocalRepository> {
  @Override
  public HelpBotInitLocalRepository get() {
    return newInstance();
  }

  public static HelpBotInitLocalRepository newInstance() {
    return new HelpBotInitLocalRepository();
  }

  /**
   * Single shared factory, initialized on first access to the holder class; usable by all callers
   * because the factory holds no fields.
   */
  public static final class InstanceHolder {
    public static final HelpBotInitLocalRepository_Factory INSTANCE = new HelpBotInitLocalRepository_Factory();
  }
}
