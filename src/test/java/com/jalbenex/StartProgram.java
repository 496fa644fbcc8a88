/*
 * Launches the activity that the manifest marks for the launcher and lets the main looper settle.
 * It then renders the decor view into a bitmap and walks the same view tree into text.
 * describe(View) recurses through visible child views and, at a Compose host, hands over to
 * describe(SemanticsNode), which recurses through semantics children. Both append to one
 * StringBuilder, one line per element, two spaces deeper per level. Both captures come after setup
 * and an idle looper, so layout has already run.
 */
package com.jalbenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app from its manifest under Robolectric, opens the launcher activity as
 * the home screen would, and writes what the screen shows to files: a PNG screenshot and the view tree (with the
 * semantics of Compose content). The folder is the system property start.out (default out/start).
 * Not a test of its own: the build runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

  @Test
  @SuppressWarnings("unchecked")
  public void start() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    // The package manager answers with the intent whose component is the launcher activity; its
    // class is then loaded by name, so the program never needs to know which screen that is.
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> activityClass =
        (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
    // setup() drives the activity through create, start, post-create and resume and attaches its
    // window, so the decor view is laid out at the emulated screen size.
    Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().visible().get();
    // Runs work posted to the main thread, such as recomposition and layout passes, so the capture
    // shows the settled screen.
    shadowOf(Looper.getMainLooper()).idle();

    // A relative folder resolves against the working directory of the run; mkdirs does nothing if
    // the folder already exists.
    File out = new File(System.getProperty("start.out", "out/start"));
    out.mkdirs();
    View root = activity.getWindow().getDecorView();
    // createBitmap refuses a zero width or height, so a root that still has no size yields a 1x1
    // image instead of an exception.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    // Native graphics mode makes this draw real pixels into the bitmap; ARGB_8888 keeps whatever
    // the window leaves transparent.
    root.draw(new Canvas(bitmap));
    File png = new File(out, "screen.png");
    try (OutputStream stream = new FileOutputStream(png)) {
      // PNG is lossless, so the quality argument of 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    // The first line names the launched activity class; describe then appends the tree below it,
    // starting with no indent.
    StringBuilder tree = new StringBuilder(activityClass.getName()).append('\n');
    describe(root, "", tree);
    File views = new File(out, "views.txt");
    // Written as UTF-8 so that texts with accents or emoji come through intact.
    Files.write(views.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
    System.out.println("start: screenshot " + png.getAbsolutePath() + ", view tree " + views.getAbsolutePath());
  }

  /**
   * Writes one line for a visible view, then its children two spaces deeper. A view that is
   * invisible or gone is skipped together with its whole subtree. A line holds the indent, the
   * class simple name, " #" and the id, the text in quotes, then the size in brackets, with ",
   * disabled" added for a disabled view: for example TextView #title "Pay" [320x48].
   */
  static void describe(View view, String indent, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    out.append(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        // Ids made in code have no resource entry, and getResourceEntryName then throws
        // Resources.NotFoundException, a RuntimeException, so the numeric id is printed instead.
        out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException unnamed) {
        out.append(" #").append(view.getId());
      }
    }
    // Empty text is left out, so an empty TextView prints no pair of empty quotes.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(" \"").append(((TextView) view).getText()).append('"');
    }
    out.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(view.isEnabled() ? "" : ", disabled")
        .append("]\n");
    // A Compose host's composables are not child views, so its semantics tree is printed in their
    // place. The unmerged tree keeps each node separate instead of folding it into its clickable
    // parent.
    if (view instanceof ViewRootForTest) {
      describe(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out);
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        describe(group.getChildAt(i), indent + "  ", out);
      }
    }
  }

  /**
   * Prints one "node" line per semantics node and keeps only five properties, matched by name:
   * Text, EditableText, ContentDescription, TestTag and Disabled, each written as name=value in
   * the config's order. A node with none of them prints just "node". Values print through
   * toString, so Text appears as a bracketed list. Unlike the view walk, no node is skipped, and
   * children recurse two spaces deeper.
   */
  static void describe(SemanticsNode node, String indent, StringBuilder out) {
    out.append(indent).append("node");
    node.getConfig().forEach(entry -> {
      String key = entry.getKey().getName();
      if (key.equals(SemanticsProperties.INSTANCE.getText().getName())
          || key.equals(SemanticsProperties.INSTANCE.getEditableText().getName())
          || key.equals(SemanticsProperties.INSTANCE.getContentDescription().getName())
          || key.equals(SemanticsProperties.INSTANCE.getTestTag().getName())
          || key.equals(SemanticsProperties.INSTANCE.getDisabled().getName())) {
        out.append(' ').append(key).append('=').append(entry.getValue());
      }
    });
    out.append('\n');
    for (SemanticsNode child : node.getChildren()) {
      describe(child, indent + "  ", out);
    }
  }
}
