/*
 * Holds typed references to a card layout that contains an arrow image button and two text views,
 * so callers look each child up only once. The static bind method searches the given root for each
 * child id in a fixed order. If all are found, it returns a new holder with the root cast to
 * CardView. Otherwise it throws, naming the first id that was not found. getRoot returns the same
 * root the holder was built with.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestPendingRegistrationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageButton investRegistrationArrow;

  @NonNull
  public final TextView investRegistrationDesc;

  @NonNull
  public final TextView investRegistrationTitle;

  public InvestPendingRegistrationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton investRegistrationArrow,
      @NonNull TextView investRegistrationDesc, @NonNull TextView investRegistrationTitle) {
    this.rootView = rootView;
    this.investRegistrationArrow = investRegistrationArrow;
    this.investRegistrationDesc = investRegistrationDesc;
    this.investRegistrationTitle = investRegistrationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestPendingRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id on the child that was missing, and ids after it are never searched.
    missingId: {
      id = R.id.invest_registration_arrow;
      AppCompatImageButton investRegistrationArrow = ViewBindings.findChildViewById(rootView, id);
      if (investRegistrationArrow == null) {
        break missingId;
      }

      id = R.id.invest_registration_desc;
      TextView investRegistrationDesc = ViewBindings.findChildViewById(rootView, id);
      if (investRegistrationDesc == null) {
        break missingId;
      }

      id = R.id.invest_registration_title;
      TextView investRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (investRegistrationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new InvestPendingRegistrationBinding((CardView) rootView, investRegistrationArrow,
          investRegistrationDesc, investRegistrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name. That name is appended to
    // the NativeHelper.a text, so a missing title view puts its full resource name at the end of
    // the message.
    throw new NullPointerException(NativeHelper.a(618).concat(missingId));
  }
}
