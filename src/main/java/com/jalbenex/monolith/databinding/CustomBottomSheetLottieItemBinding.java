/*
 * Binds a bottom-sheet item showing a Lottie animation view inside a ConstraintLayout root. bind
 * looks up the single lottie child. When it is present the root is cast and the binding built;
 * when it is absent a NullPointerException is thrown whose message ends in the lottie id's
 * resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomBottomSheetLottieItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  public CustomBottomSheetLottieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetLottieItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.lottie;
      // A view with this id that is not a LottieAnimationView fails with ClassCastException at
      // this assignment instead of taking the null path.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      return new CustomBottomSheetLottieItemBinding((ConstraintLayout) rootView, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NativeHelper supplies the message prefix; the resource name identifies the missing child.
    throw new NullPointerException(NativeHelper.getString(559).concat(missingId));
  }
}
