/*
 * Dagger factory that builds a GetDetectedFace from the Context returned by contextProvider, which
 * carries the application-context qualifier and no scope.
 */
package com.jalbenex.core.platform.camera;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDetectedFace_Factory implements Factory<GetDetectedFace> {
  public Provider<Context> contextProvider;

  @Override
  public GetDetectedFace get() {
    // contextProvider must be set first; each call constructs a new instance.
    return newInstance(contextProvider.get());
  }

  public static GetDetectedFace newInstance(Context context) {
    return new GetDetectedFace(context);
  }
}
