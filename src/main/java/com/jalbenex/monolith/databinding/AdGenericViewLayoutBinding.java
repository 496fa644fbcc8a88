/*
 * Binds the ad_generic_view_layout tree to typed fields for the ad's card, texts, images, Lottie
 * illustration and layout guidelines. inflate builds the tree, optionally attaches it to a parent,
 * then hands the root to bind. bind resolves each child by id in a fixed order and stops at the
 * first one that is missing. It then throws a NullPointerException whose message names that id, so
 * a binding is only built once every child has been found.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Every field is final and set once by the constructor, so a binding always reflects the views
 * found when it was built.
 */
public final class AdGenericViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adCloseButton;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adDescriptions;

  @NonNull
  public final LottieAnimationView adIllustration;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView cardContainerView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  public AdGenericViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adCloseButton, @NonNull ConstraintLayout adContainer,
      @NonNull TextView adDescriptions, @NonNull LottieAnimationView adIllustration,
      @NonNull ImageView adImage, @NonNull TextView adTitle, @NonNull ImageView arrow,
      @NonNull MaterialCardView cardContainerView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.adCloseButton = adCloseButton;
    this.adContainer = adContainer;
    this.adDescriptions = adDescriptions;
    this.adIllustration = adIllustration;
    this.adImage = adImage;
    this.adTitle = adTitle;
    this.arrow = arrow;
    this.cardContainerView = cardContainerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdGenericViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done below. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ad_generic_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdGenericViewLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both ad_title and arrow are
      // missing, id holds ad_title's value when the break fires, because the arrow lookup never
      // runs.
      id = R.id.ad_close_button;
      ImageView adCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (adCloseButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_descriptions;
      TextView adDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptions == null) {
        break missingId;
      }

      id = R.id.ad_illustration;
      LottieAnimationView adIllustration = ViewBindings.findChildViewById(rootView, id);
      if (adIllustration == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_container_view;
      MaterialCardView cardContainerView = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerView == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // The two guidelines are found and stored like the visible views, so a layout without either
      // one fails here too.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdGenericViewLayoutBinding((ConstraintLayout) rootView, adCloseButton, adContainer,
          adDescriptions, adIllustration, adImage, adTitle, arrow, cardContainerView, guidelineEnd,
          guidelineStart);
    }
    // The message is the NativeHelper string followed by the full resource name of the id that
    // failed.
    String missingId = NativeHelper.getString(10559).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
