/*
 * Binds the marketplace interstitial screen's views. inflate builds
 * R.layout.activity_discover_interstitial and passes the root to bind. bind finds six children by
 * id (advantages list, button, description, image, know-more and perk texts) and stores them with
 * the ConstraintLayout root. The layout ids carry an activity_marketplace prefix that only some
 * field names keep. A missing child ends the lookup, and bind throws a NullPointerException naming
 * that id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityDiscoverInterstitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout advantagesList;

  @NonNull
  public final TextView interstitialButton;

  /**
   * Set from the constructor's interstitialDescription parameter; this field and the next three
   * keep the full id-based names, while their parameters drop the prefix.
   */
  @NonNull
  public final TextView activityMarketplaceInterstitialDescription;

  @NonNull
  public final ImageView activityMarketplaceInterstitialImage;

  @NonNull
  public final TextView activityMarketplaceInterstitialKnowMore;

  @NonNull
  public final TextView activityMarketplaceInterstitialPerk;

  /**
   * Same object as rootView, since bind casts the root itself into this field rather than finding
   * a child.
   */
  @NonNull
  public final ConstraintLayout interstitialLayout;

  public ActivityDiscoverInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout advantagesList, @NonNull TextView interstitialButton,
      @NonNull TextView interstitialDescription, @NonNull ImageView interstitialImage,
      @NonNull TextView interstitialKnowMore, @NonNull TextView interstitialPerk,
      @NonNull ConstraintLayout interstitialLayout) {
    this.rootView = rootView;
    this.advantagesList = advantagesList;
    this.interstitialButton = interstitialButton;
    this.activityMarketplaceInterstitialDescription = interstitialDescription;
    this.activityMarketplaceInterstitialImage = interstitialImage;
    this.activityMarketplaceInterstitialKnowMore = interstitialKnowMore;
    this.activityMarketplaceInterstitialPerk = interstitialPerk;
    this.interstitialLayout = interstitialLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while bind still receives the layout's own root; addView then attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverInterstitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported; for example, if both
      // image and perk are missing, only activity_marketplace_interstitial_image appears in the
      // message.
      id = R.ViewIds.activity_marketplace_advantages_list;
      LinearLayout advantagesList = ViewBindings.findChildViewById(rootView, id);
      if (advantagesList == null) {
        break missingId;
      }

      id = R.ViewIds.activity_marketplace_interstitial_button;
      TextView interstitialButton = ViewBindings.findChildViewById(rootView, id);
      if (interstitialButton == null) {
        break missingId;
      }

      id = R.ViewIds.activity_marketplace_interstitial_description;
      TextView interstitialDescription = ViewBindings.findChildViewById(rootView, id);
      if (interstitialDescription == null) {
        break missingId;
      }

      id = R.ViewIds.activity_marketplace_interstitial_image;
      ImageView interstitialImage = ViewBindings.findChildViewById(rootView, id);
      if (interstitialImage == null) {
        break missingId;
      }

      id = R.ViewIds.activity_marketplace_interstitial_know_more;
      TextView interstitialKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (interstitialKnowMore == null) {
        break missingId;
      }

      id = R.ViewIds.activity_marketplace_interstitial_perk;
      TextView interstitialPerk = ViewBindings.findChildViewById(rootView, id);
      if (interstitialPerk == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout interstitialLayout = (ConstraintLayout) rootView;

      return new ActivityDiscoverInterstitialBinding((ConstraintLayout) rootView, advantagesList, interstitialButton, interstitialDescription, interstitialImage, interstitialKnowMore, interstitialPerk, interstitialLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20011).concat(missingId));
  }
}
