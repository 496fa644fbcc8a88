/*
 * Creates MembershipTracker from the application Context named by the ApplicationContext qualifier
 * metadata. Singleton scope metadata asks for one shared instance per component, while get()
 * itself constructs a fresh tracker on each call.
 */
package com.jalbenex.feature.lydiaoffer.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MembershipTracker_Factory implements Factory<MembershipTracker> {
  public Provider<Context> contextProvider;

  @Override
  public MembershipTracker get() {
    return newInstance(contextProvider.get());
  }

  public static MembershipTracker newInstance(Context context) {
    return new MembershipTracker(context);
  }
}
