/*
 * Injects a FrameLayout-based view from its component as soon as the view is constructed. Every
 * constructor calls inject(), which fetches the component through a lazily created
 * ViewComponentManager and casts it to PaymentSourceLayout_GeneratedInjector.
 */
package com.jalbenex.feature.payment.paymentsource.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentSourceLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_PaymentSourceLayout(Context context) {
    super(context);
    // Injection runs inside this superclass constructor, so the injected fields are set before any
    // constructor body of the subclass executes.
    inject();
  }

  public Hilt_PaymentSourceLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PaymentSourceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor exists only from API level 21.
   */
  @TargetApi(21)
  public Hilt_PaymentSourceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on first use with no lock, unlike the fragment counterpart.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The injected flag stops a second injection if inject() is called again.
      injected = true;
      ((PaymentSourceLayout_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
