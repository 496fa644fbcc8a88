/*
 * Binds a placeholder row layout with a ConstraintLayout root holding three ShimmerFrameLayout
 * containers for avatar, contribution value and name, plus a contribution value text. bind
 * resolves the four ids in the order the fields are declared and throws a NullPointerException
 * naming the first missing one. A binding it returns has every field set.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ItemContributorShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout avatarShimmer;

  @NonNull
  public final ShimmerFrameLayout contributionValueShimmer;

  @NonNull
  public final ShimmerFrameLayout nameShimmer;

  /**
   * Looked up by R.id.item_contributors_contribution_value, the same id ItemContributorBinding
   * uses for its text, rather than an id with the item_contributor_shimmer prefix.
   */
  @NonNull
  public final AppCompatTextView contributionValue;

  public ItemContributorShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout avatarShimmer,
      @NonNull ShimmerFrameLayout contributionValueShimmer,
      @NonNull ShimmerFrameLayout nameShimmer, @NonNull AppCompatTextView contributionValue) {
    this.rootView = rootView;
    this.avatarShimmer = avatarShimmer;
    this.contributionValueShimmer = contributionValueShimmer;
    this.nameShimmer = nameShimmer;
    this.contributionValue = contributionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and exits with id still set to the failing lookup. For
    // example, if the avatar and name shimmers exist but the value shimmer does not, id is
    // R.id.item_contributor_shimmer_contribution_value and the later lookups never run.
    missingId: {
      id = R.id.item_contributor_shimmer_avatar;
      ShimmerFrameLayout avatarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (avatarShimmer == null) {
        break missingId;
      }

      id = R.id.item_contributor_shimmer_contribution_value;
      ShimmerFrameLayout contributionValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (contributionValueShimmer == null) {
        break missingId;
      }

      id = R.id.item_contributor_shimmer_name;
      ShimmerFrameLayout nameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameShimmer == null) {
        break missingId;
      }

      id = R.id.item_contributors_contribution_value;
      AppCompatTextView contributionValue = ViewBindings.findChildViewById(rootView, id);
      if (contributionValue == null) {
        break missingId;
      }

      return new ItemContributorShimmerBinding((ConstraintLayout) rootView, avatarShimmer,
          contributionValueShimmer, nameShimmer, contributionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(11886).concat(missingId));
  }
}
