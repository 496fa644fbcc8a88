/*
 * Binds a LinearLayoutCompat bottom sheet containing a RecyclerView, an ElectrumCallout, a
 * design-system Button and a title. bind looks these four up by id and stops at the first absent
 * one to throw with its resource name. Otherwise it casts the root and returns a binding holding
 * all four views.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LydiaCardOrderConfirmAddressesBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView addressRecyclerview;

  @NonNull
  public final ElectrumCallout callout;

  /**
   * This Button is the imported design-system type, not android.widget.Button, so the view under
   * confirm_button must be of that class.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView title;

  public LydiaCardOrderConfirmAddressesBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView addressRecyclerview, @NonNull ElectrumCallout callout,
      @NonNull Button confirmButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressRecyclerview = addressRecyclerview;
    this.callout = callout;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaCardOrderConfirmAddressesBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // addressRecyclerview is checked first, so it is the id reported when several of the four
      // views are missing.
      id = R.ViewIds.address_recyclerview;
      RecyclerView addressRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.callout;
      ElectrumCallout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The first view with this id found under the root is the one used, searching the root's
      // children rather than the root itself.
      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when all lookups succeed; the cast requires a LinearLayoutCompat at the top of
      // the layout.
      return new LydiaCardOrderConfirmAddressesBottomSheetBinding((LinearLayoutCompat) rootView,
          addressRecyclerview, callout, confirmButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from NativeHelper by numeric key, and the missing view's resource name is
    // appended to it.
    throw new NullPointerException(NativeHelper.getString(13242).concat(missingId));
  }
}
