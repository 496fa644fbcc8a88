/*
 * Binds the layout_cashback_card view tree to typed fields, so callers avoid repeated id lookups.
 * inflate builds the layout and hands it to bind. bind looks up twelve child views by id, wraps
 * the payment source chooser in its own nested binding, and only then calls the constructor to
 * store them all. If a view is missing, bind throws NullPointerException naming the first missing
 * id. The card's top-level ConstraintLayout is held in both root and cardRoot.
 */
package com.jalbenex.feature.cashback.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.cashback.impl.R;
import com.jalbenex.feature.payment.summary.view.layout.SummaryCharityChooserLayout;
import com.jalbenex.monolith.databinding.LayoutPaymentSourceChooserBinding;

import app.strings.O;

/**
 * A view binding for the layout_cashback_card layout.
 */
public final class LayoutCashbackCardBinding implements ViewBinding {
/**
 * Same object as cardRoot, because bind passes the inflated view for both.
 */
@NonNull public final ConstraintLayout root;
@NonNull public final SummaryCharityChooserLayout charityChooser;
@NonNull public final LinearLayout donationButton;
@NonNull public final ImageView heartIcon;
/**
 * Both particle emitters are plain Views; bind does not cast them to any subtype.
 */
@NonNull public final View particleEmitter1;
@NonNull public final View particleEmitter2;
@NonNull public final ConstraintLayout particleEmitterContainer;
@NonNull public final TextView particleEmitterInvisibleText;
/**
 * A nested binding over the payment source chooser subtree rather than a View; its views are
 * reached through that binding's own fields.
 */
@NonNull public final LayoutPaymentSourceChooserBinding paymentSourceChooser;
@NonNull public final FrameLayout paymentSourceContainer;
@NonNull public final ConstraintLayout cardRoot;
/**
 * Filled from the constructor parameter named separator, which bind looks up under
 * cashback_card_separator.
 */
@NonNull public final View cashbackCardSeparator;
@NonNull public final AppCompatTextView title;
@NonNull public final ConstraintLayout donationsContainer;

/**
 * Stores each argument unchanged and checks nothing itself. bind makes sure every argument is
 * non-null before calling it.
 */
public LayoutCashbackCardBinding(@NonNull ConstraintLayout root,
    @NonNull SummaryCharityChooserLayout charityChooser, @NonNull LinearLayout donationButton,
    @NonNull ImageView heartIcon, @NonNull View particleEmitter1, @NonNull View particleEmitter2,
    @NonNull ConstraintLayout particleEmitterContainer, @NonNull TextView particleEmitterInvisibleText,
    @NonNull LayoutPaymentSourceChooserBinding paymentSourceChooser,
    @NonNull FrameLayout paymentSourceContainer, @NonNull ConstraintLayout cardRoot,
    @NonNull View separator, @NonNull AppCompatTextView title,
    @NonNull ConstraintLayout donationsContainer) {
  this.root = root;
  this.charityChooser = charityChooser;
  this.donationButton = donationButton;
  this.heartIcon = heartIcon;
  this.particleEmitter1 = particleEmitter1;
  this.particleEmitter2 = particleEmitter2;
  this.particleEmitterContainer = particleEmitterContainer;
  this.particleEmitterInvisibleText = particleEmitterInvisibleText;
  this.paymentSourceChooser = paymentSourceChooser;
  this.paymentSourceContainer = paymentSourceContainer;
  this.cardRoot = cardRoot;
  this.cashbackCardSeparator = separator;
  this.title = title;
  this.donationsContainer = donationsContainer;
}

/**
 * Looks up the children one at a time inside nested ifs, so the first null lookup ends the chain.
 * Example: the charity chooser and donation button are found but the heart icon is not. Control
 * skips to the throw with id still equal to cashback_card_heart_icon, and the message ends with
 * that view's resource name.
 */
@NonNull
public static LayoutCashbackCardBinding bind(@NonNull View view) {
  // Holds the id of the view being looked up, reported if it is missing.
  int id = R.id.cashback_card_charity_chooser;
  // Each cast throws ClassCastException if the view under that id is not of the expected type.
  SummaryCharityChooserLayout charityChooser = (SummaryCharityChooserLayout) ViewBindings.findChildViewById(view, id);
  if (charityChooser != null) {
    id = R.id.cashback_card_donation_button;
    LinearLayout donationButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (donationButton != null) {
      id = R.id.cashback_card_heart_icon;
      ImageView heartIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (heartIcon != null) {
        id = R.id.cashback_card_particle_emitter_1;
        View particleEmitter1 = ViewBindings.findChildViewById(view, id);
        if (particleEmitter1 != null) {
          id = R.id.cashback_card_particle_emitter_2;
          View particleEmitter2 = ViewBindings.findChildViewById(view, id);
          if (particleEmitter2 != null) {
            id = R.id.cashback_card_particle_emitter_container;
            ConstraintLayout particleEmitterContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (particleEmitterContainer != null) {
              id = R.id.cashback_card_particle_emitter_invisible_text;
              TextView particleEmitterInvisibleText = (TextView) ViewBindings.findChildViewById(view, id);
              if (particleEmitterInvisibleText != null) {
                id = R.id.cashback_card_payment_source_chooser;
                // Fetched as a plain View first, so the null check runs before
                // LayoutPaymentSourceChooserBinding.bind wraps it.
                View paymentSourceChooserView = ViewBindings.findChildViewById(view, id);
                if (paymentSourceChooserView != null) {
                  LayoutPaymentSourceChooserBinding paymentSourceChooser = LayoutPaymentSourceChooserBinding.bind(paymentSourceChooserView);
                  id = R.id.cashback_card_payment_source_container;
                  FrameLayout paymentSourceContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                  if (paymentSourceContainer != null) {
                    // The root is the passed view itself, not a child, so there is no lookup and
                    // id is not updated. The cast throws ClassCastException if the view is not a
                    // ConstraintLayout.
                    ConstraintLayout cardRoot = (ConstraintLayout) view;
                    id = R.id.cashback_card_separator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                      id = R.id.cashback_card_title;
                      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                      if (title != null) {
                        id = R.id.cashback_donations_container;
                        ConstraintLayout donationsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (donationsContainer != null) {
                          // cardRoot fills both the root and cardRoot parameters.
                          return new LayoutCashbackCardBinding(cardRoot, charityChooser, donationButton,
                              heartIcon, particleEmitter1, particleEmitter2, particleEmitterContainer,
                              particleEmitterInvisibleText, paymentSourceChooser, paymentSourceContainer,
                              cardRoot, separator, title, donationsContainer);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  // Reached only when a lookup returned null. At that point id holds the last id tried, which is
  // the missing one.
  String resourceName = view.getResources().getResourceName(id);
  // The message is the string from O.a(5879) followed by that resource name.
  throw new NullPointerException(O.a(5879).concat(resourceName));
}

/**
 * If attachToParent is true, the view is added to parent before bind runs, so a failed bind throws
 * with the view already attached.
 */
@NonNull
public static LayoutCashbackCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the inflater build layout params from parent
  // without attaching the view yet.
  View view = inflater.inflate(R.layout.layout_cashback_card, parent, false);
  // When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return root;
}
}
