/*
 * Creates KycBottomSheetTrackerImpl objects: get() resolves a Context from contextProvider and
 * passes it to newInstance, which calls the constructor, so code that already holds a Context can
 * call newInstance directly.
 */
package com.jalbenex.feature.kyc.tracking;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KycBottomSheetTrackerImpl_Factory implements Factory<KycBottomSheetTrackerImpl> {
  // Must be assigned before get() runs; the qualifier metadata marks this as the application
  // Context.
  public Provider<Context> contextProvider;

  @Override
  public KycBottomSheetTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static KycBottomSheetTrackerImpl newInstance(Context context) {
    return new KycBottomSheetTrackerImpl(context);
  }
}
