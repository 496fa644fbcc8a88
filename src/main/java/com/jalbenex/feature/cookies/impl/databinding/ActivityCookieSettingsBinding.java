/*
 * Holds typed references to the views of the activity_cookie_settings layout. inflate inflates
 * that layout and hands the root to bind. bind looks up eighteen child views by id in a fixed
 * order and either constructs the binding or throws with the resource name of the first missing
 * id. The constructor stores the views once, and getRoot returns the root, which bind casts to
 * HeaderConstraintLayout.
 */
package com.jalbenex.feature.cookies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.feature.cookies.impl.R;

import app.strings.NativeHelper;

public final class ActivityCookieSettingsBinding implements ViewBinding {
  /**
   * The inflated root, obtained by casting the view passed to bind rather than by an id lookup.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton acceptAllButton;

  @NonNull
  public final CustomProgressButton acceptSaveButton;

  @NonNull
  public final BlockView amplitude;

  @NonNull
  public final BlockView appsFlyer;

  @NonNull
  public final TextView description;

  @NonNull
  public final BlockView deviceData;

  @NonNull
  public final BlockView geoData;

  /**
   * Its name differs from the constructor parameter importantSubtitle; the view is resolved from
   * R.id.cookie_important_subtitle.
   */
  @NonNull
  public final TextView cookieImportantSubtitle;

  @NonNull
  public final TextView importantTitle;

  @NonNull
  public final TextView optionalTitle;

  /**
   * Stored from the constructor parameter recyclerView and resolved from R.id.cookie_recyclerview.
   */
  @NonNull
  public final RecyclerView cookieRecyclerview;

  /**
   * requiredOne, requiredTwo and requiredThree map to R.id.cookie_required_1, cookie_required_2
   * and cookie_required_3.
   */
  @NonNull
  public final BlockView requiredOne;

  @NonNull
  public final BlockView requiredTwo;

  @NonNull
  public final BlockView requiredThree;

  @NonNull
  public final TextView requiredTitle;

  @NonNull
  public final CustomProgressButton saveButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Argument order must match the call in bind: the ninth parameter fills cookieImportantSubtitle
   * and the twelfth fills cookieRecyclerview.
   */
  public ActivityCookieSettingsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton acceptAllButton,
      @NonNull CustomProgressButton acceptSaveButton, @NonNull BlockView amplitude,
      @NonNull BlockView appsFlyer, @NonNull TextView description, @NonNull BlockView deviceData,
      @NonNull BlockView geoData, @NonNull TextView importantSubtitle,
      @NonNull TextView importantTitle, @NonNull TextView optionalTitle,
      @NonNull RecyclerView recyclerView, @NonNull BlockView requiredOne,
      @NonNull BlockView requiredTwo, @NonNull BlockView requiredThree,
      @NonNull TextView requiredTitle, @NonNull CustomProgressButton saveButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.acceptAllButton = acceptAllButton;
    this.acceptSaveButton = acceptSaveButton;
    this.amplitude = amplitude;
    this.appsFlyer = appsFlyer;
    this.description = description;
    this.deviceData = deviceData;
    this.geoData = geoData;
    this.cookieImportantSubtitle = importantSubtitle;
    this.importantTitle = importantTitle;
    this.optionalTitle = optionalTitle;
    this.cookieRecyclerview = recyclerView;
    this.requiredOne = requiredOne;
    this.requiredTwo = requiredTwo;
    this.requiredThree = requiredThree;
    this.requiredTitle = requiredTitle;
    this.saveButton = saveButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookieSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookieSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that bind receives the inflated root; with attaching
    // on, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cookie_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookieSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the rest and the constructor, with id
    // left at the id that failed.
    missingId: {
      // For example, if cookie_geoData is missing, the first six views are found and the seventh
      // lookup returns null, so the message names cookie_geoData and the remaining eleven ids are
      // not searched.
      id = R.id.cookie_accept_all_button;
      // A view of another class registered under this id would fail at this assignment with
      // ClassCastException, not reach the null check.
      CustomProgressButton acceptAllButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllButton == null) {
        break missingId;
      }

      id = R.id.cookie_accept_save_button;
      CustomProgressButton acceptSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptSaveButton == null) {
        break missingId;
      }

      id = R.id.cookie_amplitude;
      BlockView amplitude = ViewBindings.findChildViewById(rootView, id);
      if (amplitude == null) {
        break missingId;
      }

      id = R.id.cookie_appsFlyer;
      BlockView appsFlyer = ViewBindings.findChildViewById(rootView, id);
      if (appsFlyer == null) {
        break missingId;
      }

      id = R.id.cookie_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.cookie_deviceData;
      BlockView deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }

      id = R.id.cookie_geoData;
      BlockView geoData = ViewBindings.findChildViewById(rootView, id);
      if (geoData == null) {
        break missingId;
      }

      id = R.id.cookie_important_subtitle;
      TextView importantSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (importantSubtitle == null) {
        break missingId;
      }

      id = R.id.cookie_important_title;
      TextView importantTitle = ViewBindings.findChildViewById(rootView, id);
      if (importantTitle == null) {
        break missingId;
      }

      id = R.id.cookie_optional_title;
      TextView optionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalTitle == null) {
        break missingId;
      }

      id = R.id.cookie_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cookie_required_1;
      BlockView requiredOne = ViewBindings.findChildViewById(rootView, id);
      if (requiredOne == null) {
        break missingId;
      }

      id = R.id.cookie_required_2;
      BlockView requiredTwo = ViewBindings.findChildViewById(rootView, id);
      if (requiredTwo == null) {
        break missingId;
      }

      id = R.id.cookie_required_3;
      BlockView requiredThree = ViewBindings.findChildViewById(rootView, id);
      if (requiredThree == null) {
        break missingId;
      }

      id = R.id.cookie_required_title;
      TextView requiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredTitle == null) {
        break missingId;
      }

      id = R.id.cookie_save_button;
      CustomProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // Reached only after all eighteen lookups returned views; the cast requires the layout root
      // to be a HeaderConstraintLayout.
      return new ActivityCookieSettingsBinding((HeaderConstraintLayout) rootView, acceptAllButton,
          acceptSaveButton, amplitude, appsFlyer, description, deviceData, geoData, importantSubtitle,
          importantTitle, optionalTitle, recyclerView, requiredOne, requiredTwo, requiredThree,
          requiredTitle, saveButton, guidelineEnd, guidelineStart);
    }
    // Converts the id of the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the resource name with a string fetched from NativeHelper under a fixed key, so the
    // exception reports which required view is absent.
    throw new NullPointerException(NativeHelper.getString(3198).concat(missingId));
  }
}
