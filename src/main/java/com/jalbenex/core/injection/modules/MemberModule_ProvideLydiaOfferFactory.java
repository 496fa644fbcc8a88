/*
 * Supplies a LydiaOffer from MemberModule.provideLydiaOffer with the Context that contextProvider
 * returns, passing the module's result straight through.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.models.lydiaoffer.LydiaOffer;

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
public final class MemberModule_ProvideLydiaOfferFactory implements Factory<LydiaOffer> {
  public MemberModule module;

  public Provider<Context> contextProvider;

  public static LydiaOffer provideLydiaOffer(MemberModule instance, Context context) {
    // There is no checkNotNullFromProvides here, unlike the sibling factories, so a null
    // LydiaOffer from the module reaches the caller as null.
    return instance.provideLydiaOffer(context);
  }

  @Override
  public LydiaOffer get() {
    return provideLydiaOffer(module, contextProvider.get());
  }
}
