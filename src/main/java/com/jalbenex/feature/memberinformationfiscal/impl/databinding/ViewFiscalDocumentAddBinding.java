/*
 * Gives typed access to the children of a ConstraintLayout-rooted view: a title TextView, a
 * MaterialCardView, an ImageView and two Guidelines. bind() looks each child up by id in a fixed
 * order and builds the binding only when all five are found; otherwise it throws. getRoot()
 * returns the same root that was passed in.
 */
package com.jalbenex.feature.memberinformationfiscal.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.feature.memberinformationfiscal.impl.R;

import app.strings.NativeHelper;

public final class ViewFiscalDocumentAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fiscalDocAddTitle;

  @NonNull
  public final MaterialCardView fiscalDocCard;

  @NonNull
  public final ImageView fiscalDocCreateIcon;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Stores the given views without lookups or null checks; bind() is the path that first verifies
   * each one exists.
   */
  public ViewFiscalDocumentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fiscalDocAddTitle, @NonNull MaterialCardView fiscalDocCard,
      @NonNull ImageView fiscalDocCreateIcon, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.fiscalDocAddTitle = fiscalDocAddTitle;
    this.fiscalDocCard = fiscalDocCard;
    this.fiscalDocCreateIcon = fiscalDocCreateIcon;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after all five children are found, so
   * a wrong root type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewFiscalDocumentAddBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its resource name.
    int id;
    // id is set just before each lookup, so a break leaves it holding the id that failed. For
    // example, if fiscal_doc_card is absent, the title lookup succeeds, id becomes
    // R.id.fiscal_doc_card, and that value reaches getResourceName below.
    missingId: {
      id = R.id.fiscal_doc_add_title;
      TextView fiscalDocAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocAddTitle == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_card;
      MaterialCardView fiscalDocCard = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocCard == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_create_icon;
      ImageView fiscalDocCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocCreateIcon == null) {
        break missingId;
      }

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

      return new ViewFiscalDocumentAddBinding((ConstraintLayout) rootView, fiscalDocAddTitle,
          fiscalDocCard, fiscalDocCreateIcon, guidelineBottom, guidelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from NativeHelper.getString(72) followed by the resource name, so
    // a binding with a null @NonNull field is never returned.
    throw new NullPointerException(NativeHelper.getString(72).concat(missingId));
  }
}
