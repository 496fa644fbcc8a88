/*
 * Binds a country-code chooser layout, exposing its code label and flag image on a
 * ConstraintLayout root. bind is the only factory shown: it finds the label, then the flag, and
 * throws a NullPointerException naming the first id with no matching descendant.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CountryCodeChooserLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCodeLabel;

  @NonNull
  public final ImageView flagImage;

  public CountryCodeChooserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCodeLabel, @NonNull ImageView flagImage) {
    this.rootView = rootView;
    this.countryCodeLabel = countryCodeLabel;
    this.flagImage = flagImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeChooserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break carries the failing id out of the block to
    // the error path.
    missingId: {
      id = R.ViewIds.country_code_label;
      TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // The root is cast only once both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CountryCodeChooserLayoutBinding((ConstraintLayout) rootView, countryCodeLabel,
          flagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message is NativeHelper's prefix string followed by the missing view's resource
    // name.
    throw new NullPointerException(NativeHelper.getString(2344).concat(missingId));
  }
}
