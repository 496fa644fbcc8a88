/*
 * Binds the recipients list screen: a ConstraintLayout root with a disabled overlay and its text,
 * a progress bar, an included empty-state section, a guideline, a RecyclerView and a continue card
 * with its label. The inflate overloads build the view tree from the fragment_recipients_list
 * layout and hand its root to bind. bind resolves every child by id, wraps the included section in
 * its own binding and constructs the instance. If a child is missing, bind throws and names the
 * first absent id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentRecipientsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView overlay;

  @NonNull
  public final TextView disabledText;

  @NonNull
  public final ProgressBar contactProgress;

  /**
   * Nested binding for the included empty-state layout, built by
   * IncludeRecipientsEmptyStateBinding.bind from the view found under empty_state.
   */
  @NonNull
  public final IncludeRecipientsEmptyStateBinding emptyState;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialCardView continueButton;

  @NonNull
  public final TextView continueButtonText;

  /**
   * Same object as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentRecipientsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView overlay, @NonNull TextView disabledText,
      @NonNull ProgressBar contactProgress, @NonNull IncludeRecipientsEmptyStateBinding emptyState,
      @NonNull Guideline guideline, @NonNull RecyclerView list,
      @NonNull MaterialCardView continueButton, @NonNull TextView continueButtonText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.disabledText = disabledText;
    this.contactProgress = contactProgress;
    this.emptyState = emptyState;
    this.guideline = guideline;
    this.list = list;
    this.continueButton = continueButton;
    this.continueButtonText = continueButtonText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentRecipientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root, which is
    // what bind needs. A given parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_recipients_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientsListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing child in this
    // order.
    missingId: {
      id = R.ViewIds.disabled_overlay;
      CardView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.ViewIds.disabled_text;
      TextView disabledText = ViewBindings.findChildViewById(rootView, id);
      if (disabledText == null) {
        break missingId;
      }

      id = R.ViewIds.display_contact_progress;
      ProgressBar contactProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactProgress == null) {
        break missingId;
      }

      id = R.ViewIds.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The include is bound only after its root view is confirmed present; any failure inside the
      // nested bind comes from that call, not from this block.
      IncludeRecipientsEmptyStateBinding binding_emptyState = IncludeRecipientsEmptyStateBinding.bind(emptyState);

      id = R.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_list_continue_button;
      MaterialCardView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_list_continue_button_text;
      TextView continueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentRecipientsListBinding((ConstraintLayout) rootView, overlay, disabledText,
          contactProgress, binding_emptyState, guideline, list, continueButton, continueButtonText,
          rootLayout);
    }
    // Resolves the id to its resource name and appends it to a prefix from NativeHelper.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(2994).concat(missingId));
  }
}
