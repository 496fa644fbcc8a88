/*
 * Binds the activity_kyc_init layout to fields for its HeaderConstraintLayout root and seven
 * views. inflate creates the tree unattached, adds it to a parent only on request, and passes the
 * root to bind. bind looks up six children by id and reuses the root itself as container. The
 * first child not found ends the search and produces a NullPointerException carrying that id's
 * resource name.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

public final class ActivityKycInitBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TextView footerDescription;

  @NonNull
  public final TextView footerEmoji;

  /**
   * When built by bind this is the same object as rootView, since both are filled from the root it
   * was given.
   */
  @NonNull
  public final HeaderConstraintLayout container;

  @NonNull
  public final RecyclerView kycStepsRecyclerView;

  /**
   * Button here is the design-system Button type imported above, not android.widget.Button.
   */
  @NonNull
  public final Button startKycFlowButton;

  @NonNull
  public final TextView termsOfSale;

  public ActivityKycInitBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView faqButton, @NonNull TextView footerDescription,
      @NonNull TextView footerEmoji, @NonNull HeaderConstraintLayout container,
      @NonNull RecyclerView kycStepsRecyclerView, @NonNull Button startKycFlowButton,
      @NonNull TextView termsOfSale) {
    this.rootView = rootView;
    this.faqButton = faqButton;
    this.footerDescription = footerDescription;
    this.footerEmoji = footerEmoji;
    this.container = container;
    this.kycStepsRecyclerView = kycStepsRecyclerView;
    this.startKycFlowButton = startKycFlowButton;
    this.termsOfSale = termsOfSale;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycInitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_button;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.footer_description;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footer_emoji;
      TextView footerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (footerEmoji == null) {
        break missingId;
      }

      // container needs no lookup and cannot fail: it is the root cast to HeaderConstraintLayout,
      // so id still holds footer_emoji here but no break follows before it changes.
      HeaderConstraintLayout container = (HeaderConstraintLayout) rootView;

      id = R.id.kyc_steps_recyclerview;
      RecyclerView kycStepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kycStepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_kyc_flow_button;
      Button startKycFlowButton = ViewBindings.findChildViewById(rootView, id);
      if (startKycFlowButton == null) {
        break missingId;
      }

      id = R.id.terms_of_sale;
      TextView termsOfSale = ViewBindings.findChildViewById(rootView, id);
      if (termsOfSale == null) {
        break missingId;
      }

      // The cast root appears both as the first argument and through container, so getRoot() and
      // container return the same view.
      return new ActivityKycInitBinding((HeaderConstraintLayout) rootView, faqButton,
          footerDescription, footerEmoji, container, kycStepsRecyclerView, startKycFlowButton,
          termsOfSale);
    }
    // A failure in any of the six lookups lands here; the message joins the NativeHelper string
    // for key 8195 with the missing id's resource name.
    String missingId = NativeHelper.getString(8195).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
