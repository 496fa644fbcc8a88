/*
 * Binds the item_cookie_reason layout: inflate inflates it, and bind resolves four child views
 * under a ConstraintLayout root, throwing with the missing id's resource name if any is absent.
 * There is no single-argument inflate, so callers always supply the parent and the attach flag.
 */
package com.jalbenex.feature.cookies.impl.databinding;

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
import com.jalbenex.feature.cookies.impl.R;

import app.strings.NativeHelper;

public final class ItemCookieReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.coodie_card, whose spelling differs from the field name, so a search for
   * cookie_card will not find it.
   */
  @NonNull
  public final MaterialCardView cookieCard;

  @NonNull
  public final TextView cookieReason;

  @NonNull
  public final TextView cookieReasonButton;

  @NonNull
  public final TextView cookieTitle;

  public ItemCookieReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cookieCard, @NonNull TextView cookieReason,
      @NonNull TextView cookieReasonButton, @NonNull TextView cookieTitle) {
    this.rootView = rootView;
    this.cookieCard = cookieCard;
    this.cookieReason = cookieReason;
    this.cookieReasonButton = cookieReasonButton;
    this.cookieTitle = cookieTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ItemCookieReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_cookie_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookieReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss: if cookie_reason_button is absent, the card and reason are
      // found, id is left at cookie_reason_button, and cookie_title is never searched.
      id = R.id.coodie_card;
      MaterialCardView cookieCard = ViewBindings.findChildViewById(rootView, id);
      if (cookieCard == null) {
        break missingId;
      }

      id = R.id.cookie_reason;
      TextView cookieReason = ViewBindings.findChildViewById(rootView, id);
      if (cookieReason == null) {
        break missingId;
      }

      id = R.id.cookie_reason_button;
      TextView cookieReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (cookieReasonButton == null) {
        break missingId;
      }

      id = R.id.cookie_title;
      TextView cookieTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookieTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemCookieReasonBinding((ConstraintLayout) rootView, cookieCard, cookieReason,
          cookieReasonButton, cookieTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fetches a message prefix from NativeHelper under a fixed key and appends the resource name
    // of the missing view.
    throw new NullPointerException(NativeHelper.getString(6673).concat(missingId));
  }
}
