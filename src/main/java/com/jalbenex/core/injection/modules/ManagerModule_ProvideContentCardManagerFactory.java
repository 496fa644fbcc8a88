/*
 * Supplies a ContentCardManager from ManagerModule.provideContentCardManager using the Context
 * that contextProvider returns, and throws NullPointerException if the module gives null.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.platform.util.braze.ContentCardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagerModule_ProvideContentCardManagerFactory implements Factory<ContentCardManager> {
  public ManagerModule module;

  // Must be set along with module before get(); a null provider fails before the module is
  // reached.
  public Provider<Context> contextProvider;

  public static ContentCardManager provideContentCardManager(ManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardManager(context));
  }

  // Nothing is cached, so the Singleton scope noted above depends on the caller keeping one
  // result.
  @Override
  public ContentCardManager get() {
    return provideContentCardManager(module, contextProvider.get());
  }
}
