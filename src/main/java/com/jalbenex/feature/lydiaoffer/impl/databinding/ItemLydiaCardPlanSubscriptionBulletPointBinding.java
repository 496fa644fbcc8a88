/*
 * Binds one bullet-point row, a ConstraintLayout holding a TextView and an ImageView, and serves
 * as the nested binding for each of the four rows of the card-plan activity binding. There is no
 * inflate method, so the row must already exist. bind looks up description and then icon, and
 * throws with the resource name of the first missing one.
 */
package com.jalbenex.feature.lydiaoffer.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.lydiaoffer.impl.R;

import app.strings.NativeHelper;

public final class ItemLydiaCardPlanSubscriptionBulletPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  public ItemLydiaCardPlanSubscriptionBulletPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLydiaCardPlanSubscriptionBulletPointBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // description is checked first, so a row missing both views is reported as missing
    // description. A root that is not a ConstraintLayout fails at the cast with a
    // ClassCastException.
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemLydiaCardPlanSubscriptionBulletPointBinding((ConstraintLayout) rootView, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8688).concat(missingId));
  }
}
