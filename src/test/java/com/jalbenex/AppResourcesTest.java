/*
 * Looks up R ids from the app, a feature module, the design system and AppCompat in the app's
 * merged resource table. Each id must give back the expected type name and entry name.
 */
package com.jalbenex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ids that the code's R classes give resolve, in the linked resources, to the resources they name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

  /**
   * Read from the application that the Config annotation selects, once for each test instance.
   */
  private final Resources resources = ApplicationProvider.<Application>getApplicationContext().getResources();

  private void assertResolves(int id, String type, String name) {
    assertEquals(type, resources.getResourceTypeName(id));
    assertEquals(name, resources.getResourceEntryName(id));
  }

  @Test
  public void givenIdsKeepTheirResources() {
    assertResolves(com.jalbenex.R.string.app_name, "string", "app_name");
    assertResolves(com.jalbenex.feature.splash.impl.R.layout.activity_splash_v2, "layout", "activity_splash_v2");
    // The R field replaces the dots of a style name with underscores, while the resource table
    // keeps the dots, so the expected name is written with dots.
    assertResolves(com.jalbenex.feature.splash.impl.R.style.Lydia_Activity_SplashScreen, "style", "Lydia.Activity.SplashScreen");
    assertResolves(com.jalbenex.designsystem.R.attr.iconSize, "attr", "iconSize");
  }

  @Test
  public void libraryResourcesLinkIntoTheApp() {
    assertResolves(androidx.appcompat.R.attr.colorPrimary, "attr", "colorPrimary");
    // A lookup by name in the app's own package returns the same id as the module's R field, so
    // the module layout was linked under the app package.
    assertEquals(resources.getIdentifier("activity_splash_v2", "layout", "com.jalbenex"),
        com.jalbenex.feature.splash.impl.R.layout.activity_splash_v2);
  }
}
