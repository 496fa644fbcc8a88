/*
 * Writes CatchInAppUpdateActivity's one injected field. injectMembers resolves a
 * SharedPreferencesManager from the provider and passes it to the static
 * injectSharedPreferencesManager, which assigns it directly.
 */
package com.jalbenex.feature.home.inappupdate;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CatchInAppUpdateActivity_MembersInjector implements MembersInjector<CatchInAppUpdateActivity> {
  /**
   * Public and set from outside; injectMembers throws NullPointerException if it is unset.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public void injectMembers(CatchInAppUpdateActivity instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null. The field must be
   * visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.home.inappupdate.CatchInAppUpdateActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(CatchInAppUpdateActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
