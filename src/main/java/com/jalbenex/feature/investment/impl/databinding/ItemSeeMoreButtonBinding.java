/*
 * Binds a row whose ConstraintLayout root holds one design-system Button. bind finds that button
 * by id and wraps both views, or throws naming the id if it is absent.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ItemSeeMoreButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the design system's Button type, not android.widget.Button; a different view under the
   * id fails with ClassCastException.
   */
  @NonNull
  public final Button seeMoreAction;

  public ItemSeeMoreButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button seeMoreAction) {
    this.rootView = rootView;
    this.seeMoreAction = seeMoreAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeMoreButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // There is only one lookup, so any error always names see_more_action.
      id = R.id.see_more_action;
      Button seeMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreAction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout.
      return new ItemSeeMoreButtonBinding((ConstraintLayout) rootView, seeMoreAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper string fetched by a numeric key, followed by the resource
    // name.
    throw new NullPointerException(NativeHelper.getString(16973).concat(missingId));
  }
}
