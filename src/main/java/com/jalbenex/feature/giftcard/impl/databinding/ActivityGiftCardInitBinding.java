/*
 * Binds the views of the gift-card introduction layout to typed fields. inflate builds
 * R.layout.activity_gift_card_init unattached, optionally adds it to a parent, and then calls
 * bind. bind resolves six children by id in order and throws a NullPointerException naming the
 * first one that is missing; otherwise it builds the binding around the root cast to
 * ConstraintLayout.
 */
package com.jalbenex.feature.giftcard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.recycler.AutoScrollRecyclerView;
import com.jalbenex.feature.giftcard.impl.R;

import app.strings.NativeHelper;

/**
 * Every field is non-null once a binding comes out of bind, and none of them change after
 * construction.
 */
public final class ActivityGiftCardInitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton activityGiftCardInitButton;

  @NonNull
  public final MaterialCardView activityGiftCardInitCard;

  @NonNull
  public final TextView activityGiftCardInitFaq;

  @NonNull
  public final AutoScrollRecyclerView activityGiftCardInitRecycler;

  @NonNull
  public final TextView activityGiftCardInitText;

  @NonNull
  public final TextView activityGiftCardInitTitle;

  /**
   * Assigns the views without validation, so only bind guarantees that they were actually found in
   * the layout.
   */
  public ActivityGiftCardInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressButton activityGiftCardInitButton,
      @NonNull MaterialCardView activityGiftCardInitCard, @NonNull TextView activityGiftCardInitFaq,
      @NonNull AutoScrollRecyclerView activityGiftCardInitRecycler,
      @NonNull TextView activityGiftCardInitText, @NonNull TextView activityGiftCardInitTitle) {
    this.rootView = rootView;
    this.activityGiftCardInitButton = activityGiftCardInitButton;
    this.activityGiftCardInitCard = activityGiftCardInitCard;
    this.activityGiftCardInitFaq = activityGiftCardInitFaq;
    this.activityGiftCardInitRecycler = activityGiftCardInitRecycler;
    this.activityGiftCardInitText = activityGiftCardInitText;
    this.activityGiftCardInitTitle = activityGiftCardInitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the returned root is the layout's
    // own root even when parent is given.
    View root = inflater.inflate(R.layout.activity_gift_card_init, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup so that, when control breaks out, it identifies the view
      // that was not found; if the button and card resolve but the FAQ text does not, the message
      // names activity_gift_card_init_faq.
      id = R.id.activity_gift_card_init_button;
      CustomProgressButton activityGiftCardInitButton = ViewBindings.findChildViewById(rootView, id);
      if (activityGiftCardInitButton == null) {
        break missingId;
      }

      id = R.id.activity_gift_card_init_card;
      MaterialCardView activityGiftCardInitCard = ViewBindings.findChildViewById(rootView, id);
      if (activityGiftCardInitCard == null) {
        break missingId;
      }

      id = R.id.activity_gift_card_init_faq;
      TextView activityGiftCardInitFaq = ViewBindings.findChildViewById(rootView, id);
      if (activityGiftCardInitFaq == null) {
        break missingId;
      }

      id = R.id.activity_gift_card_init_recycler;
      AutoScrollRecyclerView activityGiftCardInitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityGiftCardInitRecycler == null) {
        break missingId;
      }

      id = R.id.activity_gift_card_init_text;
      TextView activityGiftCardInitText = ViewBindings.findChildViewById(rootView, id);
      if (activityGiftCardInitText == null) {
        break missingId;
      }

      id = R.id.activity_gift_card_init_title;
      TextView activityGiftCardInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGiftCardInitTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all six children are found, so a root that is not a
      // ConstraintLayout passes the lookups and then throws ClassCastException.
      return new ActivityGiftCardInitBinding((ConstraintLayout) rootView,
          activityGiftCardInitButton, activityGiftCardInitCard, activityGiftCardInitFaq,
          activityGiftCardInitRecycler, activityGiftCardInitText, activityGiftCardInitTitle);
    }
    // Reached only when a lookup breaks out, with id still holding the value of the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the NativeHelper string for this key with the resource name of the
    // missing view.
    throw new NullPointerException(NativeHelper.getString(4407).concat(missingId));
  }
}
