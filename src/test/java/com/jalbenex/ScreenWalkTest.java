/*
 * Each flow calls the splash's navigator directly, pops the intent it started and opens that
 * screen visibly. Each check then finds a view by its id name and taps it as a real touch. tap
 * first asserts the view is shown and inside its window, then dispatches a down and an up at its
 * centre through the root view. It idles the main looper afterwards, so dialogs and started
 * screens exist before the next check. Started intents are consumed from the screen's queue as
 * they are read, so every read takes the screen started by the latest tap.
 */
package com.jalbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.jalbenex.core.models.handle2fa.Login2FA;
import com.jalbenex.core.models.handle2fa.Login2FAStatus;
import com.jalbenex.feature.splash.api.SplashNavigator.AuthFlowDestination;
import com.jalbenex.feature.splash.view.SplashActivity;
import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start, walked by touch on a phone of 360 by 740 dp under native graphics. The launcher opens
 * the splash screen, whose routing stops at the database (README); the walk goes on from the screens that the
 * splash's navigator opens for its destinations, opened as it opens them. Each control touched must have a size, lie
 * on the screen and take the touch: the touch goes to the window at the control's centre, and what its click does
 * follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

  /**
   * The splash started the app, so the Picasso instance it set is released.
   */
  @After
  public void tearDown() {
    AppProcessKt.releasePicasso();
  }

  @Test
  public void eachWayInFromTheStartIsReachedByTouch() {
    Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
        .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
    // Built from the launcher intent and made visible, so the splash starts as it would from the
    // home screen.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().visible().get();

    // Sign-in by password: the password form and its button, the help sheet, and the help page it links to.
    Activity password = route(splash, new AuthFlowDestination.InputPasswordForLogin(
        new Login2FA(Login2FAStatus.VERIFIED, "+33612345678", LocalDateTime.now(), "unique-1")));
    assertShown(view(password, "login_password"));
    assertShown(view(password, "validate_button"));
    tap(view(password, "problem_with_phone_number_text"));
    // The most recently shown dialog, here the sheet that the previous tap opened.
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    // The sheet has its own window, so its views are searched from the sheet's decor view.
    tap(view(sheet.getWindow().getDecorView(), "need_help_txt"));
    // Only checks that some screen was started; the intent is popped and never opened.
    assertNotNull(shadowOf(password).getNextStartedActivity());

    // The 2FA code: a touch on the digit boxes gives the code's input the focus.
    Activity code = route(splash, AuthFlowDestination.Perform2FA.INSTANCE);
    tap(view(code, "container_digits"));
    // The boxes show the digits, but the focus goes to the separate input named hidden.
    assertTrue(view(code, "hidden").hasFocus());
    assertShown(view(code, "retry_sms"));

    // The cookies' consent: a touch on a box ticks it.
    Activity cookies = route(splash, AuthFlowDestination.SaveCookies.INSTANCE);
    CompoundButton consent = (CompoundButton) view(cookies, "cookie_cgu_checkbox");
    tap(consent);
    assertTrue(consent.isChecked());
    assertShown(view(cookies, "cookie_button"));

    // The security choice: the PIN code button opens the PIN creation, whose keypad takes four digits by touch and
    // then asks for them again.
    Activity security = route(splash, AuthFlowDestination.ChooseSecurityOptions.INSTANCE);
    assertShown(view(security, "validate_biometry_button"));
    tap(view(security, "choose_authentication_button"));
    Activity pin = open(shadowOf(security).getNextStartedActivity());
    // Ids are tapped in order as four separate touches; after the fourth, the screen starts its
    // next step.
    for (String key : new String[] {"one", "two", "three", "four"}) {
      tap(view(pin, key));
    }
    Activity confirm = open(shadowOf(pin).getNextStartedActivity());
    assertEquals(pin.getClass(), confirm.getClass());
    // The same class opened again must show a different title, which tells the second entry apart
    // from the first.
    assertFalse(text(pin, "pin_code_title").equals(text(confirm, "pin_code_title")));
  }

  private static String text(Activity activity, String id) {
    return ((TextView) view(activity, id)).getText().toString();
  }

  /** Opens the screen that the splash's navigator starts for [destination], with the intent it built. */
  private static Activity route(SplashActivity splash, AuthFlowDestination destination) {
    // The splash's own intent is passed in, just as the splash would pass it.
    splash.splashNavigator.navigateToAuthFlow(splash, destination, splash.getIntent());
    shadowOf(Looper.getMainLooper()).idle();
    return open(shadowOf(splash).getNextStartedActivity());
  }

  @SuppressWarnings("unchecked")
  private static Activity open(Intent intent) {
    try {
      // Loaded by name, because several screens are internal to their module.
      Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
    } catch (ClassNotFoundException e) {
      // A missing class fails the test as an assertion.
      throw new AssertionError(e);
    }
  }

  private static View view(Activity activity, String id) {
    return view(activity.getWindow().getDecorView(), id);
  }

  private static View view(View root, String id) {
    // An unknown name resolves to 0, findViewById then returns null, and the assertion reports the
    // name.
    View view = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    assertNotNull(id, view);
    return view;
  }

  /** The view shows, has a size and lies inside its window. */
  private static Rect assertShown(View view) {
    // Tapped views were found by id, so each has an entry name to report.
    String name = view.getResources().getResourceEntryName(view.getId());
    assertTrue(name + " is not shown", view.isShown());
    Rect bounds = ProgramHostKt.boundsInWindow(view);
    assertFalse(name + " is 0 px: " + bounds, bounds.isEmpty());
    View root = view.getRootView();
    // The bounds must lie wholly inside the root: a view whose right edge passes the root's width
    // fails even when most of it shows.
    assertTrue(name + " is off the screen: " + bounds, new Rect(0, 0, root.getWidth(), root.getHeight()).contains(bounds));
    return bounds;
  }

  /** Touches the window at the centre of [view], which must be shown. */
  private static void tap(View view) {
    // Asserting first makes a hidden or zero-size control fail here instead of a touch landing
    // elsewhere.
    Rect bounds = assertShown(view);
    View root = view.getRootView();
    long now = SystemClock.uptimeMillis();
    // Down and up share one time and point, which the view sees as a single click.
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, bounds.exactCenterX(), bounds.exactCenterY(), 0);
      // Sent to the root, so normal hit testing picks the target; a view covering the control at
      // that point would take the touch instead.
      root.dispatchTouchEvent(event);
      event.recycle();
    }
    // Lets the click's posted work, such as starting a screen or showing a dialog, run before the
    // test goes on.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
