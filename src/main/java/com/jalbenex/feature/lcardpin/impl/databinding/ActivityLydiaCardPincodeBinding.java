/*
 * Binds the views of the card PIN screen layout to typed fields, so screen code can reach them
 * without repeated lookups. The inflate overloads inflate the layout resource and pass the
 * resulting root to bind. bind finds every child by id and builds the binding, and it can also be
 * used on a view inflated elsewhere. A binding is only built when all eight children are present.
 * The root must be a HeaderConstraintLayout, since bind casts it to that type.
 */
package com.jalbenex.feature.lcardpin.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.lcardpin.impl.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardPincodeBinding implements ViewBinding {
  /**
   * The root is kept as its concrete header layout type so getRoot can return it without a cast.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView cardSeePinNumbers;

  @NonNull
  public final ShimmerFrameLayout loader;

  @NonNull
  public final SectionTitle managementSectionTitle;

  @NonNull
  public final TextView pinAdviceTextview;

  @NonNull
  public final TextView pinCode;

  @NonNull
  public final SectionTitle pinSectionTitle;

  @NonNull
  public final InteractiveLine updatePinLine;

  @NonNull
  public final ElectrumCallout withdrawalCallout;

  public ActivityLydiaCardPincodeBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LottieAnimationView cardSeePinNumbers, @NonNull ShimmerFrameLayout loader,
      @NonNull SectionTitle managementSectionTitle, @NonNull TextView pinAdviceTextview,
      @NonNull TextView pinCode, @NonNull SectionTitle pinSectionTitle,
      @NonNull InteractiveLine updatePinLine, @NonNull ElectrumCallout withdrawalCallout) {
    this.rootView = rootView;
    this.cardSeePinNumbers = cardSeePinNumbers;
    this.loader = loader;
    this.managementSectionTitle = managementSectionTitle;
    this.pinAdviceTextview = pinAdviceTextview;
    this.pinCode = pinCode;
    this.pinSectionTitle = pinSectionTitle;
    this.updatePinLine = updatePinLine;
    this.withdrawalCallout = withdrawalCallout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityLydiaCardPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching is done separately with addView.
    // This way inflate returns the inflated root itself rather than the parent, and bind receives
    // that root.
    View root = inflater.inflate(R.layout.activity_lydia_card_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardPincodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block gives a single failure exit. Each missing view breaks out while id still
    // holds that view's resource id, and only the path where every view is found returns from
    // inside the block. Lookups run in a fixed order, so when several views are absent, the first
    // one in this order is the one reported.
    missingId: {
      id = R.id.card_see_pin_numbers;
      LottieAnimationView cardSeePinNumbers = ViewBindings.findChildViewById(rootView, id);
      if (cardSeePinNumbers == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.management_section_title;
      SectionTitle managementSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (managementSectionTitle == null) {
        break missingId;
      }

      id = R.id.pin_advice_textview;
      TextView pinAdviceTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinAdviceTextview == null) {
        break missingId;
      }

      id = R.id.pin_code;
      TextView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pin_section_title;
      SectionTitle pinSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinSectionTitle == null) {
        break missingId;
      }

      id = R.id.update_pin_line;
      InteractiveLine updatePinLine = ViewBindings.findChildViewById(rootView, id);
      if (updatePinLine == null) {
        break missingId;
      }

      id = R.id.withdrawal_callout;
      ElectrumCallout withdrawalCallout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCallout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is the header constraint layout. A root of
      // another type throws ClassCastException here, after all children were found.
      return new ActivityLydiaCardPincodeBinding((HeaderConstraintLayout) rootView,
          cardSeePinNumbers, loader, managementSectionTitle, pinAdviceTextview, pinCode,
          pinSectionTitle, updatePinLine, withdrawalCallout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the view that was not found instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix string fetched from NativeHelper by key, with the resource name
    // appended. The failure surfaces as a NullPointerException rather than as a null binding.
    throw new NullPointerException(NativeHelper.getString(6568).concat(missingId));
  }
}
