/*
 * View binding for the block_view layout, a LinearLayout root holding header action, title,
 * subtitle, description, icons, a switch, dividers, button and body containers and constraint
 * helpers. inflate creates the tree and bind looks up each of the twenty child ids in a fixed
 * sequence, stopping at the first absent one and throwing a NullPointerException that names it.
 * The root itself fills two fields, rootView and outerContainer, so both refer to one object. The
 * constructor's parameter order differs from the field order, and bind passes its arguments in
 * constructor order.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class BlockViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Constraint helpers (the two barriers, the space and the guideline) are looked up and kept like
   * the visible views, so the layout must contain each of them or bind fails.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final View blockViewBottomDivider;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout blockViewConstraintRoot;

  @NonNull
  public final TextView blockViewDescription;

  @NonNull
  public final TextView blockViewEndButton;

  @NonNull
  public final ImageView blockViewEndIcon;

  @NonNull
  public final TextView blockHeaderEndAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView blockViewImageBelowTitle;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final ImageView blockViewMenu;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout outerContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView blockViewSubtitle;

  @NonNull
  public final Switch blockViewSwitch;

  @NonNull
  public final TextView blockViewTitle;

  @NonNull
  public final Barrier titleImageBarrier;

  @NonNull
  public final View blockViewTopDivider;

  /**
   * Parameters follow bind's lookup order, not field order: the second argument becomes
   * blockHeaderEndAction and the last four fill bottomBarrier, bottomSpace, startGuideline and
   * titleImageBarrier. Swapping two arguments of the same type, such as title and subtitle, would
   * still compile but store the wrong views.
   */
  public BlockViewBinding(@NonNull LinearLayout rootView, @NonNull TextView headerEndAction,
      @NonNull LinearLayout bodyContainer, @NonNull View bottomDivider,
      @NonNull LinearLayout buttonsContainer, @NonNull ConstraintLayout constraintRoot,
      @NonNull TextView description, @NonNull TextView endButton, @NonNull ImageView endIcon,
      @NonNull ImageView icon, @NonNull ImageView imageBelowTitle, @NonNull ImageView locked,
      @NonNull ImageView menu, @NonNull LinearLayout outerContainer, @NonNull TextView subtitle,
      @NonNull Switch switchView, @NonNull TextView title, @NonNull View topDivider,
      @NonNull Barrier bottomBarrier, @NonNull Space bottomSpace, @NonNull Guideline startGuideline,
      @NonNull Barrier titleImageBarrier) {
    this.rootView = rootView;
    this.blockHeaderEndAction = headerEndAction;
    this.bodyContainer = bodyContainer;
    this.blockViewBottomDivider = bottomDivider;
    this.buttonsContainer = buttonsContainer;
    this.blockViewConstraintRoot = constraintRoot;
    this.blockViewDescription = description;
    this.blockViewEndButton = endButton;
    this.blockViewEndIcon = endIcon;
    this.icon = icon;
    this.blockViewImageBelowTitle = imageBelowTitle;
    this.locked = locked;
    this.blockViewMenu = menu;
    this.outerContainer = outerContainer;
    this.blockViewSubtitle = subtitle;
    this.blockViewSwitch = switchView;
    this.blockViewTitle = title;
    this.blockViewTopDivider = topDivider;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.startGuideline = startGuideline;
    this.titleImageBarrier = titleImageBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the flag is honoured by addView below, which requires parent
    // to be non-null when true.
    View root = inflater.inflate(R.layout.block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the order of the id names; if block_view_title and guideline_start are both
      // missing, the error names block_view_title because it is checked first.
      id = R.id.block_header_end_action;
      TextView headerEndAction = ViewBindings.findChildViewById(rootView, id);
      if (headerEndAction == null) {
        break missingId;
      }

      id = R.id.block_view_body_container;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.block_view_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.block_view_buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.block_view_constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.block_view_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.block_view_end_button;
      TextView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.block_view_end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.block_view_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.block_view_image_below_title;
      ImageView imageBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBelowTitle == null) {
        break missingId;
      }

      id = R.id.block_view_locked;
      ImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.block_view_menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first twelve ids have been found.
      LinearLayout outerContainer = (LinearLayout) rootView;

      id = R.id.block_view_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.block_view_switch;
      // A view under this id that is not a Switch throws ClassCastException at this assignment
      // instead of being reported as missing.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.block_view_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.block_view_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_barrier_segment_text;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_segment_only_title_text;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_image_barrier_bottom;
      Barrier titleImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleImageBarrier == null) {
        break missingId;
      }

      // outerContainer is passed twice, once as the root and once as the outerContainer argument,
      // matching the two fields that share it.
      return new BlockViewBinding(outerContainer, headerEndAction, bodyContainer, bottomDivider,
          buttonsContainer, constraintRoot, description, endButton, endIcon, icon, imageBelowTitle,
          locked, menu, outerContainer, subtitle, switchView, title, topDivider, bottomBarrier,
          bottomSpace, startGuideline, titleImageBarrier);
    }
    // Reached only by a break, with id still holding the lookup that failed, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(12358).concat(missingId));
  }
}
