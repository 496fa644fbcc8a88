/*
 * Supplies LydiaExternalDirectory from LocalStorageModule.provideLydiaExternalDirectory, handing
 * it the Context that contextProvider returns and refusing a null result.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding has no scope, so each injection calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStorageModule_ProvideLydiaExternalDirectoryFactory implements Factory<LydiaExternalDirectory> {
  public LocalStorageModule module;

  // Fetched before the module call on every get(); it must be set before the first call.
  public Provider<Context> contextProvider;

  public static LydiaExternalDirectory provideLydiaExternalDirectory(LocalStorageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaExternalDirectory(context));
  }

  @Override
  public LydiaExternalDirectory get() {
    return provideLydiaExternalDirectory(module, contextProvider.get());
  }
}
