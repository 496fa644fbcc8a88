/*
 * Builds DeleteAccountTracker instances for Dagger: get pulls a Context from contextProvider and
 * hands it to newInstance, which calls the constructor, while the annotations record singleton
 * scope and the application-context qualifier.
 */
package com.jalbenex.feature.deleteaccount.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeleteAccountTracker_Factory implements Factory<DeleteAccountTracker> {
  /**
   * Must be assigned before get is called, since get reads it with no null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public DeleteAccountTracker get() {
    return newInstance(contextProvider.get());
  }

  public static DeleteAccountTracker newInstance(Context context) {
    return new DeleteAccountTracker(context);
  }
}
