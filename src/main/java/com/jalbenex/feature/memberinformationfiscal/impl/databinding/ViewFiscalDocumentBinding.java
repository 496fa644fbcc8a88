/*
 * Holds a root ConstraintLayout and eleven child views: a delete ImageView, a MaterialCardView, an
 * icon ImageView, a Space, three TextViews and four Guidelines. bind() resolves the children by id
 * in a fixed order and returns a binding only when every one is found. The first absent child ends
 * the search and raises a NullPointerException naming it, and getRoot() hands back the root view
 * unchanged.
 */
package com.jalbenex.feature.memberinformationfiscal.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.feature.memberinformationfiscal.impl.R;

import app.strings.NativeHelper;

public final class ViewFiscalDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final MaterialCardView fiscalDocCard;

  @NonNull
  public final ImageView fiscalDocIcon;

  @NonNull
  public final Space fiscalDocSpace;

  @NonNull
  public final TextView fiscalDocState;

  @NonNull
  public final TextView fiscalDocTitle;

  @NonNull
  public final TextView fiscalDocType;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  public ViewFiscalDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull MaterialCardView fiscalDocCard,
      @NonNull ImageView fiscalDocIcon, @NonNull Space fiscalDocSpace,
      @NonNull TextView fiscalDocState, @NonNull TextView fiscalDocTitle,
      @NonNull TextView fiscalDocType, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.fiscalDocCard = fiscalDocCard;
    this.fiscalDocIcon = fiscalDocIcon;
    this.fiscalDocSpace = fiscalDocSpace;
    this.fiscalDocState = fiscalDocState;
    this.fiscalDocTitle = fiscalDocTitle;
    this.fiscalDocType = fiscalDocType;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's ConstraintLayout root. The cast happens only after every child
   * is found, so a different root type throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ViewFiscalDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its resource name.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed. For
    // example, with fiscal_doc_space missing, deleteButton, card and icon resolve, id becomes
    // R.id.fiscal_doc_space, and the later state, title, type and guideline lookups never run.
    missingId: {
      // The deleteButton field is filled from the id named discal_doc_delete. The field name and
      // the id differ, so renaming one does not change the other.
      id = R.id.discal_doc_delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // fiscal_doc_card, guideline_bottom and guideline_top are also looked up by
      // ViewFiscalDocumentAddBinding. Each lookup is made under its own rootView, so the shared
      // ids resolve per layout.
      id = R.id.fiscal_doc_card;
      MaterialCardView fiscalDocCard = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocCard == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_icon;
      ImageView fiscalDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocIcon == null) {
        break missingId;
      }

      // The view found under this id is assigned to a Space, so the layout must declare it with
      // that type or the assignment fails with ClassCastException.
      id = R.id.fiscal_doc_space;
      Space fiscalDocSpace = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocSpace == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_state;
      TextView fiscalDocState = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocState == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_title;
      TextView fiscalDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocTitle == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_type;
      TextView fiscalDocType = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocType == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      return new ViewFiscalDocumentBinding((ConstraintLayout) rootView, deleteButton, fiscalDocCard,
          fiscalDocIcon, fiscalDocSpace, fiscalDocState, fiscalDocTitle, fiscalDocType,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop);
    }
    // Reached only by a break. The integer id is turned into its resource name so the error names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper.getString(23464) result followed by that name.
    throw new NullPointerException(NativeHelper.getString(23464).concat(missingId));
  }
}
