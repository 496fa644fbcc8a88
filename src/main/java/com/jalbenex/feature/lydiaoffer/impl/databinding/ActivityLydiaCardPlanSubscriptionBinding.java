/*
 * Holds typed references to the views of the card-plan subscription activity layout, so callers
 * read fields instead of looking views up by id. Either inflate method builds the layout and hands
 * its root to bind. bind looks up each child by id, wraps the four bullet-point children in their
 * own bindings, and only then calls the constructor, so a binding exists only when every listed
 * view was found. getRoot returns the layout's HeaderConstraintLayout root.
 */
package com.jalbenex.feature.lydiaoffer.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.lydiaoffer.impl.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardPlanSubscriptionBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Guideline backgroundGuideline;

  /**
   * Each of the four bullet-point fields is a nested binding over one row rather than a raw view,
   * so that row's icon and description are reached through it.
   */
  @NonNull
  public final ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint0;

  @NonNull
  public final ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint1;

  @NonNull
  public final ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint2;

  @NonNull
  public final ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint3;

  @NonNull
  public final LinearLayoutCompat bulletPoints;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final FrameLayout subscribeFragmentContainer;

  public ActivityLydiaCardPlanSubscriptionBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Guideline backgroundGuideline,
      @NonNull ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint0,
      @NonNull ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint1,
      @NonNull ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint2,
      @NonNull ItemLydiaCardPlanSubscriptionBulletPointBinding bulletPoint3,
      @NonNull LinearLayoutCompat bulletPoints, @NonNull View headerBackground,
      @NonNull FrameLayout subscribeFragmentContainer) {
    this.rootView = rootView;
    this.backgroundGuideline = backgroundGuideline;
    this.bulletPoint0 = bulletPoint0;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.bulletPoints = bulletPoints;
    this.headerBackground = headerBackground;
    this.subscribeFragmentContainer = subscribeFragmentContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: it passes null and false, so the root is created unattached.
   */
  @NonNull
  public static ActivityLydiaCardPlanSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardPlanSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately makes the returned root always
    // the layout's own root view rather than the parent. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_lydia_card_plan_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardPlanSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Each lookup sets id before searching, so when break leaves the block, id holds the view that
    // was not found and the code after the block turns it into a resource name. Lookups run in
    // this order: if both bullet_point_1 and header_background are absent, only bullet_point_1 is
    // reported.
    missingId: {
      id = R.ViewIds.background_guideline;
      Guideline backgroundGuideline = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.bullet_point_0;
      View bulletPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint0 == null) {
        break missingId;
      }
      // Binding the row here means that a row lacking its own icon or description fails inside the
      // nested bind, with that row's id, before the remaining lookups run.
      ItemLydiaCardPlanSubscriptionBulletPointBinding binding_bulletPoint0 = ItemLydiaCardPlanSubscriptionBulletPointBinding.bind(bulletPoint0);

      id = R.ViewIds.bullet_point_1;
      View bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }
      ItemLydiaCardPlanSubscriptionBulletPointBinding binding_bulletPoint1 = ItemLydiaCardPlanSubscriptionBulletPointBinding.bind(bulletPoint1);

      id = R.ViewIds.bullet_point_2;
      View bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }
      ItemLydiaCardPlanSubscriptionBulletPointBinding binding_bulletPoint2 = ItemLydiaCardPlanSubscriptionBulletPointBinding.bind(bulletPoint2);

      id = R.ViewIds.bullet_point_3;
      View bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint3 == null) {
        break missingId;
      }
      ItemLydiaCardPlanSubscriptionBulletPointBinding binding_bulletPoint3 = ItemLydiaCardPlanSubscriptionBulletPointBinding.bind(bulletPoint3);

      id = R.ViewIds.bullet_points;
      LinearLayoutCompat bulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoints == null) {
        break missingId;
      }

      id = R.ViewIds.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.ViewIds.subscribe_lydia_offer_fragment_container;
      FrameLayout subscribeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type gives a ClassCastException
      // instead of the missing-view report.
      return new ActivityLydiaCardPlanSubscriptionBinding((HeaderConstraintLayout) rootView,
          backgroundGuideline, binding_bulletPoint0, binding_bulletPoint1, binding_bulletPoint2,
          binding_bulletPoint3, bulletPoints, headerBackground, subscribeFragmentContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to a fixed message fetched by key from NativeHelper and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25169).concat(missingId));
  }
}
