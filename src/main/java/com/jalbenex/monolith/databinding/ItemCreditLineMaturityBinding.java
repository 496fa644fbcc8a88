/*
 * Binds a selectable maturity row: two background views, two text views and a RadioButton under a
 * ConstraintLayout root. bind looks up five children in a fixed order. Any missing one sends
 * control to a single error path that reports the failed id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineMaturityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View backgroundContainerView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView maturityDescription;

  @NonNull
  public final RadioButton maturityRadio;

  @NonNull
  public final TextView maturityValue;

  public ItemCreditLineMaturityBinding(@NonNull ConstraintLayout root,
      @NonNull View backgroundContainerView, @NonNull View backgroundView,
      @NonNull TextView maturityDescription, @NonNull RadioButton maturityRadio,
      @NonNull TextView maturityValue) {
    this.root = root;
    this.backgroundContainerView = backgroundContainerView;
    this.backgroundView = backgroundView;
    this.maturityDescription = maturityDescription;
    this.maturityRadio = maturityRadio;
    this.maturityValue = maturityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreditLineMaturityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both background views are typed as plain View, so any widget with these ids is accepted;
      // only the later typed lookups can fail on a wrong class.
      id = R.ViewIds.background_container_view;
      View backgroundContainerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainerView == null) {
        break missingId;
      }

      id = R.ViewIds.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.ViewIds.maturity_description;
      TextView maturityDescription = ViewBindings.findChildViewById(rootView, id);
      if (maturityDescription == null) {
        break missingId;
      }

      // The radio button is held like any other field; bind neither sets its checked state nor
      // groups it with other rows.
      id = R.ViewIds.maturity_radio;
      RadioButton maturityRadio = ViewBindings.findChildViewById(rootView, id);
      if (maturityRadio == null) {
        break missingId;
      }

      id = R.ViewIds.maturity_value;
      TextView maturityValue = ViewBindings.findChildViewById(rootView, id);
      if (maturityValue == null) {
        break missingId;
      }

      // Reached only once all five children were found; the passed root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemCreditLineMaturityBinding((ConstraintLayout) rootView,
          backgroundContainerView, backgroundView, maturityDescription, maturityRadio,
          maturityValue);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names
    // exactly that missing child.
    String missingId = NativeHelper.getString(18090).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
