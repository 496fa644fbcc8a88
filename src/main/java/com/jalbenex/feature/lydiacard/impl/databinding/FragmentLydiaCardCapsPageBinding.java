/*
 * Binds a page of caps that shows two interactive lines, an ATM cap and a payment cap, next to a
 * LinearLayoutCompat used as a shimmer placeholder. bind resolves the three child ids in order and
 * builds the binding only when all are present. A missing child raises a NullPointerException
 * naming the first missing id.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class FragmentLydiaCardCapsPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InteractiveLine atmCap;

  @NonNull
  public final InteractiveLine paymentCap;

  /**
   * The placeholder is a LinearLayoutCompat, so a view with the shimmer id but a different class
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayoutCompat shimmer;

  public FragmentLydiaCardCapsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractiveLine atmCap, @NonNull InteractiveLine paymentCap,
      @NonNull LinearLayoutCompat shimmer) {
    this.rootView = rootView;
    this.atmCap = atmCap;
    this.paymentCap = paymentCap;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLydiaCardCapsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out here with id still set to the id that failed.
    missingId: {
      id = R.id.atm_cap;
      InteractiveLine atmCap = ViewBindings.findChildViewById(rootView, id);
      if (atmCap == null) {
        break missingId;
      }

      id = R.id.payment_cap;
      InteractiveLine paymentCap = ViewBindings.findChildViewById(rootView, id);
      if (paymentCap == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayoutCompat shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after the three lookups
      // succeed.
      return new FragmentLydiaCardCapsPageBinding((ConstraintLayout) rootView, atmCap, paymentCap,
          shimmer);
    }
    // If payment_cap is missing, the resource name ends in id/payment_cap, and the atm_cap view
    // already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes that name with a NativeHelper string fetched by numeric key, so a caught exception
    // shows which id the layout lacks.
    throw new NullPointerException(NativeHelper.getString(20689).concat(missingId));
  }
}
