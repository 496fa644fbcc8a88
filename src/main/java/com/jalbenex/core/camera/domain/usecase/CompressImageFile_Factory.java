/*
 * Dagger factory that makes a CompressImageFile from a Context, either read from the context
 * provider by get() or handed directly to the static newInstance.
 */
package com.jalbenex.core.camera.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CompressImageFile_Factory implements Factory<CompressImageFile> {
  public Provider<Context> context;

  @Override
  public CompressImageFile get() {
    // Asks the provider for a Context on every call and returns a new instance each time.
    return newInstance(context.get());
  }

  public static CompressImageFile newInstance(Context context) {
    return new CompressImageFile(context);
  }
}
