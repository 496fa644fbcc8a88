/*
 * Holds typed references to a ConstraintLayout root and the 22 child views of an interactive line
 * layout, so callers reach each view without repeated id lookups. bind receives a root that is
 * already inflated and looks up each child id in a fixed order. It stops at the first id that is
 * absent and throws a NullPointerException naming it. When all are found, it passes the views by
 * position to the constructor, which only stores them in final fields, so a binding never changes
 * after it is built.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class InteractiveLineViewBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return that type; bind supplies it by casting the View
   * it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomlineConstraintLayout;

  /**
   * ComposeView lets Jetpack Compose content sit inside this view layout; the binding only keeps
   * the reference, and nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView bottomLineComposeView;

  @NonNull
  public final ImageView arrowEndlineImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final CardView emojiStartlineCardView;

  @NonNull
  public final TextView emojiStartlineTextView;

  @NonNull
  public final ConstraintLayout endlineConstraintLayout;

  @NonNull
  public final ImageView iconEndlineImageView;

  @NonNull
  public final CardView iconStartlineCardView;

  @NonNull
  public final ImageView iconStartlineImageView;

  @NonNull
  public final ImageView imageEndlineImageView;

  @NonNull
  public final ImageView imageStartlineImageView;

  @NonNull
  public final ConstraintLayout imageWithTextEndlineConstraintLayout;

  @NonNull
  public final ImageView imageWithTextEndlineImageView;

  @NonNull
  public final TextView imageWithTextEndlineTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * A second ComposeView; as with bottomLineComposeView, nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView payWallButtonComposeView;

  @NonNull
  public final ConstraintLayout startlineConstraintLayout;

  @NonNull
  public final TextView textEndlineTextView;

  @NonNull
  public final SwitchCompat toggleEndlineSwitchCompat;

  /**
   * Held as a plain View, so the lookup accepts any view type under bottom_separator_view.
   */
  @NonNull
  public final View bottomSeparatorView;

  /**
   * Held as a LinearLayout, so the view under centerline_constraint_layout must be a LinearLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout centerlineConstraintLayout;

  /**
   * Stores each argument without checking it. The parameters follow the order of bind's lookups
   * rather than the field order, and bind passes them by position. Many parameters share a type
   * (ImageView, TextView, ConstraintLayout), so swapping two of them would still compile but
   * attach views to the wrong fields.
   */
  public InteractiveLineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowEndlineImage, @NonNull ComposeView bottomLineComposeView,
      @NonNull View bottomSeparatorView, @NonNull ConstraintLayout bottomlineConstraintLayout,
      @NonNull LinearLayout centerlineConstraintLayout,
      @NonNull TextView descriptionTextView, @NonNull CardView emojiStartlineCardView,
      @NonNull TextView emojiStartlineTextView, @NonNull ConstraintLayout endlineConstraintLayout,
      @NonNull ImageView iconEndlineImageView, @NonNull CardView iconStartlineCardView,
      @NonNull ImageView iconStartlineImageView, @NonNull ImageView imageEndlineImageView,
      @NonNull ImageView imageStartlineImageView,
      @NonNull ConstraintLayout imageWithTextEndlineConstraintLayout,
      @NonNull ImageView imageWithTextEndlineImageView,
      @NonNull TextView imageWithTextEndlineTextView, @NonNull TextView nameTextView,
      @NonNull ComposeView payWallButtonComposeView,
      @NonNull ConstraintLayout startlineConstraintLayout,
      @NonNull TextView textEndlineTextView, @NonNull SwitchCompat toggleEndlineSwitchCompat) {
    this.rootView = rootView;
    this.bottomlineConstraintLayout = bottomlineConstraintLayout;
    this.bottomLineComposeView = bottomLineComposeView;
    // The parameter arrowEndlineImage fills the field arrowEndlineImageView.
    this.arrowEndlineImageView = arrowEndlineImage;
    this.descriptionTextView = descriptionTextView;
    this.emojiStartlineCardView = emojiStartlineCardView;
    this.emojiStartlineTextView = emojiStartlineTextView;
    this.endlineConstraintLayout = endlineConstraintLayout;
    this.iconEndlineImageView = iconEndlineImageView;
    this.iconStartlineCardView = iconStartlineCardView;
    this.iconStartlineImageView = iconStartlineImageView;
    this.imageEndlineImageView = imageEndlineImageView;
    this.imageStartlineImageView = imageStartlineImageView;
    this.imageWithTextEndlineConstraintLayout = imageWithTextEndlineConstraintLayout;
    this.imageWithTextEndlineImageView = imageWithTextEndlineImageView;
    this.imageWithTextEndlineTextView = imageWithTextEndlineTextView;
    this.nameTextView = nameTextView;
    this.payWallButtonComposeView = payWallButtonComposeView;
    this.startlineConstraintLayout = startlineConstraintLayout;
    this.textEndlineTextView = textEndlineTextView;
    this.toggleEndlineSwitchCompat = toggleEndlineSwitchCompat;
    this.bottomSeparatorView = bottomSeparatorView;
    this.centerlineConstraintLayout = centerlineConstraintLayout;
  }

  /**
   * Returns ConstraintLayout where ViewBinding declares View, a covariant override Java allows, so
   * callers holding this class need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the root of the matching inflated layout. The result is either fully
   * populated or an exception; a binding with a missing view is never returned.
   */
  @NonNull
  public static InteractiveLineViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: if bottom_separator_view is absent, the two lookups before it succeed and id is set
    // to R.id.bottom_separator_view. The break then skips the remaining 19 lookups and the
    // constructor, and the code after the block reports that id.
    missingId: {
      id = R.id.arrow_endline_image_view;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. Its generic result is cast to the variable's type on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      ImageView arrowEndlineImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowEndlineImage == null) {
        break missingId;
      }

      id = R.id.bottom_line_compose_view;
      ComposeView bottomLineComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineComposeView == null) {
        break missingId;
      }

      id = R.id.bottom_separator_view;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.bottomline_constraint_layout;
      ConstraintLayout bottomlineConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.centerline_constraint_layout;
      LinearLayout centerlineConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerlineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.emoji_startline_card_view;
      CardView emojiStartlineCardView = ViewBindings.findChildViewById(rootView, id);
      if (emojiStartlineCardView == null) {
        break missingId;
      }

      id = R.id.emoji_startline_text_view;
      TextView emojiStartlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiStartlineTextView == null) {
        break missingId;
      }

      id = R.id.endline_constraint_layout;
      ConstraintLayout endlineConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (endlineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.icon_endline_image_view;
      ImageView iconEndlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconEndlineImageView == null) {
        break missingId;
      }

      id = R.id.icon_startline_card_view;
      CardView iconStartlineCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconStartlineCardView == null) {
        break missingId;
      }

      id = R.id.icon_startline_image_view;
      ImageView iconStartlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconStartlineImageView == null) {
        break missingId;
      }

      id = R.id.image_endline_image_view;
      ImageView imageEndlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageEndlineImageView == null) {
        break missingId;
      }

      id = R.id.image_startline_image_view;
      ImageView imageStartlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageStartlineImageView == null) {
        break missingId;
      }

      id = R.id.image_with_text_endline_constraint_layout;
      ConstraintLayout imageWithTextEndlineConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageWithTextEndlineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.image_with_text_endline_image_view;
      ImageView imageWithTextEndlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageWithTextEndlineImageView == null) {
        break missingId;
      }

      id = R.id.image_with_text_endline_text_view;
      TextView imageWithTextEndlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageWithTextEndlineTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pay_wall_button_compose_view;
      ComposeView payWallButtonComposeView = ViewBindings.findChildViewById(rootView, id);
      if (payWallButtonComposeView == null) {
        break missingId;
      }

      id = R.id.startline_constraint_layout;
      ConstraintLayout startlineConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (startlineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.text_endline_text_view;
      TextView textEndlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (textEndlineTextView == null) {
        break missingId;
      }

      id = R.id.toggle_endline_switch_compat;
      SwitchCompat toggleEndlineSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (toggleEndlineSwitchCompat == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all 22 lookups have passed.
      return new InteractiveLineViewBinding((ConstraintLayout) rootView, arrowEndlineImage,
          bottomLineComposeView, bottomSeparatorView, bottomlineConstraintLayout,
          centerlineConstraintLayout, descriptionTextView, emojiStartlineCardView,
          emojiStartlineTextView, endlineConstraintLayout, iconEndlineImageView,
          iconStartlineCardView, iconStartlineImageView, imageEndlineImageView,
          imageStartlineImageView, imageWithTextEndlineConstraintLayout,
          imageWithTextEndlineImageView, imageWithTextEndlineTextView, nameTextView,
          payWallButtonComposeView, startlineConstraintLayout, textEndlineTextView,
          toggleEndlineSwitchCompat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from NativeHelper.getString joined with that resource name. Throwing
    // here means callers never receive a partly bound object.
    throw new NullPointerException(NativeHelper.getString(2610).concat(missingId));
  }
}
