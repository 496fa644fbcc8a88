/*
 * Holds typed references to one address result row: the ConstraintLayout root and two TextViews,
 * name and zipcodeCity. bind finds both text views by id under the row root and wraps them, and
 * getRoot returns that root.
 */
package com.jalbenex.feature.address.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.address.impl.R;

import app.strings.NativeHelper;

public final class ItemAddressSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView zipcodeCity;

  public ItemAddressSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView zipcodeCity) {
    this.rootView = rootView;
    this.name = name;
    this.zipcodeCity = zipcodeCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if name is found but zipcode_city is not, the
    // error reports zipcode_city.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.zipcode_city;
      TextView zipcodeCity = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new ItemAddressSearchBinding((ConstraintLayout) rootView, name, zipcodeCity);
    }
    // Report the resource name of the first view that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(14064).concat(missingId));
  }
}
