/*
 * Creates LoginSharedPreferences from the Context held by contextProvider. Each get() call
 * constructs a new object and keeps no reference to it. The Singleton scope appears only as
 * annotation metadata.
 */
package com.jalbenex.core.preferences.legacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class LoginSharedPreferences_Factory implements Factory<LoginSharedPreferences> {
     /**
      * Must be set before get(); if it is null, get() throws NullPointerException.
      */
     public Provider<Context> contextProvider;

     @Override
     public LoginSharedPreferences get() {
          return newInstance(contextProvider.get());
     }

     public static LoginSharedPreferences newInstance(Context context) {
          return new LoginSharedPreferences(context);
     }
}
