/*
 * Binds the QR-code sharing activity layout: a ConstraintLayout root, two guidelines, two
 * TextViews, an ImageView and a CardView. bind reuses the root as activityInvestSocialShareQrCode,
 * then finds the six children by id in a fixed order. The first child that is missing ends the
 * search and is named in a NullPointerException. Both inflate overloads create the layout and pass
 * its root to bind. Unlike the header-based bindings beside it, the root here is a plain
 * ConstraintLayout.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestSocialShareQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, taken from the root by cast rather
   * than an id lookup.
   */
  @NonNull
  public final ConstraintLayout activityInvestSocialShareQrCode;

  /**
   * Both guidelines are required: bind fails with the guideline's name if either is absent from
   * the layout.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView qrCodeDescription;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * A second TextView, separate from qrCodeDescription and found under its own id,
   * qr_code_loading.
   */
  @NonNull
  public final TextView qrCodeLoading;

  /**
   * Found by id qr_code_pay_card_view, the last lookup in bind, so it is only checked once every
   * other child exists.
   */
  @NonNull
  public final CardView qrCodePayCardView;

  public ActivityInvestSocialShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityInvestSocialShareQrCode,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull TextView qrCodeDescription, @NonNull ImageView qrCodeImage,
      @NonNull TextView qrCodeLoading, @NonNull CardView qrCodePayCardView) {
    this.rootView = rootView;
    this.activityInvestSocialShareQrCode = activityInvestSocialShareQrCode;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.qrCodeDescription = qrCodeDescription;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLoading = qrCodeLoading;
    this.qrCodePayCardView = qrCodePayCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestSocialShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestSocialShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_invest_social_share_qr_code, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestSocialShareQrCodeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each of the six searches. For example, if only qr_code_image is
    // missing, the guidelines and description are found, the break happens at qr_code_image, and
    // that name is reported.
    missingId: {
      // The root is reused by cast, so there is no lookup or null check; a root of another type
      // throws ClassCastException here.
      ConstraintLayout activityInvestSocialShareQrCode = (ConstraintLayout) rootView;

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.qr_code_description;
      TextView qrCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescription == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_loading;
      TextView qrCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLoading == null) {
        break missingId;
      }

      id = R.id.qr_code_pay_card_view;
      CardView qrCodePayCardView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePayCardView == null) {
        break missingId;
      }

      // rootView and activityInvestSocialShareQrCode both receive the same root object.
      return new ActivityInvestSocialShareQrCodeBinding((ConstraintLayout) rootView,
          activityInvestSocialShareQrCode, guidelineBottom, guidelineTop, qrCodeDescription,
          qrCodeImage, qrCodeLoading, qrCodePayCardView);
    }
    // Reached only through a break; the message is a NativeHelper string followed by the full
    // resource name, such as package:id/qr_code_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22642).concat(missingId));
  }
}
