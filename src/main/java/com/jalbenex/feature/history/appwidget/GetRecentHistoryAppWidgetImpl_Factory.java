/*
 * Creates GetRecentHistoryAppWidgetImpl by resolving three providers and passing their values, in
 * constructor order, to newInstance. The qualifier metadata records that the Context dependency is
 * bound to the Hilt application context rather than to an arbitrary Context.
 */
package com.jalbenex.feature.history.appwidget;

import android.content.Context;

import com.jalbenex.feature.history.usecase.GetRecentHistory;
import com.jalbenex.feature.history.usecase.GetRecentHistoryLocal;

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
public final class GetRecentHistoryAppWidgetImpl_Factory implements Factory<GetRecentHistoryAppWidgetImpl> {
  // Set this and the two providers below before get; each get call reads all three again and
  // newInstance uses new, so every call yields a separate instance.
  public Provider<Context> contextProvider;

  public Provider<GetRecentHistory> historyProvider;

  public Provider<GetRecentHistoryLocal> localProvider;

  @Override
  public GetRecentHistoryAppWidgetImpl get() {
    return newInstance(contextProvider.get(), historyProvider.get(), localProvider.get());
  }

  public static GetRecentHistoryAppWidgetImpl newInstance(Context context,
      GetRecentHistory history, GetRecentHistoryLocal local) {
    return new GetRecentHistoryAppWidgetImpl(context, history, local);
  }
}
