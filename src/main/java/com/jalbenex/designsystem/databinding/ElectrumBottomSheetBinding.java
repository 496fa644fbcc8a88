/*
 * Binds seventeen child views of the electrum_bottom_sheet layout beneath a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind, which resolves every child in a fixed
 * order before calling the constructor. Unlike the other bindings shown, this one types the root
 * as ConstraintLayout, so getRoot returns that type and bind casts its argument. A missing child
 * raises a NullPointerException naming its id; a root of another class raises a
 * ClassCastException.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.designsystem.R;
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice;

import app.strings.NativeHelper;

public final class ElectrumBottomSheetBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout rather than View, so code reading getRoot gets layout-specific methods
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView electrumBottomSheetAnimation;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this id; description,
   * hyperlink and title must instead be AppCompatTextView.
   */
  @NonNull
  public final TextView electrumBottomSheetBulletedList;

  /**
   * bind checks only that the LinearLayoutCompat containers exist, not what they hold, so an empty
   * container still binds.
   */
  @NonNull
  public final LinearLayoutCompat electrumBottomSheetButtonsContainer;

  @NonNull
  public final LinearLayoutCompat electrumBottomSheetContentContainer;

  @NonNull
  public final AppCompatTextView electrumBottomSheetDescription;

  /**
   * Several ConstraintLayout containers are bound besides the root, and each must be that exact
   * type or a subclass for its assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout electrumBottomSheetHeaderAnimationPictureContainer;

  @NonNull
  public final ConstraintLayout electrumBottomSheetHeaderContainer;

  @NonNull
  public final AppCompatImageView electrumBottomSheetHeaderPicture;

  @NonNull
  public final FrameLayout electrumBottomSheetHeaderPictureWithGradiant;

  @NonNull
  public final AppCompatTextView electrumBottomSheetHyperlink;

  @NonNull
  public final ConstraintLayout electrumBottomSheetMiddleContainer;

  @NonNull
  public final AppCompatImageView electrumBottomSheetPicture;

  @NonNull
  public final ConstraintLayout electrumBottomSheetPictureContainer;

  @NonNull
  public final LinearLayoutCompat electrumBottomSheetPictureLayout;

  @NonNull
  public final AppCompatImageView electrumBottomSheetPullToCloseIndicator;

  /**
   * The view under electrum_bottom_sheet_radio_choice must be an ElectrumRadioChoice from the
   * design system, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ElectrumRadioChoice electrumBottomSheetRadioChoice;

  @NonNull
  public final AppCompatTextView electrumBottomSheetTitle;

  /**
   * Only copies the eighteen references, the root and seventeen children, without checks; the
   * guarantee that none is null comes from bind.
   */
  public ElectrumBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView electrumBottomSheetAnimation, @NonNull TextView electrumBottomSheetBulletedList,
      @NonNull LinearLayoutCompat electrumBottomSheetButtonsContainer, @NonNull LinearLayoutCompat electrumBottomSheetContentContainer,
      @NonNull AppCompatTextView electrumBottomSheetDescription, @NonNull ConstraintLayout electrumBottomSheetHeaderAnimationPictureContainer,
      @NonNull ConstraintLayout electrumBottomSheetHeaderContainer, @NonNull AppCompatImageView electrumBottomSheetHeaderPicture,
      @NonNull FrameLayout electrumBottomSheetHeaderPictureWithGradiant, @NonNull AppCompatTextView electrumBottomSheetHyperlink,
      @NonNull ConstraintLayout electrumBottomSheetMiddleContainer, @NonNull AppCompatImageView electrumBottomSheetPicture,
      @NonNull ConstraintLayout electrumBottomSheetPictureContainer, @NonNull LinearLayoutCompat electrumBottomSheetPictureLayout,
      @NonNull AppCompatImageView electrumBottomSheetPullToCloseIndicator, @NonNull ElectrumRadioChoice electrumBottomSheetRadioChoice,
      @NonNull AppCompatTextView electrumBottomSheetTitle) {
    this.rootView = rootView;
    this.electrumBottomSheetAnimation = electrumBottomSheetAnimation;
    this.electrumBottomSheetBulletedList = electrumBottomSheetBulletedList;
    this.electrumBottomSheetButtonsContainer = electrumBottomSheetButtonsContainer;
    this.electrumBottomSheetContentContainer = electrumBottomSheetContentContainer;
    this.electrumBottomSheetDescription = electrumBottomSheetDescription;
    this.electrumBottomSheetHeaderAnimationPictureContainer = electrumBottomSheetHeaderAnimationPictureContainer;
    this.electrumBottomSheetHeaderContainer = electrumBottomSheetHeaderContainer;
    this.electrumBottomSheetHeaderPicture = electrumBottomSheetHeaderPicture;
    this.electrumBottomSheetHeaderPictureWithGradiant = electrumBottomSheetHeaderPictureWithGradiant;
    this.electrumBottomSheetHyperlink = electrumBottomSheetHyperlink;
    this.electrumBottomSheetMiddleContainer = electrumBottomSheetMiddleContainer;
    this.electrumBottomSheetPicture = electrumBottomSheetPicture;
    this.electrumBottomSheetPictureContainer = electrumBottomSheetPictureContainer;
    this.electrumBottomSheetPictureLayout = electrumBottomSheetPictureLayout;
    this.electrumBottomSheetPullToCloseIndicator = electrumBottomSheetPullToCloseIndicator;
    this.electrumBottomSheetRadioChoice = electrumBottomSheetRadioChoice;
    this.electrumBottomSheetTitle = electrumBottomSheetTitle;
  }

  /**
   * Overrides getRoot with the narrower ConstraintLayout return type, which is allowed because
   * ConstraintLayout is a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when the caller attaches the view itself; attachToParent decides whether
   * this method adds it.
   */
  @NonNull
  public static ElectrumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout parameters for
    // the inflated root while leaving attachment to the flag below. The call returns the layout's
    // own root instead of parent.
    View root = inflater.inflate(R.layout.electrum_bottom_sheet, parent, false);
    // Only when attachToParent is true is the new root added to parent; otherwise the caller gets
    // a detached view and must place it itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated root, not parent, so other views already inside parent
    // cannot satisfy the lookups.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all seventeen ids; absence is detected during
   * the lookups, while the wrong root class is detected only at the final cast.
   */
  @NonNull
  public static ElectrumBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order matches the field order. If both the animation and the title are missing,
    // the break comes at the first step and the message names electrum_bottom_sheet_animation.
    missingId: {
      id = R.id.electrum_bottom_sheet_animation;
      // The first lookup also depends on rootView having children: a root that is not a ViewGroup
      // finds nothing here and is reported as missing this id.
      LottieAnimationView electrumBottomSheetAnimation = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetAnimation == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_bulletedList;
      TextView electrumBottomSheetBulletedList = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetBulletedList == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_buttons_container;
      LinearLayoutCompat electrumBottomSheetButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetButtonsContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_content_container;
      LinearLayoutCompat electrumBottomSheetContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetContentContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_description;
      // AppCompatTextView is required here, so a plain TextView under this id fails with a
      // ClassCastException even though the id is present.
      AppCompatTextView electrumBottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_animation_picture_container;
      ConstraintLayout electrumBottomSheetHeaderAnimationPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetHeaderAnimationPictureContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_container;
      ConstraintLayout electrumBottomSheetHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetHeaderContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_picture;
      AppCompatImageView electrumBottomSheetHeaderPicture = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetHeaderPicture == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_picture_with_gradiant;
      FrameLayout electrumBottomSheetHeaderPictureWithGradiant = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetHeaderPictureWithGradiant == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_hyperlink;
      AppCompatTextView electrumBottomSheetHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetHyperlink == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_middle_container;
      ConstraintLayout electrumBottomSheetMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetMiddleContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_picture;
      AppCompatImageView electrumBottomSheetPicture = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetPicture == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_picture_container;
      ConstraintLayout electrumBottomSheetPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetPictureContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_picture_layout;
      LinearLayoutCompat electrumBottomSheetPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetPictureLayout == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_pull_to_close_indicator;
      AppCompatImageView electrumBottomSheetPullToCloseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetPullToCloseIndicator == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_radio_choice;
      // A view of any other class under this id throws at this assignment before the remaining
      // lookup for the title runs.
      ElectrumRadioChoice electrumBottomSheetRadioChoice = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetRadioChoice == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_title;
      AppCompatTextView electrumBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (electrumBottomSheetTitle == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed, so a root of the wrong class still
      // passes every lookup and only then throws a ClassCastException.
      return new ElectrumBottomSheetBinding((ConstraintLayout) rootView, electrumBottomSheetAnimation, electrumBottomSheetBulletedList,
          electrumBottomSheetButtonsContainer, electrumBottomSheetContentContainer, electrumBottomSheetDescription, electrumBottomSheetHeaderAnimationPictureContainer,
          electrumBottomSheetHeaderContainer, electrumBottomSheetHeaderPicture, electrumBottomSheetHeaderPictureWithGradiant, electrumBottomSheetHyperlink, electrumBottomSheetMiddleContainer,
          electrumBottomSheetPicture, electrumBottomSheetPictureContainer, electrumBottomSheetPictureLayout, electrumBottomSheetPullToCloseIndicator, electrumBottomSheetRadioChoice, electrumBottomSheetTitle);
    }
    // For example, a missing electrumBottomSheetTitle gives a name ending in id/electrum_bottom_sheet_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id's resource name is appended to a fixed string from NativeHelper, so the
    // message names the view the layout lacked.
    throw new NullPointerException(NativeHelper.getString(16714).concat(missingId));
  }
}
