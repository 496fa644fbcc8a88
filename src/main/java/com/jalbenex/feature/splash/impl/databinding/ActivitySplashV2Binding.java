/*
 * Holds typed references to the views of the activity_splash_v2 layout, so callers don't need to
 * look them up again. inflate creates the layout and hands its root to bind. bind finds each
 * required child by id, wraps the included debug banner in its own binding, and passes everything
 * to the constructor. The lookups run one at a time and stop at the first missing id, which throws
 * a NullPointerException naming that id's resource. All fields are final and set once, so the
 * binding reflects the view tree as it was when bound.
 */
package com.jalbenex.feature.splash.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.text.PhoneTextForm;
import com.jalbenex.designsystem.electrum.molecules.toast.Toast;
import com.jalbenex.feature.splash.impl.R;
import com.jalbenex.monolith.databinding.DebugBannerBinding;

/**
 * View binding for the splash screen layout.
 */
public final class ActivitySplashV2Binding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot(). bind casts the given view to ConstraintLayout,
   * so a layout with a different root type throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Binding for the included debug banner layout, built from the view found under
   * R.id.debug_banner rather than stored as the raw view.
   */
  @NonNull
  public final DebugBannerBinding debugBanner;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ComposeView fullScreenSignUpWelcomeComposeView;

  @NonNull
  public final PlayerView fullScreenVideoPlayerView;

  @NonNull
  public final Toast logoutToast;

  @NonNull
  public final ImageView mediaPlayerFallbackImage;

  @NonNull
  public final PhoneTextForm phoneEditText;

  @NonNull
  public final TextView problemWithPhoneNumberText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so any view class under R.id.screen_loading is accepted.
   */
  @NonNull
  public final View screenLoading;

  @NonNull
  public final ComposeView signUpWelcomeComposeView;

  @NonNull
  public final TextView splashLoginLeftButton;

  @NonNull
  public final TextView splashLoginRightButton;

  @NonNull
  public final CustomProgressButton validateButton;

  public ActivitySplashV2Binding(@NonNull ConstraintLayout root,
      @NonNull DebugBannerBinding debugBanner, @NonNull ConstraintLayout footer,
      @NonNull ComposeView fullScreenSignUpWelcomeComposeView,
      @NonNull PlayerView fullScreenVideoPlayerView, @NonNull Toast logoutToast,
      @NonNull ImageView mediaPlayerFallbackImage, @NonNull PhoneTextForm phoneEditText,
      @NonNull TextView problemWithPhoneNumberText, @NonNull ProgressBar progressBar,
      @NonNull View screenLoading, @NonNull ComposeView signUpWelcomeComposeView,
      @NonNull TextView splashLoginLeftButton, @NonNull TextView splashLoginRightButton,
      @NonNull CustomProgressButton validateButton) {
    this.root = root;
    this.debugBanner = debugBanner;
    this.footer = footer;
    this.fullScreenSignUpWelcomeComposeView = fullScreenSignUpWelcomeComposeView;
    this.fullScreenVideoPlayerView = fullScreenVideoPlayerView;
    this.logoutToast = logoutToast;
    this.mediaPlayerFallbackImage = mediaPlayerFallbackImage;
    this.phoneEditText = phoneEditText;
    this.problemWithPhoneNumberText = problemWithPhoneNumberText;
    this.progressBar = progressBar;
    this.screenLoading = screenLoading;
    this.signUpWelcomeComposeView = signUpWelcomeComposeView;
    this.splashLoginLeftButton = splashLoginLeftButton;
    this.splashLoginRightButton = splashLoginRightButton;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so its layout params still apply to the root
    // while attaching is left to the next step. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashV2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is updated before each lookup, so after any
    // failure it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.debug_banner;
      View debugBanner = ViewBindings.findChildViewById(rootView, id);
      // A missing debug banner skips the whole if body and falls out of the block with id still
      // set to R.id.debug_banner. It then reaches the same error path as the breaks.
      if (debugBanner != null) {
        DebugBannerBinding binding_debugBanner = DebugBannerBinding.bind(debugBanner);
        id = R.id.footer;
        ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
          break missingId;
        }

        id = R.id.full_screen_sign_up_welcome_compose_view;
        ComposeView fullScreenSignUpWelcomeComposeView = ViewBindings.findChildViewById(rootView, id);
        if (fullScreenSignUpWelcomeComposeView == null) {
          break missingId;
        }

        id = R.id.full_screen_video_player_view;
        PlayerView fullScreenVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
        if (fullScreenVideoPlayerView == null) {
          break missingId;
        }

        id = R.id.logout_toast;
        Toast logoutToast = ViewBindings.findChildViewById(rootView, id);
        if (logoutToast == null) {
          break missingId;
        }

        id = R.id.media_player_fallback_image;
        ImageView mediaPlayerFallbackImage = ViewBindings.findChildViewById(rootView, id);
        if (mediaPlayerFallbackImage == null) {
          break missingId;
        }

        id = R.id.phone_edit_text;
        PhoneTextForm phoneEditText = ViewBindings.findChildViewById(rootView, id);
        if (phoneEditText == null) {
          break missingId;
        }

        id = R.id.problem_with_phone_number_text;
        TextView problemWithPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
        if (problemWithPhoneNumberText == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.screen_loading;
        View screenLoading = ViewBindings.findChildViewById(rootView, id);
        if (screenLoading == null) {
          break missingId;
        }

        id = R.id.sign_up_welcome_compose_view;
        ComposeView signUpWelcomeComposeView = ViewBindings.findChildViewById(rootView, id);
        if (signUpWelcomeComposeView == null) {
          break missingId;
        }

        id = R.id.splash_login_left_button;
        TextView splashLoginLeftButton = ViewBindings.findChildViewById(rootView, id);
        if (splashLoginLeftButton == null) {
          break missingId;
        }

        id = R.id.splash_login_right_button;
        TextView splashLoginRightButton = ViewBindings.findChildViewById(rootView, id);
        if (splashLoginRightButton == null) {
          break missingId;
        }

        id = R.id.validate_button;
        CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
        if (validateButton == null) {
          break missingId;
        }

        // Every lookup has succeeded at this point, so all fifteen constructor arguments are
        // non-null, matching the @NonNull fields.
        return new ActivitySplashV2Binding((ConstraintLayout) rootView, binding_debugBanner, footer,
            fullScreenSignUpWelcomeComposeView, fullScreenVideoPlayerView, logoutToast,
            mediaPlayerFallbackImage, phoneEditText, problemWithPhoneNumberText, progressBar,
            screenLoading, signUpWelcomeComposeView, splashLoginLeftButton, splashLoginRightButton,
            validateButton);
      }
    }
    // getResourceName turns the failing id back into its full resource name. For example, if the
    // footer is absent, id is still R.id.footer and the name ends in id/footer.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the string from NativeHelper.getString(5742) followed by that resource name.
    throw new NullPointerException(NativeHelper.getString(5742).concat(resourceName));
  }
}
