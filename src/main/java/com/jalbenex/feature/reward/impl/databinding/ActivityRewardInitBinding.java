/*
 * Binds activity_reward_init, rooted at a HeaderConstraintLayout, to typed fields for seven
 * children: a guideline, a card, a progress button, three text views and an auto-scrolling
 * recycler. inflate creates the tree unattached and passes it to bind. bind must find every child
 * by id before it calls the constructor; otherwise it throws with the resource name of the first
 * missing id. Unlike the home and merchant-list bindings, this one exposes the root only as
 * rootView.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.recycler.AutoScrollRecyclerView;
import com.jalbenex.feature.reward.impl.R;

import app.strings.NativeHelper;

public final class ActivityRewardInitBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but it is still required: bind fails if it is absent, and it is the
   * first view checked.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialCardView rewardInitCard;

  @NonNull
  public final CustomProgressButton rewardInitCta;

  @NonNull
  public final TextView rewardInitCtaFaq;

  @NonNull
  public final TextView rewardInitDescription;

  @NonNull
  public final AutoScrollRecyclerView rewardInitRecycler;

  @NonNull
  public final TextView rewardInitTitle;

  /**
   * Stores the views unchecked; bind's final call must pass them in this parameter order.
   */
  public ActivityRewardInitBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MaterialCardView rewardInitCard,
      @NonNull CustomProgressButton rewardInitCta, @NonNull TextView rewardInitCtaFaq,
      @NonNull TextView rewardInitDescription,
      @NonNull AutoScrollRecyclerView rewardInitRecycler, @NonNull TextView rewardInitTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rewardInitCard = rewardInitCard;
    this.rewardInitCta = rewardInitCta;
    this.rewardInitCtaFaq = rewardInitCtaFaq;
    this.rewardInitDescription = rewardInitDescription;
    this.rewardInitRecycler = rewardInitRecycler;
    this.rewardInitTitle = rewardInitTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRewardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the view handed to bind is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_reward_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_reward_init tree, and that root must be a
   * HeaderConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityRewardInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from guideline to title. If both the guideline and the title are missing, the
      // error names only guideline, since the first break ends the search.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.reward_init_card;
      MaterialCardView rewardInitCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitCard == null) {
        break missingId;
      }

      id = R.id.reward_init_cta;
      CustomProgressButton rewardInitCta = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitCta == null) {
        break missingId;
      }

      id = R.id.reward_init_cta_faq;
      TextView rewardInitCtaFaq = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitCtaFaq == null) {
        break missingId;
      }

      id = R.id.reward_init_description;
      TextView rewardInitDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitDescription == null) {
        break missingId;
      }

      id = R.id.reward_init_recycler;
      AutoScrollRecyclerView rewardInitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitRecycler == null) {
        break missingId;
      }

      id = R.id.reward_init_title;
      TextView rewardInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityRewardInitBinding((HeaderConstraintLayout) rootView, guideline,
          rewardInitCard, rewardInitCta, rewardInitCtaFaq, rewardInitDescription, rewardInitRecycler,
          rewardInitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a prefix from NativeHelper.getString followed by the resource name of
    // the id held at the break.
    throw new NullPointerException(NativeHelper.getString(24131).concat(missingId));
  }
}
