/*
 * Wraps an already inflated checkbox section in typed references: two description TextViews, two
 * CheckBoxes and the root LinearLayout. The class offers no inflate, so bind is the only entry
 * point. bind looks up each child by id in a fixed order and stops at the first miss. The
 * rewardInitCheckboxDataShare field is the root itself cast to LinearLayout, while
 * rewardInitCheckboxDataShareCheckbox is the child found under the reward_init_checkbox_data_share
 * id.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.reward.impl.R;

import app.strings.NativeHelper;

public final class RewardInitCheckboxesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rewardInitCguDescription;

  @NonNull
  public final CheckBox rewardInitCheckboxCgu;

  /**
   * Same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout rewardInitCheckboxDataShare;

  @NonNull
  public final CheckBox rewardInitCheckboxDataShareCheckbox;

  @NonNull
  public final TextView rewardInitDataShareDescription;

  public RewardInitCheckboxesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardInitCguDescription, @NonNull CheckBox rewardInitCheckboxCgu,
      @NonNull LinearLayout rewardInitCheckboxDataShare,
      @NonNull CheckBox rewardInitCheckboxDataShareCheckbox,
      @NonNull TextView rewardInitDataShareDescription) {
    this.rootView = rootView;
    this.rewardInitCguDescription = rewardInitCguDescription;
    this.rewardInitCheckboxCgu = rewardInitCheckboxCgu;
    this.rewardInitCheckboxDataShare = rewardInitCheckboxDataShare;
    this.rewardInitCheckboxDataShareCheckbox = rewardInitCheckboxDataShareCheckbox;
    this.rewardInitDataShareDescription = rewardInitDataShareDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardInitCheckboxesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id naming the child that was
    // not found. Lookups after that one never run.
    missingId: {
      id = R.id.reward_init_cgu_description;
      TextView rewardInitCguDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitCguDescription == null) {
        break missingId;
      }

      id = R.id.reward_init_checkbox_cgu;
      CheckBox rewardInitCheckboxCgu = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitCheckboxCgu == null) {
        break missingId;
      }

      // Taken from the root, not from a lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rewardInitCheckboxDataShare = (LinearLayout) rootView;

      id = R.id.reward_init_checkbox_data_share;
      CheckBox rewardInitCheckboxDataShareCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitCheckboxDataShareCheckbox == null) {
        break missingId;
      }

      id = R.id.reward_init_data_share_description;
      TextView rewardInitDataShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardInitDataShareDescription == null) {
        break missingId;
      }

      return new RewardInitCheckboxesBinding((LinearLayout) rootView, rewardInitCguDescription,
          rewardInitCheckboxCgu, rewardInitCheckboxDataShare, rewardInitCheckboxDataShareCheckbox,
          rewardInitDataShareDescription);
    }
    // The resource name of the failing id is appended to the decoded text and thrown, so bind
    // never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(5228).concat(missingId));
  }
}
