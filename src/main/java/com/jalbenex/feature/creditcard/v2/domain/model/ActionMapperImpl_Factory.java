/*
 * Supplies ActionMapperImpl objects built around a Gson instance; get() resolves gsonProvider and
 * forwards the result to newInstance.
 */
package com.jalbenex.feature.creditcard.v2.domain.model;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActionMapperImpl_Factory implements Factory<ActionMapperImpl> {
  // Meant to hold the Gson bound under the NetworkGson qualifier recorded on the class; it must be
  // set before get() is called.
  public javax.inject.Provider<Gson> gsonProvider;

  @Override
  public ActionMapperImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static ActionMapperImpl newInstance(Gson gson) {
    return new ActionMapperImpl(gson);
  }
}
