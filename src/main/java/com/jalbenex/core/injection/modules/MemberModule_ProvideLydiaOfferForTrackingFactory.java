/*
 * Supplies a LydiaOfferType from MemberModule.provideLydiaOfferForTracking using the Context taken
 * from contextProvider, and throws NullPointerException if the module returns null.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.feature.tracking.model.LydiaOfferType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MemberModule_ProvideLydiaOfferForTrackingFactory implements Factory<LydiaOfferType> {
  public MemberModule module;

  public Provider<Context> contextProvider;

  public static LydiaOfferType provideLydiaOfferForTracking(MemberModule instance,
      Context context) {
    // This null check is the difference from the LydiaOffer factory, whose helper passes a null
    // through.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaOfferForTracking(context));
  }

  // Unscoped: each call fetches a Context and asks the module again.
  @Override
  public LydiaOfferType get() {
    return provideLydiaOfferForTracking(module, contextProvider.get());
  }
}
