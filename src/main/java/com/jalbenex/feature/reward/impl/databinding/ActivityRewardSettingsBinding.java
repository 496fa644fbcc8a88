/*
 * Holds typed references to the views of the reward settings screen so callers avoid repeated id
 * lookups. inflate builds the tree from R.layout.activity_reward_settings and passes it to bind,
 * which resolves each required child by id and constructs the binding. bind also works on a tree
 * inflated elsewhere. The root must be a HeaderRecyclerConstraintLayout, and headerLayout refers
 * to that same root object, not to a child.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.feature.reward.impl.R;
import com.jalbenex.feature.reward.view.RewardEnablePaymentSourceView;

import app.strings.NativeHelper;

public final class ActivityRewardSettingsBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final RewardEnablePaymentSourceView enablePaymentSourceLydiaCard;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout headerLayout;

  @NonNull
  public final InteractiveLine rewardOptoutToggle;

  @NonNull
  public final TextView rewardTcDescription;

  public ActivityRewardSettingsBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull RewardEnablePaymentSourceView enablePaymentSourceLydiaCard,
      @NonNull HeaderRecyclerConstraintLayout headerLayout,
      @NonNull InteractiveLine rewardOptoutToggle, @NonNull TextView rewardTcDescription) {
    this.rootView = rootView;
    this.enablePaymentSourceLydiaCard = enablePaymentSourceLydiaCard;
    this.headerLayout = headerLayout;
    this.rewardOptoutToggle = rewardOptoutToggle;
    this.rewardTcDescription = rewardTcDescription;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the add happens in the next step. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_reward_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null. A
    // lookup placed before its id assignment would report the wrong view.
    missingId: {
      id = R.id.enable_payment_source_lydia_card;
      RewardEnablePaymentSourceView enablePaymentSourceLydiaCard = ViewBindings.findChildViewById(rootView, id);
      if (enablePaymentSourceLydiaCard == null) {
        break missingId;
      }

      // The root itself must be a HeaderRecyclerConstraintLayout. Any other root type fails with
      // ClassCastException rather than the missing-view path below.
      HeaderRecyclerConstraintLayout headerLayout = (HeaderRecyclerConstraintLayout) rootView;

      id = R.id.reward_optout_toggle;
      InteractiveLine rewardOptoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (rewardOptoutToggle == null) {
        break missingId;
      }

      id = R.id.reward_tc_description;
      TextView rewardTcDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardTcDescription == null) {
        break missingId;
      }

      return new ActivityRewardSettingsBinding((HeaderRecyclerConstraintLayout) rootView,
          enablePaymentSourceLydiaCard, headerLayout, rewardOptoutToggle, rewardTcDescription);
    }
    // Reached only through a break. The missing id's resource name is appended to the decoded
    // message and thrown as NullPointerException, so a layout lacking any bound view fails at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(15413).concat(missingId));
  }
}
