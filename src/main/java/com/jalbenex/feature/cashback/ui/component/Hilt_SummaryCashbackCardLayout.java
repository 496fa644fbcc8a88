/*
 * Base class for SummaryCashbackCardLayout that injects the view while it is being constructed.
 * generatedComponent() reaches the component through a ViewComponentManager that is created on
 * first use. inject() casts that component to the layout's entry point and passes this view to it.
 */
package com.jalbenex.feature.cashback.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryCashbackCardLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs, and that method is the only place that creates
   * it.
   */
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SummaryCashbackCardLayout(final Context context, @Nullable final AttributeSet attr,
      final int styles) {
    super(context, attr, styles);
    // Runs inside the constructor chain, so the injected fields are set before the subclass
    // constructor body executes.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazy creation: the first call builds the manager, and later calls reuse it.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);}

  public void inject() {
    // Prevents a second injection if inject() is called again after construction.
    if (!injected) {
    injected = true;
    ((SummaryCashbackCardLayout_GeneratedInjector) generatedComponent()).injectSummaryCashbackCardLayout(UnsafeCasts.unsafeCast(this));
    }
  }
}
