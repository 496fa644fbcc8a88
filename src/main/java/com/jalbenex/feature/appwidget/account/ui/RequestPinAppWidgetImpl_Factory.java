/*
 * Supplies RequestPinAppWidgetImpl objects through Dagger's Factory interface. get() delegates to
 * the static newInstance(), which calls the no-argument constructor, so every call returns a new
 * object.
 */
package com.jalbenex.feature.appwidget.account.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestPinAppWidgetImpl_Factory implements Factory<RequestPinAppWidgetImpl> {
  @Override
  public RequestPinAppWidgetImpl get() {
    return newInstance();
  }

  public static RequestPinAppWidgetImpl newInstance() {
    return new RequestPinAppWidgetImpl();
  }

  // Holds one shared factory. Under Java class-initialization rules, INSTANCE is created only when
  // this holder class is first used.
  public static final class InstanceHolder {
    public static final RequestPinAppWidgetImpl_Factory INSTANCE = new RequestPinAppWidgetImpl_Factory();
  }
}
