/*
 * Holds typed references to the views of the activity_cookie_registration layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves eighteen child views by
 * id in a fixed order and then either constructs the binding or throws an exception naming the
 * first id it could not find. Every field is set once in the constructor, and getRoot exposes the
 * root, which bind casts to HeaderConstraintLayout.
 */
package com.jalbenex.feature.cookies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.checkbox.TriStateCheckbox;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.cookies.impl.R;

import app.strings.NativeHelper;

public final class ActivityCookieRegistrationBinding implements ViewBinding {
  /**
   * The inflated root itself, not looked up by id; bind obtains it by casting the view it
   * receives.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Barrier cookieBanner;

  @NonNull
  public final LottieAnimationView cookieBannerLottie;

  @NonNull
  public final CustomProgressButton cookieButton;

  @NonNull
  public final CheckBox cookieCguCheckbox;

  @NonNull
  public final TextView cookieCguCheckboxText;

  @NonNull
  public final ConstraintLayout cookieCguContainer;

  /**
   * A TriStateCheckbox from the core platform views, unlike the plain CheckBox used for the CGU
   * and personal rows.
   */
  @NonNull
  public final TriStateCheckbox cookieCookieCheckbox;

  @NonNull
  public final TextView cookieCookieCheckboxText;

  /**
   * Separate from cookieCookieCheckboxText; it is resolved from
   * R.id.cookie_cookie_checkbox_text_edit.
   */
  @NonNull
  public final TextView cookieCookieCheckboxTextEdit;

  @NonNull
  public final ConstraintLayout cookieCookieContainer;

  @NonNull
  public final ImageView cookieImage;

  @NonNull
  public final View cookieImageBackground;

  @NonNull
  public final Group cookieImageGroup;

  @NonNull
  public final CheckBox cookiePersonalCheckbox;

  @NonNull
  public final TextView cookiePersonalCheckboxText;

  @NonNull
  public final ConstraintLayout cookiePersonalContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  public ActivityCookieRegistrationBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Barrier cookieBanner, @NonNull LottieAnimationView cookieBannerLottie,
      @NonNull CustomProgressButton cookieButton, @NonNull CheckBox cookieCguCheckbox,
      @NonNull TextView cookieCguCheckboxText, @NonNull ConstraintLayout cookieCguContainer,
      @NonNull TriStateCheckbox cookieCookieCheckbox, @NonNull TextView cookieCookieCheckboxText,
      @NonNull TextView cookieCookieCheckboxTextEdit,
      @NonNull ConstraintLayout cookieCookieContainer, @NonNull ImageView cookieImage,
      @NonNull View cookieImageBackground, @NonNull Group cookieImageGroup,
      @NonNull CheckBox cookiePersonalCheckbox, @NonNull TextView cookiePersonalCheckboxText,
      @NonNull ConstraintLayout cookiePersonalContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.cookieBanner = cookieBanner;
    this.cookieBannerLottie = cookieBannerLottie;
    this.cookieButton = cookieButton;
    this.cookieCguCheckbox = cookieCguCheckbox;
    this.cookieCguCheckboxText = cookieCguCheckboxText;
    this.cookieCguContainer = cookieCguContainer;
    this.cookieCookieCheckbox = cookieCookieCheckbox;
    this.cookieCookieCheckboxText = cookieCookieCheckboxText;
    this.cookieCookieCheckboxTextEdit = cookieCookieCheckboxTextEdit;
    this.cookieCookieContainer = cookieCookieContainer;
    this.cookieImage = cookieImage;
    this.cookieImageBackground = cookieImageBackground;
    this.cookieImageGroup = cookieImageGroup;
    this.cookiePersonalCheckbox = cookiePersonalCheckbox;
    this.cookiePersonalCheckboxText = cookiePersonalCheckboxText;
    this.cookiePersonalContainer = cookiePersonalContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    // Returns the same root instance given to the constructor, typed as HeaderConstraintLayout
    // rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityCookieRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here; with attaching on, LayoutInflater would return the parent, and bind would
    // then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_cookie_registration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookieRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block is the single exit for every failed lookup: break missingId skips the
    // remaining lookups and the constructor, and lands on the error path with id still holding the
    // id that failed.
    missingId: {
      // Lookups run in this order. For example, if cookie_cgu_checkbox is absent, the first three
      // views are found and the fourth lookup yields null, so the exception names
      // cookie_cgu_checkbox and the last fourteen ids are never searched.
      id = R.id.cookie_banner;
      // findChildViewById returns null when no child carries the id, which is why each result is
      // checked. Its generic result takes the declared type, so a view of another class under this
      // id fails with ClassCastException.
      Barrier cookieBanner = ViewBindings.findChildViewById(rootView, id);
      if (cookieBanner == null) {
        break missingId;
      }

      id = R.id.cookie_banner_lottie;
      LottieAnimationView cookieBannerLottie = ViewBindings.findChildViewById(rootView, id);
      if (cookieBannerLottie == null) {
        break missingId;
      }

      id = R.id.cookie_button;
      CustomProgressButton cookieButton = ViewBindings.findChildViewById(rootView, id);
      if (cookieButton == null) {
        break missingId;
      }

      id = R.id.cookie_cgu_checkbox;
      CheckBox cookieCguCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cookieCguCheckbox == null) {
        break missingId;
      }

