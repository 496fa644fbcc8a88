/*
 * Holds typed references to the children of a layout rooted in a MaterialCardView: an amount text,
 * a company-name text, a count text, a confetti image with a background image, and a guideline.
 * bind looks up the six children of an already inflated card by id and builds the binding only
 * when all six are found. Otherwise it throws, naming the first id it could not find.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestmentIncludeImageAfterScratchBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView backgroundNameCompany;

  /**
   * A Guideline only positions other views, but bind still requires one under this id and throws
   * if it is absent.
   */
  @NonNull
  public final Guideline heightConfetti;

  @NonNull
  public final ImageView confetti;

  @NonNull
  public final AppCompatTextView nameCompany;

  @NonNull
  public final TextView nbActions;

  public InvestmentIncludeImageAfterScratchBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amount, @NonNull ImageView backgroundNameCompany,
      @NonNull Guideline heightConfetti, @NonNull ImageView confetti,
      @NonNull AppCompatTextView nameCompany, @NonNull TextView nbActions) {
    this.rootView = rootView;
    this.amount = amount;
    this.backgroundNameCompany = backgroundNameCompany;
    this.heightConfetti = heightConfetti;
    this.confetti = confetti;
    this.nameCompany = nameCompany;
    this.nbActions = nbActions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentIncludeImageAfterScratchBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the failed id for the error
    // message.
    int id;
    // The lookup order is also the failure order. If both the amount and the nb_actions views are
    // missing, only amount is reported, because the first break skips every later lookup.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.background_name_company;
      ImageView backgroundNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNameCompany == null) {
        break missingId;
      }

      id = R.id.height_confetti;
      Guideline heightConfetti = ViewBindings.findChildViewById(rootView, id);
      if (heightConfetti == null) {
        break missingId;
      }

      id = R.id.investment_include_image_after_scratch_confetti;
      ImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.name_company;
      AppCompatTextView nameCompany = ViewBindings.findChildViewById(rootView, id);
      if (nameCompany == null) {
        break missingId;
      }

      id = R.id.nb_actions;
      TextView nbActions = ViewBindings.findChildViewById(rootView, id);
      if (nbActions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root fails here
      // with a ClassCastException instead of the missing-id error.
      return new InvestmentIncludeImageAfterScratchBinding((MaterialCardView) rootView, amount,
          backgroundNameCompany, heightConfetti, confetti, nameCompany, nbActions);
    }
    // Reached only through a break; the failed id is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from NativeHelper by a numeric key, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.getString(7705).concat(missingId));
  }
}
