/*
 * Binds a MaterialCardView card holding three TextViews, a SwitchCompat and the FrameLayout that
 * contains the switch. inflate creates the tree from R.layout.reward_payment_source_layout, adds
 * it to parent only on request, and hands it to bind. bind resolves the five children by id in
 * field order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.feature.reward.impl.R;

import app.strings.NativeHelper;

public final class RewardPaymentSourceLayoutBinding implements ViewBinding {
  /**
   * The card itself. Each other field is a view found beneath it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView rewardPaymentSourceAvailableSources;

  @NonNull
  public final TextView rewardPaymentSourceDescription;

  @NonNull
  public final SwitchCompat rewardPaymentSourceSwitch;

  @NonNull
  public final FrameLayout rewardPaymentSourceSwitchContainer;

  @NonNull
  public final TextView rewardPaymentSourceTitle;

  public RewardPaymentSourceLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView rewardPaymentSourceAvailableSources,
      @NonNull TextView rewardPaymentSourceDescription,
      @NonNull SwitchCompat rewardPaymentSourceSwitch,
      @NonNull FrameLayout rewardPaymentSourceSwitchContainer,
      @NonNull TextView rewardPaymentSourceTitle) {
    this.rootView = rootView;
    this.rewardPaymentSourceAvailableSources = rewardPaymentSourceAvailableSources;
    this.rewardPaymentSourceDescription = rewardPaymentSourceDescription;
    this.rewardPaymentSourceSwitch = rewardPaymentSourceSwitch;
    this.rewardPaymentSourceSwitchContainer = rewardPaymentSourceSwitchContainer;
    this.rewardPaymentSourceTitle = rewardPaymentSourceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPaymentSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent
    // without adding it yet. Calling with attachToParent true and a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.reward_payment_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPaymentSourceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned ahead of each lookup, so after a break it holds the id that returned null.
    // The error message relies on this ordering.
    missingId: {
      id = R.id.reward_payment_source_available_sources;
      TextView rewardPaymentSourceAvailableSources = ViewBindings.findChildViewById(rootView, id);
      if (rewardPaymentSourceAvailableSources == null) {
        break missingId;
      }

      id = R.id.reward_payment_source_description;
      TextView rewardPaymentSourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardPaymentSourceDescription == null) {
        break missingId;
      }

      // The switch and its container are two separate lookups. Both must be present even though
      // one contains the other.
      id = R.id.reward_payment_source_switch;
      SwitchCompat rewardPaymentSourceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rewardPaymentSourceSwitch == null) {
        break missingId;
      }

      // Resolved after the switch, so when both are missing the reported id is the switch's.
      id = R.id.reward_payment_source_switch_container;
      FrameLayout rewardPaymentSourceSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardPaymentSourceSwitchContainer == null) {
        break missingId;
      }

      id = R.id.reward_payment_source_title;
      TextView rewardPaymentSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardPaymentSourceTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Another root type throws ClassCastException at this
      // cast, after all children were found.
      return new RewardPaymentSourceLayoutBinding((MaterialCardView) rootView,
          rewardPaymentSourceAvailableSources, rewardPaymentSourceDescription,
          rewardPaymentSourceSwitch, rewardPaymentSourceSwitchContainer, rewardPaymentSourceTitle);
    }
    // Only reachable by a break. The missing id's resource name is appended to the decoded prefix
    // and thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(17242).concat(missingId));
  }
}
