/*
 * Creates the AppRoomDatabase that the DAO factories in this package take through their providers,
 * by passing a Context to RoomModule.provideAppRoomDatabase. The qualifier metadata marks that
 * Context as the ApplicationContext binding, and the scope metadata marks the result as singleton.
 * get() resolves the context lazily, then the static method delegates and rejects a null database.
 */
package com.jalbenex.database.di;

import android.content.Context;

import com.jalbenex.database.AppRoomDatabase;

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
public final class RoomModule_ProvideAppRoomDatabaseFactory implements Factory<AppRoomDatabase> {
  public RoomModule module;

  public Provider<Context> contextProvider;

  public RoomModule_ProvideAppRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    return provideAppRoomDatabase(module, contextProvider.get());
  }

  public static AppRoomDatabase provideAppRoomDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRoomDatabase(context));
  }
}
