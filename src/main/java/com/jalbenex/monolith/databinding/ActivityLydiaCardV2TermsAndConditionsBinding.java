/*
 * Binds the terms-and-conditions card activation layout, rooted in a header layout, to typed
 * fields. The inflate overloads create the tree and hand the root to bind, which finds five
 * children in declaration order and builds the holder only if every one exists. Otherwise bind
 * throws a NullPointerException naming the first missing resource.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.organism.agreement.view.ElectrumAgreement;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardV2TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Button is the design-system type imported above, not android.widget.Button, and
   * findChildViewById's generic return is inferred to that type.
   */
  @NonNull
  public final Button activateCardButton;

  @NonNull
  public final ElectrumAgreement agreement;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView footerDescription;

  /**
   * The binding only holds this animation view's reference and does not start or configure it.
   */
  @NonNull
  public final LottieAnimationView handshakeLottie;

  public ActivityLydiaCardV2TermsAndConditionsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Button activateCardButton, @NonNull ElectrumAgreement agreement,
      @NonNull ConstraintLayout footer, @NonNull TextView footerDescription,
      @NonNull LottieAnimationView handshakeLottie) {
    this.rootView = rootView;
    this.activateCardButton = activateCardButton;
    this.agreement = agreement;
    this.footer = footer;
    this.footerDescription = footerDescription;
    this.handshakeLottie = handshakeLottie;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLydiaCardV2TermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardV2TermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params during inflation; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.activity_lydia_card_v2_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardV2TermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Order matters for error reporting: if agreement and footer are both absent, the exception
      // names agreement, the earlier check.
      id = R.ViewIds.activate_card_button;
      Button activateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCardButton == null) {
        break missingId;
      }

      id = R.ViewIds.agreement;
      ElectrumAgreement agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.footer_description;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.ViewIds.handshake_lottie;
      LottieAnimationView handshakeLottie = ViewBindings.findChildViewById(rootView, id);
      if (handshakeLottie == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException, not through the NullPointerException path.
      return new ActivityLydiaCardV2TermsAndConditionsBinding((HeaderConstraintLayout) rootView,
          activateCardButton, agreement, footer, footerDescription, handshakeLottie);
    }
    // id still holds the failed lookup's value, which getResourceName expands to the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper text followed by the resource name.
    throw new NullPointerException(NativeHelper.getString(5212).concat(missingId));
  }
}
