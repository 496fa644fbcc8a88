/*
 * Binds a ConstraintLayout holding two TextViews, a body and a title. inflate creates the tree
 * from R.layout.reward_offer_mentions_layout, optionally attaches it, and then calls bind. bind
 * fails with a NullPointerException naming the first missing child.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.reward.impl.R;

import app.strings.NativeHelper;

public final class RewardOfferMentionsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardMentionsBody;

  @NonNull
  public final TextView rewardMentionsTitle;

  public RewardOfferMentionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardMentionsBody, @NonNull TextView rewardMentionsTitle) {
    this.rootView = rootView;
    this.rewardMentionsBody = rewardMentionsBody;
    this.rewardMentionsTitle = rewardMentionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardOfferMentionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the add stays explicit.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_offer_mentions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOfferMentionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The body is looked up before the title. If both are absent, the error names the body id,
    // because the block is left at the first null.
    missingId: {
      id = R.id.reward_mentions_body;
      TextView rewardMentionsBody = ViewBindings.findChildViewById(rootView, id);
      if (rewardMentionsBody == null) {
        break missingId;
      }

      id = R.id.reward_mentions_title;
      TextView rewardMentionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardMentionsTitle == null) {
        break missingId;
      }

      // Casting happens only after both children are found. A non-ConstraintLayout root throws
      // ClassCastException.
      return new RewardOfferMentionsLayoutBinding((ConstraintLayout) rootView, rewardMentionsBody,
          rewardMentionsTitle);
    }
    // Builds the error from the resource name of the id that was current when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(15797).concat(missingId));
  }
}
