/*
 * Holds typed references to the views of the card shipping-information layout, whose root is a
 * LinearLayout. Either inflate overload creates the tree and hands its root to bind, which
 * resolves six children by id and builds the holder only when all are present. A missing child
 * aborts with a NullPointerException naming its resource. getRoot returns the very root that bind
 * received.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardShippingInfosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView lydiaCardDeliveryDate;

  @NonNull
  public final TextView lydiaCardShippingDate;

  @NonNull
  public final TextView noShippingDate;

  @NonNull
  public final TextView noShippingDateSupp;

  @NonNull
  public final LinearLayout shippingDate;

  public ActivityLydiaCardShippingInfosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactSupport, @NonNull TextView lydiaCardDeliveryDate,
      @NonNull TextView lydiaCardShippingDate, @NonNull TextView noShippingDate,
      @NonNull TextView noShippingDateSupp, @NonNull LinearLayout shippingDate) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.lydiaCardDeliveryDate = lydiaCardDeliveryDate;
    this.lydiaCardShippingDate = lydiaCardShippingDate;
    this.noShippingDate = noShippingDate;
    this.noShippingDateSupp = noShippingDateSupp;
    this.shippingDate = shippingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLydiaCardShippingInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardShippingInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and addView
    // below does the attaching, so bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.activity_lydia_card_shipping_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardShippingInfosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.ViewIds.contact_support;
      // The first null decides the reported id: if both the contact-support text and the
      // shipping-date container are absent, the error names contact_support.
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.ViewIds.lydia_card_delivery_date;
      TextView lydiaCardDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (lydiaCardDeliveryDate == null) {
        break missingId;
      }

      id = R.ViewIds.lydia_card_shipping_date;
      TextView lydiaCardShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (lydiaCardShippingDate == null) {
        break missingId;
      }

      id = R.ViewIds.no_shipping_date;
      TextView noShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (noShippingDate == null) {
        break missingId;
      }

      id = R.ViewIds.no_shipping_date_supp;
      TextView noShippingDateSupp = ViewBindings.findChildViewById(rootView, id);
      if (noShippingDateSupp == null) {
        break missingId;
      }

      id = R.ViewIds.shipping_date;
      LinearLayout shippingDate = ViewBindings.findChildViewById(rootView, id);
      if (shippingDate == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityLydiaCardShippingInfosBinding((LinearLayout) rootView, contactSupport,
          lydiaCardDeliveryDate, lydiaCardShippingDate, noShippingDate, noShippingDateSupp,
          shippingDate);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName expands it to
    // the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper text followed directly by that name, with no separator added
    // here.
    throw new NullPointerException(NativeHelper.getString(4230).concat(missingId));
  }
}
