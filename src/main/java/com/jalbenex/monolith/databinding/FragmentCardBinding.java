/*
 * Binds a card layout: a ConstraintLayout root holding twelve views, among them two logos, state
 * and name texts, a CardView container, an inner ConstraintLayout, an empty-state text, and
 * several icons and images. bind looks each child up under the root in a fixed order, stops at the
 * first one it cannot find, and throws a NullPointerException with that id's resource name
 * appended. Only when all twelve are present does it cast the root and call the constructor. Every
 * field is final and set once, so a binding keeps referring to the views found when bind ran.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView cardState;

  @NonNull
  public final ImageView contactlessIcon;

  /**
   * The CardView found under id fragment_card_container. cardContainerReal is a separate
   * ConstraintLayout looked up under its own id, not taken from this view.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout cardContainerReal;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ImageView gpayIcon;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView spayIcon;

  /**
   * Stores each argument unchanged without checking for null, so only bind's own checks ensure
   * that the views passed in were actually found.
   */
  public FragmentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankLogo,
      @NonNull ImageView brandLogo, @NonNull TextView cardState,
      @NonNull ImageView contactlessIcon, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout cardContainerReal, @NonNull TextView emptyStateText,
      @NonNull ImageView gpayIcon, @NonNull ImageView cardImage, @NonNull TextView cardName,
      @NonNull ImageView overlayImage, @NonNull ImageView spayIcon) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.brandLogo = brandLogo;
    this.cardState = cardState;
    this.contactlessIcon = contactlessIcon;
    this.cardContainer = cardContainer;
    this.cardContainerReal = cardContainerReal;
    this.emptyStateText = emptyStateText;
    this.gpayIcon = gpayIcon;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.overlayImage = overlayImage;
    this.spayIcon = spayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters, and the first missing view wins.
      // For example, with fragment_card_gpay and fragment_card_spay both absent, the error names
      // fragment_card_gpay, because it is checked earlier.
      id = R.ViewIds.fragment_card_bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_card_state;
      TextView cardState = ViewBindings.findChildViewById(rootView, id);
      if (cardState == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_contactless;
      ImageView contactlessIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactlessIcon == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // This lookup, like every other one, searches from rootView rather than from cardContainer,
      // so the view is found wherever it sits under the root.
      id = R.ViewIds.fragment_card_container_real;
      ConstraintLayout cardContainerReal = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerReal == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_empty_state;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_gpay;
      ImageView gpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpayIcon == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_overlay;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_card_spay;
      ImageView spayIcon = ViewBindings.findChildViewById(rootView, id);
      if (spayIcon == null) {
        break missingId;
      }

      // Arguments are matched by position, and seven of them are ImageViews and three are
      // TextViews. Swapping two of the same type still compiles but wires the wrong views to the
      // fields.
      return new FragmentCardBinding((ConstraintLayout) rootView, bankLogo, brandLogo, cardState,
          contactlessIcon, cardContainer, cardContainerReal, emptyStateText, gpayIcon, cardImage,
          cardName, overlayImage, spayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20487).concat(missingId));
  }
}
