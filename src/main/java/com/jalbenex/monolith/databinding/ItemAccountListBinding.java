/*
 * Binds an account list row: a ConstraintLayout root holding amount and name texts, a shimmer
 * wrapper for the amount, a MemberAvatarView, a Barrier, a reorder icon, subtitle and warning
 * texts, and a subtitle FrameLayout. bind finds the nine children by id one after another. It then
 * either constructs the binding with all of them or throws NullPointerException naming the first
 * id not found. The fields are final, so a built binding keeps pointing at the same views.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.account.view.MemberAvatarView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ShimmerFrameLayout amountShimmerLayout;

  @NonNull
  public final MemberAvatarView avatarView;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reorderIcon;

  @NonNull
  public final TextView subTitleButton;

  @NonNull
  public final FrameLayout subTitleGroup;

  @NonNull
  public final TextView warningButton;

  /**
   * The amountText and nameText parameters are stored in the amount and name fields. The argument
   * order must match the order of bind's constructor call.
   */
  public ItemAccountListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull ShimmerFrameLayout amountShimmerLayout, @NonNull MemberAvatarView avatarView,
      @NonNull Barrier endBarrier, @NonNull TextView nameText, @NonNull ImageView reorderIcon,
      @NonNull TextView subTitleButton, @NonNull FrameLayout subTitleGroup,
      @NonNull TextView warningButton) {
    this.rootView = rootView;
    this.amount = amountText;
    this.amountShimmerLayout = amountShimmerLayout;
    this.avatarView = avatarView;
    this.endBarrier = endBarrier;
    this.name = nameText;
    this.reorderIcon = reorderIcon;
    this.subTitleButton = subTitleButton;
    this.subTitleGroup = subTitleGroup;
    this.warningButton = warningButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated row itself, because the nine lookups search beneath it. The root
   * is cast to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.ViewIds.amount_shimmer_layout;
      ShimmerFrameLayout amountShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountShimmerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.avatar_view;
      MemberAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewIds.end_barrier;
      // A Barrier is a ConstraintLayout helper view, yet it is still found by id like any other
      // child and must be present in the layout.
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.ViewIds.reorder;
      ImageView reorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reorderIcon == null) {
        break missingId;
      }

      id = R.ViewIds.sub_title_button;
      TextView subTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subTitleButton == null) {
        break missingId;
      }

      id = R.ViewIds.sub_title_group;
      FrameLayout subTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (subTitleGroup == null) {
        break missingId;
      }

      id = R.ViewIds.warning_button;
      TextView warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      return new ItemAccountListBinding((ConstraintLayout) rootView, amountText,
          amountShimmerLayout, avatarView, endBarrier, nameText, reorderIcon, subTitleButton,
          subTitleGroup, warningButton);
    }
    // For example, a row layout lacking the warning view passes eight lookups and reaches this
    // point with id equal to R.ViewIds.warning_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(12879).concat(missingId));
  }
}
