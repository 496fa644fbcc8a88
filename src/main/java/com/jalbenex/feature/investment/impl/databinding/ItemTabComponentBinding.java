/*
 * Binds a row whose ConstraintLayout root holds a single InvestmentDetailsTabComponent. bind finds
 * that child by id and returns both views wrapped, or throws a NullPointerException naming the id
 * when it is missing.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.details.InvestmentDetailsTabComponent;

import app.strings.NativeHelper;

public final class ItemTabComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A custom view; findChildViewById casts whatever view carries tab_component to this type, so
   * any other type throws ClassCastException.
   */
  @NonNull
  public final InvestmentDetailsTabComponent tabComponent;

  public ItemTabComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvestmentDetailsTabComponent tabComponent) {
    this.rootView = rootView;
    this.tabComponent = tabComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports tab_component.
      id = R.id.tab_component;
      InvestmentDetailsTabComponent tabComponent = ViewBindings.findChildViewById(rootView, id);
      if (tabComponent == null) {
        break missingId;
      }

      // Runs only when the child was found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemTabComponentBinding((ConstraintLayout) rootView, tabComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text joins a NativeHelper string, fetched by a numeric key, with the missing
    // view's resource name.
    throw new NullPointerException(NativeHelper.getString(896).concat(missingId));
  }
}
