/*
 * Binds R.layout.activity_lydia_card_limits, whose root is a HeaderConstraintLayout with two
 * titled sections of text, a tab pager and a button. inflate() creates the layout and passes the
 * root to bind(). bind() checks six ids in a fixed order and returns a holder with all six views.
 * If one is absent, it throws a NullPointerException that names the first missing resource.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.tablayout.LydiaTabPagerLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardLimitsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind(). The cast there requires this root to be a
   * HeaderConstraintLayout.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView capsSectionDescription;

  @NonNull
  public final SectionTitle capsSectionTitle;

  @NonNull
  public final LydiaTabPagerLayout capsViewPager;

  @NonNull
  public final Button seeLimitsButton;

  @NonNull
  public final TextView versionLimitsSectionDescription;

  @NonNull
  public final SectionTitle versionLimitsSectionTitle;

  /**
   * Stores the views as given. bind() is what guarantees that they are non-null.
   */
  public ActivityLydiaCardLimitsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView capsSectionDescription, @NonNull SectionTitle capsSectionTitle,
      @NonNull LydiaTabPagerLayout capsViewPager, @NonNull Button seeLimitsButton,
      @NonNull TextView versionLimitsSectionDescription,
      @NonNull SectionTitle versionLimitsSectionTitle) {
    this.rootView = rootView;
    this.capsSectionDescription = capsSectionDescription;
    this.capsSectionTitle = capsSectionTitle;
    this.capsViewPager = capsViewPager;
    this.seeLimitsButton = seeLimitsButton;
    this.versionLimitsSectionDescription = versionLimitsSectionDescription;
    this.versionLimitsSectionTitle = versionLimitsSectionTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLydiaCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_lydia_card_limits, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardLimitsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves id pointing at the missing view.
    int id;
    // An early exit from this label means one of the six views was not found.
    missingId: {
      id = R.id.caps_section_description;
      TextView capsSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (capsSectionDescription == null) {
        break missingId;
      }

      id = R.id.caps_section_title;
      SectionTitle capsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (capsSectionTitle == null) {
        break missingId;
      }

      id = R.id.caps_view_pager;
      // The result is cast to LydiaTabPagerLayout, so a view with this id but another class fails
      // with ClassCastException.
      LydiaTabPagerLayout capsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (capsViewPager == null) {
        break missingId;
      }

      id = R.id.see_limits_button;
      Button seeLimitsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeLimitsButton == null) {
        break missingId;
      }

      id = R.id.version_limits_section_description;
      TextView versionLimitsSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (versionLimitsSectionDescription == null) {
        break missingId;
      }

      id = R.id.version_limits_section_title;
      SectionTitle versionLimitsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionLimitsSectionTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityLydiaCardLimitsBinding((HeaderConstraintLayout) rootView,
          capsSectionDescription, capsSectionTitle, capsViewPager, seeLimitsButton,
          versionLimitsSectionDescription, versionLimitsSectionTitle);
    }
    // For example, with see_limits_button missing, id is R.id.see_limits_button and the resolved
    // name ends in id/see_limits_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the string NativeHelper returns for key 25870 with that resource name.
    throw new NullPointerException(NativeHelper.getString(25870).concat(missingId));
  }
}
