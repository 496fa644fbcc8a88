/*
 * Binds activity_reward_offer, rooted at a ConstraintLayout, to fields for five children and for
 * the root, which is exposed both as rootView and as containerLayout. inflate builds the tree
 * unattached and passes it to bind. bind checks each child in order and, on the first missing one,
 * throws with that id's resource name. Two fields share the RewardOfferMentionsView type and
 * differ only by the id they were found under.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.reward.impl.R;
import com.jalbenex.feature.reward.view.RewardOfferMentionsView;

import app.strings.NativeHelper;

public final class ActivityRewardOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView createCardStickyCalloutFragment;

  /**
   * Same object as rootView, because bind casts the root view for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ElectrumCallout rewardCalloutHowto;

  @NonNull
  public final RewardOfferMentionsView rewardMentionsConditions;

  /**
   * Shares a type with rewardMentionsConditions, so swapping their constructor arguments still
   * compiles but wires each field to the other view.
   */
  @NonNull
  public final RewardOfferMentionsView rewardMentionsEligibility;

  @NonNull
  public final TextView rewardOfferSubtitle;

  @NonNull
  public final TextView rewardOfferTitle;

  /**
   * Stores each view as given; bind's final call must follow this parameter order.
   */
  public ActivityRewardOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView createCardStickyCalloutFragment,
      @NonNull ConstraintLayout containerLayout, @NonNull ElectrumCallout rewardCalloutHowto,
      @NonNull RewardOfferMentionsView rewardMentionsConditions,
      @NonNull RewardOfferMentionsView rewardMentionsEligibility,
      @NonNull TextView rewardOfferSubtitle, @NonNull TextView rewardOfferTitle) {
    this.rootView = rootView;
    this.createCardStickyCalloutFragment = createCardStickyCalloutFragment;
    this.containerLayout = containerLayout;
    this.rewardCalloutHowto = rewardCalloutHowto;
    this.rewardMentionsConditions = rewardMentionsConditions;
    this.rewardMentionsEligibility = rewardMentionsEligibility;
    this.rewardOfferSubtitle = rewardOfferSubtitle;
    this.rewardOfferTitle = rewardOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the value passed to bind is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_reward_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of an activity_reward_offer tree. Its children are
   * found below it by id, and the first missing one breaks out of the block.
   */
  @NonNull
  public static ActivityRewardOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.create_card_sticky_callout_fragment;
      FragmentContainerView createCardStickyCalloutFragment = ViewBindings.findChildViewById(rootView, id);
      if (createCardStickyCalloutFragment == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id. A root of another type throws
      // ClassCastException after the first lookup has passed and before the rest run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.reward_callout_howto;
      ElectrumCallout rewardCalloutHowto = ViewBindings.findChildViewById(rootView, id);
      if (rewardCalloutHowto == null) {
        break missingId;
      }

      id = R.id.reward_mentions_conditions;
      RewardOfferMentionsView rewardMentionsConditions = ViewBindings.findChildViewById(rootView, id);
      if (rewardMentionsConditions == null) {
        break missingId;
      }

      id = R.id.reward_mentions_eligibility;
      RewardOfferMentionsView rewardMentionsEligibility = ViewBindings.findChildViewById(rootView, id);
      if (rewardMentionsEligibility == null) {
        break missingId;
      }

      id = R.id.reward_offer_subtitle;
      TextView rewardOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.reward_offer_title;
      TextView rewardOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardOfferTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityRewardOfferBinding((ConstraintLayout) rootView,
          createCardStickyCalloutFragment, containerLayout, rewardCalloutHowto,
          rewardMentionsConditions, rewardMentionsEligibility, rewardOfferSubtitle, rewardOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if reward_offer_subtitle is missing, the first four lookups pass and the message
    // ends with that id's resource name, after a prefix from NativeHelper.getString.
    throw new NullPointerException(NativeHelper.getString(1118).concat(missingId));
  }
}
