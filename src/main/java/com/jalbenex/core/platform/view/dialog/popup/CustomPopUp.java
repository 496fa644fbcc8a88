/*
 * Shows a full-screen animated pop-up dialog configured entirely through extras on an Intent,
 * which the nested Builder fills and passes to the constructor. Nothing is read from the Intent
 * until onCreate. onCreate inflates the layout and fills each text element from a resource id or a
 * string extra, with the id taking priority. It hides an element, and its separator for buttons,
 * when neither is given. It then plays an entrance animation on the card that can set off confetti
 * and a down-then-up scan animation, and closing plays a close animation before cancelling.
 */
package com.jalbenex.core.platform.view.dialog.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.base.Strings;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.monolith.R;
import com.squareup.picasso.Picasso;

import app.strings.NativeHelper;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;

public class CustomPopUp extends Dialog {

  /**
   * Fires one burst of 200 confetti pieces from the horizontal centre of the confetti view, one
   * third of the way down its height. The pieces spread over 0 to 359 degrees at speeds 1 to 15
   * and fade out over 5000 ms. blue_70 is listed twice among the three colours. onCreate sends
   * this message 200 ms after the entrance animation starts, but only when the CONFETTI extra is
   * true.
   */
  public final Handler confettiHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
      konfettiView.build()
          .addColors(getContext().getResources().getColor(com.jalbenex.designsystem.R.color.brand_primary),
              getContext().getResources().getColor(com.jalbenex.designsystem.R.color.blue_70),
              getContext().getResources().getColor(com.jalbenex.designsystem.R.color.blue_70))
          .setDirection(0d, 359d)
          .setSpeed(1.f, 15f)
          .setFadeOutEnabled(true)
          .setTimeToLive(5000L)
          .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
          .setPosition(konfettiView.getX() + konfettiView.getWidth() / 2,
              konfettiView.getY() + konfettiView.getHeight() / 3)
          .burst(200);
    }
  };

  /**
   * A message whose what is 0 fades arrow_down_2, and every other value fades arrow_down_3. A
   * fresh animation is loaded for each message.
   */
  public final Handler arrowHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      Animation anim_arrow = AnimationUtils.loadAnimation(getContext(), com.jalbenex.core.R.anim.fade_out_arrow_down);
      switch (msg.what) {
        case 0:
          findViewById(R.id.arrow_down_2).startAnimation(anim_arrow);
          break;
        default:
          findViewById(R.id.arrow_down_3).startAnimation(anim_arrow);
          break;
      }
    }
  };

  /**
   * Gravity given to the body text when TEXT_STRING_GRAVITY_CENTER is false.
   */
  private static final int TEXT_STRING_GRAVITY_NOT_CENTER = Gravity.START;

  /**
   * Holds every display option and is read only in onCreate, so its extras must be in place before
   * the dialog is first shown.
   */
  public final Intent intent;
  /**
   * Gates the back key and the background tap.
   */
  public final boolean cancelable;
  public ImageView icon;
  public ImageView image;
  public LottieAnimationView lottie;
  public TextView title;
  public TextView text;
  public TextView subTitle;
  public TextView blueButton;
  public TextView firstButton;
  public TextView secondButton;
  public TextView closeButton;
  /**
   * Set by the first closeWithAnimation call and never reset, so later calls do nothing while the
   * close animation runs or after it ends.
   */
  public boolean closing = false;

  /**
   * Each ...Ref field is -1 when its extra is absent, and onCreate then falls back to the matching
   * String field.
   */
  public int iconDrawableRef;
  public int titleStringRef;
  public int subTitleStringRef;
  public int textStringRef;
  public int blueButtonStringRef;
  public int firstButtonStringRef;
  public int secondButtonStringRef;
  public int closeButtonStringRef;
  /**
   * Null when the extra is absent. Title, subtitle and button strings are rendered through
   * Html.fromHtml.
   */
  public String titleString;
  public String subTitleString;
  public String textString;
  public String blueButtonString;
  public String firstButtonString;
  public String secondButtonString;
  public String closeButtonString;
  public boolean firstButtonBlue;
  public boolean blueButtonToBlack;

  /**
   * Always cancelable here, and the Dialog's own cancelable flag is left at its default.
   */
  public CustomPopUp(Context context, int style, Intent intent) {
    super(context, style);
    this.intent = intent;
    this.cancelable = true;
  }

  /**
   * Keeps cancelable for this class's own checks and also hands it to Dialog.setCancelable.
   */
  public CustomPopUp(Context context, int style, Intent intent, boolean cancelable) {
    super(context, style);
    this.intent = intent;
    this.cancelable = cancelable;
    this.setCancelable(cancelable);
  }

  /**
   * dismiss, unlike the cancel path, skips the close animation. This listener is attached only
   * when DISMISS_ON_BLUE_BUTTON_CLICK is true.
   */
  private void onBlueButtonClick(View v) {
    this.dismiss();
  }

  private void onCloseButtonClick(View v) {
    closeWithAnimation();
  }

  private void onBackgroundClick(View v) {
    closeWithAnimation();
  }

  private void onExitClick(View v) {
    closeWithAnimation();
  }

  /**
   * The dialog is cancelled only after the card's close animation ends, so cancel listeners run
   * once the animation has played.
   */
  public void closeWithAnimation() {
    if (!closing) {
      closing = true;
      Animation animation = AnimationUtils.loadAnimation(getContext(), com.jalbenex.core.R.anim.animation_pop_up_close);
      findViewById(R.id.card).startAnimation(animation);

      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          CustomPopUp.this.cancel();
        }
      });
    }
  }

  public TextView getBlueButton() {
    return blueButton;
  }

  public TextView getCloseButton() {
    return closeButton;
  }

  public TextView getFirstButton() {
    return firstButton;
  }

  public TextView getSecondButton() {
    return secondButton;
  }

  public TextView getText() {
    return text;
  }

  /**
   * When not cancelable, the back key is ignored entirely, since super.onBackPressed is never
   * called.
   */
  @Override
  public void onBackPressed() {
    if (this.cancelable) {
      closeWithAnimation();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_custom_popup);

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // An extra whose key comes from NativeHelper.getString(25579) turns the backdrop solid black
    // when it is true.
    if (intent.getBooleanExtra(NativeHelper.getString(25579), false)) {
      findViewById(R.id.background_view).setBackgroundColor(Color.BLACK);
    }

    icon = findViewById(R.id.custom_activity_popup_icon);
    image = findViewById(R.id.custom_activity_popup_image);
    lottie = findViewById(R.id.custom_activity_popup_lottie);
    title = findViewById(R.id.custom_activity_popup_title);
    text = findViewById(R.id.custom_activity_popup_text);
    subTitle = findViewById(R.id.custom_activity_popup_sub_title);
    blueButton = findViewById(R.id.custom_activity_popup_blue_button);
    firstButton = findViewById(R.id.custom_activity_popup_first_button);
    secondButton = findViewById(R.id.custom_activity_popup_second_button);
    closeButton = findViewById(R.id.custom_activity_popup_close_button);

    // Defaults are -1 for resource ids, null for strings and false for booleans. The exception is
    // TEXT_STRING_GRAVITY_CENTER, which defaults to true.
    iconDrawableRef = intent.getIntExtra("ICON_DRAWABLE_REF", -1);
    titleStringRef = intent.getIntExtra("TITLE_STRING_REF", -1);
    titleString = intent.getStringExtra("TITLE_STRING");
    subTitleStringRef = intent.getIntExtra("SUB_TITLE_STRING_REF", -1);
    subTitleString = intent.getStringExtra("SUB_TITLE_STRING");
    textStringRef = intent.getIntExtra("TEXT_STRING_REF", -1);
    textString = intent.getStringExtra("TEXT_STRING");
    blueButtonStringRef = intent.getIntExtra("BLUE_BUTTON_STRING_REF", -1);
    blueButtonString = intent.getStringExtra("BLUE_BUTTON_STRING");
    firstButtonStringRef = intent.getIntExtra("FIRST_BUTTON_STRING_REF", -1);
    firstButtonString = intent.getStringExtra("FIRST_BUTTON_STRING");
    firstButtonBlue = intent.getBooleanExtra("FIRST_BUTTON_BLUE", false);
    secondButtonStringRef = intent.getIntExtra("SECOND_BUTTON_STRING_REF", -1);
    secondButtonString = intent.getStringExtra("SECOND_BUTTON_STRING");
    closeButtonStringRef = intent.getIntExtra("CLOSE_BUTTON_STRING_REF", -1);
    closeButtonString = intent.getStringExtra("CLOSE_BUTTON_STRING");
    boolean textStringGravityCenter = intent.getBooleanExtra("TEXT_STRING_GRAVITY_CENTER", true);
    text.setGravity(textStringGravityCenter ? Gravity.CENTER : TEXT_STRING_GRAVITY_NOT_CENTER);
    blueButtonToBlack = intent.getBooleanExtra("BLUE_BUTTON_TO_BLACK", false);

    if (blueButtonToBlack) {
      blueButton.setTextColor(getContext().getResources().getColor(com.jalbenex.designsystem.R.color.text_primary));
    }

    if (firstButtonBlue) {
      firstButton.setTextColor(ContextCompat.getColor(getContext(), com.jalbenex.designsystem.R.color.brand_primary));
    }

    // Without this extra, onCreate sets no click listener on the blue button, and callers reach it
    // through getBlueButton.
    if (intent.getBooleanExtra("DISMISS_ON_BLUE_BUTTON_CLICK", false)) {
      blueButton.setOnClickListener(this::onBlueButtonClick);
    }

    // Icon sources are tried in a fixed order: drawable id, then a file path in ICON_URI_REF
    // decoded into the image view's background, then ICON_URL loaded by Picasso into the icon,
    // then a Lottie id. With none of them, the whole icon container is hidden. For example, giving
    // both ICON_DRAWABLE_REF and ICON_URL shows only the drawable.
    if (iconDrawableRef != -1) {
      icon.setImageResource(iconDrawableRef);
      image.setVisibility(View.GONE);
    } else if (intent.getStringExtra("ICON_URI_REF") != null) {
      icon.setVisibility(View.INVISIBLE);
      // decodeFile reads and decodes the whole file on the thread running onCreate.
      final Bitmap b = BitmapFactory.decodeFile(intent.getStringExtra("ICON_URI_REF"));
      final BitmapDrawable d = new BitmapDrawable(getContext().getResources(), b);
      image.setBackgroundDrawable(d);
    } else if (!Strings.isNullOrEmpty(intent.getStringExtra("ICON_URL"))) {
      Picasso.get()
          .load(intent.getStringExtra("ICON_URL"))
          .into(icon);
      image.setVisibility(View.GONE);
    } else if (intent.getIntExtra("ICON_LOTTIE_REF", -1) != -1) {
      lottie.setAnimation(intent.getIntExtra("ICON_LOTTIE_REF", -1));
      image.setVisibility(View.GONE);
      icon.setVisibility(View.INVISIBLE);
    } else {
      findViewById(R.id.icon_container).setVisibility(View.GONE);
    }

    // Resizes only the icon view to a square of the given dp, whichever icon branch ran. Its
    // layout params must be RelativeLayout params or the cast throws.
    if (intent.getIntExtra("ICON_SIZE_IN_DP", -1) != -1) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
      layoutParams.height = MappingManager.dpToPx(intent.getIntExtra("ICON_SIZE_IN_DP", -1));
      layoutParams.width = MappingManager.dpToPx(intent.getIntExtra("ICON_SIZE_IN_DP", -1));
      icon.setLayoutParams(layoutParams);
    }

    // When there is no title, the body text gets 20 dp of top padding in its place.
    if (titleStringRef != -1) {
      title.setText(titleStringRef);
    } else if (titleString != null) {
      title.setText(Html.fromHtml(titleString));
    } else {
      title.setVisibility(View.GONE);
      text.setPadding(0, MappingManager.dpToPx(20f), 0, 0);
    }

    if (textStringRef != -1) {
      text.setText(textStringRef);
    } else if (textString != null) {
      // Only text containing an anchor tag is parsed as HTML and made clickable. Any other string
      // is shown as is, tags included.
      if (textString.contains("<a href")) {
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(Html.fromHtml(textString));
      } else {
        text.setText(textString);
      }
    } else {
      text.setVisibility(View.GONE);
    }

    if (subTitleStringRef != -1) {
      subTitle.setText(subTitleStringRef);
    } else if (subTitleString != null) {
      subTitle.setText(Html.fromHtml(subTitleString));
    } else {
      subTitle.setVisibility(View.GONE);
    }

    // A missing label hides both the button and its separator. The same pattern repeats for the
    // first, second and close buttons.
    if (blueButtonStringRef != -1) {
      blueButton.setText(blueButtonStringRef);
    } else if (blueButtonString != null) {
      blueButton.setText(Html.fromHtml(blueButtonString));
    } else {
      findViewById(R.id.custom_activity_popup_blue_button_separator).setVisibility(View.GONE);
      blueButton.setVisibility(View.GONE);
    }

    if (firstButtonStringRef != -1) {
      firstButton.setText(firstButtonStringRef);
    } else if (firstButtonString != null) {
      firstButton.setText(Html.fromHtml(firstButtonString));
    } else {
      findViewById(R.id.custom_activity_popup_first_button_separator).setVisibility(View.GONE);
      firstButton.setVisibility(View.GONE);
    }

    if (secondButtonStringRef != -1) {
      secondButton.setText(secondButtonStringRef);
    } else if (secondButtonString != null) {
      secondButton.setText(Html.fromHtml(secondButtonString));
    } else {
      findViewById(R.id.custom_activity_popup_second_button_separator).setVisibility(View.GONE);
      secondButton.setVisibility(View.GONE);
    }

    if (closeButtonStringRef != -1) {
      closeButton.setText(closeButtonStringRef);
    } else if (closeButtonString != null) {
      closeButton.setText(Html.fromHtml(closeButtonString));
    } else {
      findViewById(R.id.custom_activity_popup_close_button_separator).setVisibility(View.GONE);
      closeButton.setVisibility(View.GONE);
    }

    if (this.cancelable) {
      closeButton.setOnClickListener(this::onCloseButtonClick);
      findViewById(R.id.background_view).setOnClickListener(this::onBackgroundClick);
    }

    // Entrance chain: starting the card's pop-up animation may schedule confetti. When it ends,
    // and the extra keyed by NativeHelper.getString(11406) is true, the scan view animates down
    // and then up once.
    Animation anim_arrow = AnimationUtils.loadAnimation(getContext(), com.jalbenex.core.R.anim.animation_pop_up);
    final Animation anim_scan_down = AnimationUtils.loadAnimation(getContext(), com.jalbenex.core.R.anim.animation_scan_down);
    final Animation anim_scan_up = AnimationUtils.loadAnimation(getContext(), com.jalbenex.core.R.anim.animation_scan_up);
    anim_arrow.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
            if (intent.getBooleanExtra("CONFETTI", false)) {
              confettiHandler.sendEmptyMessageDelayed(0, 200);
            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }

          @Override
          public void onAnimationEnd(Animation animation) {
            if (intent.getBooleanExtra(NativeHelper.getString(11406), false)) {
              findViewById(R.id.scan).startAnimation(anim_scan_down);
            }
          }
        });
    anim_scan_down.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }

          @Override
          public void onAnimationEnd(Animation animation) {
            findViewById(R.id.scan).startAnimation(anim_scan_up);
          }
        });

    findViewById(R.id.card).startAnimation(anim_arrow);

    // The scan view stays visible only when SCAN_ANIMATION is true.
    if (!intent.getBooleanExtra("SCAN_ANIMATION", false)) {
      findViewById(R.id.scan).setVisibility(View.GONE);
    }

    // Runs last, so the close button always closes with animation, even when the dialog is not
    // cancelable. It replaces the listener set a few lines above.
    closeButton.setOnClickListener(this::onExitClick);
  }

  /**
   * Builds up options as Intent extras and hands that same Intent object to the dialog. Extras
   * added after build but before the first show are therefore still read by onCreate.
   */
  public static class Builder {

    public boolean cancelable;
    public final Intent intent;

    public Builder() {
      cancelable = true;
      intent = new Intent();
    }

    public CustomPopUp build(Context context) {
      return new CustomPopUp(
          context,
          com.jalbenex.core.R.style.Lydia_Popup_V10,
          intent,
          cancelable
      );
    }

    /**
     * Returns null while no extra has been put.
     */
    public Bundle getExtras() {
      return intent.getExtras();
    }

    /**
     * Copies every entry of the bundle into the Intent. This is how keys without a setter are
     * supplied, such as CONFETTI, SCAN_ANIMATION, ICON_URL or ICON_LOTTIE_REF.
     */
    public Builder addExtras(Bundle extras) {
      intent.putExtras(extras);
      return this;
    }

    /**
     * Stores the id under a key obtained from NativeHelper.getString(23529).
     */
    public Builder setStringResource(@StringRes int stringRes) {
      intent.putExtra(NativeHelper.getString(23529), stringRes);
      return this;
    }

    public Builder setBlueButtonString(String stringRes) {
      intent.putExtra("BLUE_BUTTON_STRING", stringRes);
      return this;
    }

    public Builder setBlueButtonToBlack(boolean blackString) {
      intent.putExtra("BLUE_BUTTON_TO_BLACK", blackString);
      return this;
    }

    public Builder setCloseButtonStringRef(@StringRes int closeButtonStringRef) {
      intent.putExtra("CLOSE_BUTTON_STRING_REF", closeButtonStringRef);
      return this;
    }

    public Builder setDismissOnBlueButtonClick(boolean dismissOnBlueButtonClick) {
      intent.putExtra("DISMISS_ON_BLUE_BUTTON_CLICK", dismissOnBlueButtonClick);
      return this;
    }

    public Builder setFirstButtonBlue(boolean firstButtonBlue) {
      intent.putExtra("FIRST_BUTTON_BLUE", firstButtonBlue);
      return this;
    }

    public Builder setFirstButtonStringRef(@StringRes int firstButtonStringRef) {
      intent.putExtra("FIRST_BUTTON_STRING_REF", firstButtonStringRef);
      return this;
    }

    public Builder setFirstButtonString(String firstButtonStringRef) {
      intent.putExtra("FIRST_BUTTON_STRING", firstButtonStringRef);
      return this;
    }

    public Builder setIconDrawableRef(@DrawableRes int drawableRes) {
      intent.putExtra("ICON_DRAWABLE_REF", drawableRes);
      return this;
    }

    /**
     * Kept on the builder rather than in the Intent, because the dialog takes it as a constructor
     * argument.
     */
    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setSecondButtonStringRef(@StringRes int secondButtonStringRef) {
      intent.putExtra("SECOND_BUTTON_STRING_REF", secondButtonStringRef);
      return this;
    }

    public Builder setSubTitleStringRef(@StringRes int subTitleStringRef) {
      intent.putExtra("SUB_TITLE_STRING_REF", subTitleStringRef);
      return this;
    }

    public Builder setTextStringRef(@StringRes int textStringRef) {
      intent.putExtra("TEXT_STRING_REF", textStringRef);
      return this;
    }

    public Builder setTextString(String textStringRef) {
      intent.putExtra("TEXT_STRING", textStringRef);
      return this;
    }

    public Builder setTitleStringRef(@StringRes int titleStringRef) {
      intent.putExtra("TITLE_STRING_REF", titleStringRef);
      return this;
    }

    public Builder setTitleString(String titleString) {
      intent.putExtra("TITLE_STRING", titleString);
      return this;
    }

    /**
     * Showing is what runs onCreate, which is when the extras are read.
     */
    public CustomPopUp showPopUp(Context context) {
      CustomPopUp popUp = build(context);
      popUp.show();
      return popUp;
    }
  }
}
