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

/**
 * Binding for the Electrum bottom sheet layout. Its root is typed ConstraintLayout, so bind
 * accepts only a view of that class. All seventeen children are required.
 */
public final class ElectrumBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView bulletedList;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout headerAnimationPictureContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView headerPicture;

  @NonNull
  public final FrameLayout headerPictureWithGradient;

  @NonNull
  public final AppCompatTextView hyperlink;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final ConstraintLayout pictureContainer;

  @NonNull
  public final LinearLayoutCompat pictureLayout;

  @NonNull
  public final AppCompatImageView pullToCloseIndicator;

  @NonNull
  public final ElectrumRadioChoice radioChoice;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores references without checking them. Only bind guarantees that none is null.
   */
  public ElectrumBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView bulletedList,
      @NonNull LinearLayoutCompat buttonsContainer, @NonNull LinearLayoutCompat contentContainer,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout headerAnimationPictureContainer,
      @NonNull ConstraintLayout headerContainer, @NonNull AppCompatImageView headerPicture,
      @NonNull FrameLayout headerPictureWithGradient, @NonNull AppCompatTextView hyperlink,
      @NonNull ConstraintLayout middleContainer, @NonNull AppCompatImageView picture,
      @NonNull ConstraintLayout pictureContainer, @NonNull LinearLayoutCompat pictureLayout,
      @NonNull AppCompatImageView pullToCloseIndicator, @NonNull ElectrumRadioChoice radioChoice,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.bulletedList = bulletedList;
    this.buttonsContainer = buttonsContainer;
    this.contentContainer = contentContainer;
    this.description = description;
    this.headerAnimationPictureContainer = headerAnimationPictureContainer;
    this.headerContainer = headerContainer;
    this.headerPicture = headerPicture;
    this.headerPictureWithGradient = headerPictureWithGradient;
    this.hyperlink = hyperlink;
    this.middleContainer = middleContainer;
    this.picture = picture;
    this.pictureContainer = pictureContainer;
    this.pictureLayout = pictureLayout;
    this.pullToCloseIndicator = pullToCloseIndicator;
    this.radioChoice = radioChoice;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout itself, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one call. Parent may be null only when attachToParent is false, because
   * the attach step calls parent.addView.
   */
  @NonNull
  public static ElectrumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without attaching it yet.
    View root = inflater.inflate(R.layout.electrum_bottom_sheet, parent, false);
    // Attaching happens before bind, so a bind failure still leaves the new view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. All seventeen children must be found before
   * the root type is checked.
   */
  @NonNull
  public static ElectrumBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.electrum_bottom_sheet_animation;
      // Each assignment casts the found view to the declared type. A view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_bulletedList;
      TextView bulletedList = ViewBindings.findChildViewById(rootView, id);
      if (bulletedList == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_content_container;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_animation_picture_container;
      ConstraintLayout headerAnimationPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerAnimationPictureContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_picture;
      AppCompatImageView headerPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerPicture == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_header_picture_with_gradiant;
      FrameLayout headerPictureWithGradient = ViewBindings.findChildViewById(rootView, id);
      if (headerPictureWithGradient == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_hyperlink;
      AppCompatTextView hyperlink = ViewBindings.findChildViewById(rootView, id);
      if (hyperlink == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_middle_container;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_picture;
      AppCompatImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_picture_container;
      ConstraintLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_picture_layout;
      LinearLayoutCompat pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_pull_to_close_indicator;
      AppCompatImageView pullToCloseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pullToCloseIndicator == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_radio_choice;
      ElectrumRadioChoice radioChoice = ViewBindings.findChildViewById(rootView, id);
      if (radioChoice == null) {
        break missingId;
      }

      id = R.id.electrum_bottom_sheet_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-id exception.
      return new ElectrumBottomSheetBinding((ConstraintLayout) rootView, animation, bulletedList,
          buttonsContainer, contentContainer, description, headerAnimationPictureContainer,
          headerContainer, headerPicture, headerPictureWithGradient, hyperlink, middleContainer,
          picture, pictureContainer, pictureLayout, pullToCloseIndicator, radioChoice, title);
    }
    // For example, a missing title gives a name ending in id/electrum_bottom_sheet_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message is the NativeHelper prefix followed by that name, thrown as
    // NullPointerException.
    throw new NullPointerException(NativeHelper.getString(16714).concat(missingId));
  }
}