      id = R.id.cookie_cgu_checkbox_text;
      TextView cookieCguCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (cookieCguCheckboxText == null) {
        break missingId;
      }

      id = R.id.cookie_cgu_container;
      ConstraintLayout cookieCguContainer = ViewBindings.findChildViewById(rootView, id);
      if (cookieCguContainer == null) {
        break missingId;
      }

      id = R.id.cookie_cookie_checkbox;
      TriStateCheckbox cookieCookieCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cookieCookieCheckbox == null) {
        break missingId;
      }

      id = R.id.cookie_cookie_checkbox_text;
      TextView cookieCookieCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (cookieCookieCheckboxText == null) {
        break missingId;
      }

      id = R.id.cookie_cookie_checkbox_text_edit;
      TextView cookieCookieCheckboxTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (cookieCookieCheckboxTextEdit == null) {
        break missingId;
      }

      id = R.id.cookie_cookie_container;
      ConstraintLayout cookieCookieContainer = ViewBindings.findChildViewById(rootView, id);
      if (cookieCookieContainer == null) {
        break missingId;
      }

      id = R.id.cookie_image;
      ImageView cookieImage = ViewBindings.findChildViewById(rootView, id);
      if (cookieImage == null) {
        break missingId;
      }

      id = R.id.cookie_image_background;
      View cookieImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (cookieImageBackground == null) {
        break missingId;
      }

      id = R.id.cookie_image_group;
      Group cookieImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (cookieImageGroup == null) {
        break missingId;
      }

      id = R.id.cookie_personal_checkbox;
      CheckBox cookiePersonalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cookiePersonalCheckbox == null) {
        break missingId;
      }

      id = R.id.cookie_personal_checkbox_text;
      TextView cookiePersonalCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (cookiePersonalCheckboxText == null) {
        break missingId;
      }

      id = R.id.cookie_personal_container;
      ConstraintLayout cookiePersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cookiePersonalContainer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout root to be
      // a HeaderConstraintLayout.
      return new ActivityCookieRegistrationBinding((HeaderConstraintLayout) rootView, cookieBanner,
          cookieBannerLottie, cookieButton, cookieCguCheckbox, cookieCguCheckboxText,
          cookieCguContainer, cookieCookieCheckbox, cookieCookieCheckboxText,
          cookieCookieCheckboxTextEdit, cookieCookieContainer, cookieImage, cookieImageBackground,
          cookieImageGroup, cookiePersonalCheckbox, cookiePersonalCheckboxText,
          cookiePersonalContainer, guidelineEnd, guidelineStart);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from NativeHelper.getString with a fixed key and is followed
    // directly by the resource name, so the exception reports which required view the layout
    // lacks.
    throw new NullPointerException(NativeHelper.getString(20362).concat(missingId));
  }
}
