/*
 * Builds a ContentPlayerController on the Robolectric application context, records each value its
 * mute listener receives, and clicks the second child twice, checking the last reported value and
 * finally getMute. The Java lambda returns Unit.INSTANCE because the listener is a Kotlin function
 * that returns Unit.
 */
package com.telverio.androidsdk.internal.ui.feed.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The column of buttons over a story's video (the class is internal to Kotlin, so the test is in Java). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentPlayerControllerTest {

  /** Below the close button sits the mute button: a tap turns the sound on, a second tap mutes it. */
  @Test
  public void theMuteButtonIsShownAndMutes() {
    ContentPlayerController controller = new ContentPlayerController(ApplicationProvider.getApplicationContext());
    List<Boolean> heard = new ArrayList<>();
    controller.setOnMuteListener(muted -> {
      heard.add(muted);
      return Unit.INSTANCE;
    });

    assertEquals(2, controller.getChildCount());
    View muteButton = controller.getChildAt(1);
    muteButton.performClick();
    // Only the newest reported value is checked, so any earlier calls to the listener do not
    // affect the result.
    assertEquals(false, heard.get(heard.size() - 1));
    muteButton.performClick();
    assertEquals(true, heard.get(heard.size() - 1));
    assertTrue(controller.getMute());
  }
}
