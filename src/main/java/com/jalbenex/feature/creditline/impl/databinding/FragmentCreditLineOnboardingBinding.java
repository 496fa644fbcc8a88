/*
 * Binds the onboarding screen's back and next buttons, its progress container and its ViewPager2
 * to typed fields. inflate builds the layout from its resource and hands the result to bind, which
 * looks up the four children in order and throws on the first one absent.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.button.RoundedArrowButton;
import com.jalbenex.core.platform.view.progress.ProgressContainer;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedArrowButton backButton;

  @NonNull
  public final RoundedArrowButton nextButton;

  @NonNull
  public final ProgressContainer progress;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCreditLineOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedArrowButton backButton, @NonNull RoundedArrowButton nextButton,
      @NonNull ProgressContainer progress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attach set to false, so a given parent only supplies layout parameters;
   * the view is then added by addView if attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentCreditLineOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_line_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLineOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the missing view's id, so only the first
    // absent view among backButton, nextButton, progress and view_pager is reported.
    missingId: {
      id = R.id.backButton;
      RoundedArrowButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.nextButton;
      RoundedArrowButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressContainer progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new FragmentCreditLineOnboardingBinding((ConstraintLayout) rootView, backButton,
          nextButton, progress, viewPager);
    }
    // Builds the exception text from a NativeHelper string followed by the missing id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3161).concat(missingId));
  }
}
