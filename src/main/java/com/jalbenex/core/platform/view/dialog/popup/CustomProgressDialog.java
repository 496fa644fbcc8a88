/*
 * Shows a full-screen progress dialog whose card pops in when created. When cancelable, a back
 * press or a tap on the background plays a close animation and cancels the dialog once it ends. It
 * uses the same pop-up style and open and close animations as the other pop-up dialog, but takes
 * no content options.
 */
package com.jalbenex.core.platform.view.dialog.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalbenex.core.R;

public class CustomProgressDialog extends Dialog {

  /**
   * Checked only by onBackPressed and in onCreate when wiring the background tap. It is not passed
   * to Dialog.setCancelable.
   */
  public boolean cancelable;

  public CustomProgressDialog(Context context, boolean cancelable) {
    super(context, R.style.Lydia_Popup_V10);
    this.cancelable = cancelable;
  }

  private void onBackgroundClick(View v) {
    closeWithAnimation();
  }

  /**
   * Each call loads and starts a new close animation on the card, and cancel runs when that
   * animation ends.
   */
  public void closeWithAnimation() {
    Animation animation = AnimationUtils.loadAnimation(getContext(),
        R.anim.animation_pop_up_close);
    findViewById(com.jalbenex.monolith.R.id.card).startAnimation(animation);

    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) { }

      @Override
      public void onAnimationRepeat(Animation animation) { }

      @Override
      public void onAnimationEnd(Animation animation) {
        cancel();
      }
    });
  }

  @Override
  public void onBackPressed() {
    if (this.cancelable) {
      closeWithAnimation();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.jalbenex.monolith.R.layout.custom_progress_dialog);

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    Animation anim_arrow = AnimationUtils.loadAnimation(getContext(), R.anim.animation_pop_up);
    findViewById(com.jalbenex.monolith.R.id.card).startAnimation(anim_arrow);

    View.OnClickListener backgroundOnClickListener = this::onBackgroundClick;
    if (cancelable) {
      findViewById(com.jalbenex.monolith.R.id.background_view).setOnClickListener(backgroundOnClickListener);
    }
  }
}
