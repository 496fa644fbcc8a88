/*
 * Wraps the reward details layout, activity_reward_details, in an object with typed references to
 * its root FrameLayout and seventeen child views. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or from bind directly on a tree they already have.
 * bind looks up every required child by id in a fixed order and builds the binding only once all
 * are found. Otherwise it throws with the resource name of the first id it could not find. Every
 * field is final, and bind passes only non-null views, so callers can read the fields without null
 * checks.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;
import com.jalbenex.feature.reward.impl.R;
import com.jalbenex.feature.reward.view.RewardEnablePaymentSourceView;

import app.strings.NativeHelper;

public final class ActivityRewardDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the given root to FrameLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RewardEnablePaymentSourceView creditCardPaymentSource;

  /**
   * Set from the constructor parameter appCardPaymentSource, so the parameter and the field have
   * different names; bind passes the second payment-source view it looks up.
   */
  @NonNull
  public final RewardEnablePaymentSourceView enablePaymentSourceLydiaCard;

  @NonNull
  public final TextView powerUpPercentage;

  @NonNull
  public final FrameLayout powerUpPercentageContainer;

  @NonNull
  public final FrameLayout headerContent;

  /**
   * Set from the constructor parameter headerLayout; unlike the home and merchant-list bindings,
   * here the header layout is a child found by id, not the root itself.
   */
  @NonNull
  public final HeaderConstraintLayout headerRecyclerConstraintLayout;

  @NonNull
  public final TextView paymentSourceSectionTitle;

  @NonNull
  public final PaymentSourceLayout rewardHeaderDestination;

  @NonNull
  public final LinearLayout rewardHeaderEmptyState;

  @NonNull
  public final TextView rewardHeaderEmptyStateDescription;

  @NonNull
  public final TextView rewardHeaderEmptyStateTitle;

  @NonNull
  public final MaterialCardView rewardHeaderRewardDestinationContainer;

  @NonNull
  public final LinearLayout rewardHeaderRewardSum;

  @NonNull
  public final TextView rewardHeaderRewardSumAmount;

  @NonNull
  public final TextView rewardHeaderRewardSumFrom;

  @NonNull
  public final TextView rewardHeaderRewardSumSeeReceipts;

  @NonNull
  public final MaterialCardView rewardSeeMerchantListCta;

  /**
   * Stores each view as given, with no checks. bind's final call must pass arguments in this exact
   * order. Swapping two arguments of the same type, such as the two RewardEnablePaymentSourceView
   * views or any of the TextViews, still compiles but wires the wrong views to the fields.
   */
  public ActivityRewardDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RewardEnablePaymentSourceView creditCardPaymentSource,
      @NonNull RewardEnablePaymentSourceView appCardPaymentSource,
      @NonNull TextView powerUpPercentage, @NonNull FrameLayout powerUpPercentageContainer,
      @NonNull FrameLayout headerContent,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull TextView paymentSourceSectionTitle,
      @NonNull PaymentSourceLayout rewardHeaderDestination,
      @NonNull LinearLayout rewardHeaderEmptyState,
      @NonNull TextView rewardHeaderEmptyStateDescription,
      @NonNull TextView rewardHeaderEmptyStateTitle,
      @NonNull MaterialCardView rewardHeaderRewardDestinationContainer,
      @NonNull LinearLayout rewardHeaderRewardSum, @NonNull TextView rewardHeaderRewardSumAmount,
      @NonNull TextView rewardHeaderRewardSumFrom,
      @NonNull TextView rewardHeaderRewardSumSeeReceipts,
      @NonNull MaterialCardView rewardSeeMerchantListCta) {
    this.rootView = rootView;
    this.creditCardPaymentSource = creditCardPaymentSource;
    this.enablePaymentSourceLydiaCard = appCardPaymentSource;
    this.powerUpPercentage = powerUpPercentage;
    this.powerUpPercentageContainer = powerUpPercentageContainer;
    this.headerContent = headerContent;
    this.headerRecyclerConstraintLayout = headerLayout;
    this.paymentSourceSectionTitle = paymentSourceSectionTitle;
    this.rewardHeaderDestination = rewardHeaderDestination;
    this.rewardHeaderEmptyState = rewardHeaderEmptyState;
    this.rewardHeaderEmptyStateDescription = rewardHeaderEmptyStateDescription;
    this.rewardHeaderEmptyStateTitle = rewardHeaderEmptyStateTitle;
    this.rewardHeaderRewardDestinationContainer = rewardHeaderRewardDestinationContainer;
    this.rewardHeaderRewardSum = rewardHeaderRewardSum;
    this.rewardHeaderRewardSumAmount = rewardHeaderRewardSumAmount;
    this.rewardHeaderRewardSumFrom = rewardHeaderRewardSumFrom;
    this.rewardHeaderRewardSumSeeReceipts = rewardHeaderRewardSumSeeReceipts;
    this.rewardSeeMerchantListCta = rewardSeeMerchantListCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below if asked, because inflating with attach set to
    // true returns the parent rather than the layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_reward_details tree. Each child is found with
   * ViewBindings.findChildViewById, which searches below rootView, and any null result jumps out
   * of the labelled block. Because the checks run in the order below, the error names only the
   * earliest missing view, even if several are absent.
   */
  @NonNull
  public static ActivityRewardDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only header_content is absent, the first four lookups succeed and the fifth
    // breaks with id equal to R.id.header_content, so the message ends with that view's resource
    // name.
    missingId: {
      id = R.id.enable_payment_source_credit_card;
      RewardEnablePaymentSourceView creditCardPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPaymentSource == null) {
        break missingId;
      }

      id = R.id.enable_payment_source_lydia_card;
      RewardEnablePaymentSourceView appCardPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (appCardPaymentSource == null) {
        break missingId;
      }

      id = R.id.enable_payment_source_power_up_percentage;
      TextView powerUpPercentage = ViewBindings.findChildViewById(rootView, id);
      if (powerUpPercentage == null) {
        break missingId;
      }

      id = R.id.enable_payment_source_power_up_percentage_container;
      FrameLayout powerUpPercentageContainer = ViewBindings.findChildViewById(rootView, id);
      if (powerUpPercentageContainer == null) {
        break missingId;
      }

      id = R.id.header_content;
      FrameLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerRecyclerConstraintLayout;
      HeaderConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.payment_source_section_title;
      TextView paymentSourceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceSectionTitle == null) {
        break missingId;
      }

      id = R.id.reward_header_destination;
      PaymentSourceLayout rewardHeaderDestination = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderDestination == null) {
        break missingId;
      }

      id = R.id.reward_header_empty_state;
      LinearLayout rewardHeaderEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderEmptyState == null) {
        break missingId;
      }

      id = R.id.reward_header_empty_state_description;
      TextView rewardHeaderEmptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderEmptyStateDescription == null) {
        break missingId;
      }

      id = R.id.reward_header_empty_state_title;
      TextView rewardHeaderEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.reward_header_reward_destination_container;
      MaterialCardView rewardHeaderRewardDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderRewardDestinationContainer == null) {
        break missingId;
      }

      id = R.id.reward_header_reward_sum;
      LinearLayout rewardHeaderRewardSum = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderRewardSum == null) {
        break missingId;
      }

      id = R.id.reward_header_reward_sum_amount;
      TextView rewardHeaderRewardSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderRewardSumAmount == null) {
        break missingId;
      }

      id = R.id.reward_header_reward_sum_from;
      TextView rewardHeaderRewardSumFrom = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderRewardSumFrom == null) {
        break missingId;
      }

      id = R.id.reward_header_reward_sum_see_receipts;
      TextView rewardHeaderRewardSumSeeReceipts = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderRewardSumSeeReceipts == null) {
        break missingId;
      }

      id = R.id.reward_see_merchant_list_cta;
      MaterialCardView rewardSeeMerchantListCta = ViewBindings.findChildViewById(rootView, id);
      if (rewardSeeMerchantListCta == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityRewardDetailsBinding((FrameLayout) rootView, creditCardPaymentSource,
          appCardPaymentSource, powerUpPercentage, powerUpPercentageContainer, headerContent,
          headerLayout, paymentSourceSectionTitle, rewardHeaderDestination, rewardHeaderEmptyState,
          rewardHeaderEmptyStateDescription, rewardHeaderEmptyStateTitle,
          rewardHeaderRewardDestinationContainer, rewardHeaderRewardSum, rewardHeaderRewardSumAmount,
          rewardHeaderRewardSumFrom, rewardHeaderRewardSumSeeReceipts, rewardSeeMerchantListCta);
    }
    // getResourceName turns the integer id into its full package:id/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from NativeHelper.getString followed by that name; a
    // NullPointerException is raised here even though nothing null was dereferenced.
    throw new NullPointerException(NativeHelper.getString(19324).concat(missingId));
  }
}
