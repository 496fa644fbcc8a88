/*
 * Binds the help bot interstitial layout, whose HeaderConstraintLayout root holds a Lottie
 * animation, a progress button and a welcome text. Callers either inflate it, optionally attaching
 * it to a parent, or bind an existing tree. Both paths end in bind, which checks the three
 * children in order and throws on the first one missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityHelpBotInterstitialBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final CustomProgressButton button;

  @NonNull
  public final TextView welcomeText;

  public ActivityHelpBotInterstitialBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull CustomProgressButton button,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.animation = animation;
    this.button = button;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBotInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBotInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_bot_interstitial, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBotInterstitialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each child found becomes a constructor argument. Any null lookup jumps past the
      // constructor to the exception below.
      id = R.ViewIds.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.ViewIds.button;
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.ViewIds.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a HeaderConstraintLayout. Any other
      // root type throws ClassCastException.
      return new ActivityHelpBotInterstitialBinding((HeaderConstraintLayout) rootView, animation,
          button, welcomeText);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(13075).concat(missingId));
  }
}
