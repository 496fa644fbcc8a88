/*
 * Keeps one SurfaceView as its only child and ties the camera start to two shared flags: start
 * sets startRequested, the SurfaceCallback sets and clears surfaceAvailable, and startIfReady runs
 * only when both hold. startIfReady is called from start, surfaceCreated and onLayout, so
 * whichever of these comes last does the start. Once started, the preview size goes to the overlay
 * and requestLayout makes onLayout resize the child from that size. stop and release act only on
 * the current source; release also drops it, so start needs a new source afterwards.
 */
package com.jalbenex.core.platform.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import java.io.IOException;

/**
 * Shows the preview of a {@link CameraSource} in a SurfaceView. The camera is started once both
 * a start was requested and the surface exists, whichever comes last.
 *
 * <p>The surface is scaled to cover the whole view with the preview's aspect ratio and centered,
 * so the edges of the preview may be cut off.
 */
public class CameraSourcePreview extends ViewGroup {
  /**
   * The holder of this view is what the source renders into; the same view is the one laid out in
   * onLayout.
   */
  public final SurfaceView surfaceView;
  /**
   * Set only by start with a non-null source and cleared by startIfReady before the source is
   * started.
   */
  public boolean startRequested;
  /**
   * Mirrors the surface lifecycle through SurfaceCallback; startIfReady refuses to start while it
   * is false.
   */
  public boolean surfaceAvailable;
  public CameraSource cameraSource;
  public GraphicOverlay overlay;

  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);

    surfaceView = new SurfaceView(context);
    surfaceView.getHolder().addCallback(new SurfaceCallback());
    addView(surfaceView);
  }

  /**
   * Starts the given source, now or as soon as the surface is ready. A previous source is
   * stopped first.
   *
   * @param overlay receives the preview size and facing, may be null
   */
  public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
    // A null source stops the current one; the field is then set to null below and no start is
    // requested.
    if (cameraSource == null) {
      stop();
    }

    // Passing the same source again does not stop it; it is only marked for another start.
    if (this.cameraSource != null && this.cameraSource != cameraSource) {
      this.cameraSource.stop();
    }

    this.cameraSource = cameraSource;
    this.overlay = overlay;

    if (cameraSource != null) {
      startRequested = true;
      startIfReady();
    }
  }

  public void stop() {
    if (cameraSource != null) {
      cameraSource.stop();
    }
  }

  /**
   * Releases the source; start must be given a new one afterwards.
   */
  public void release() {
    if (cameraSource != null) {
      cameraSource.release();
      cameraSource = null;
    }
  }

  /**
   * Returns quietly when either flag is false; the missing event will call it again later.
   */
  public void startIfReady() throws IOException {
    if (!startRequested || !surfaceAvailable) {
      return;
    }

    // Cleared first, so a failed start is not retried on every layout pass.
    startRequested = false;
    cameraSource.start(surfaceView.getHolder());

    if (overlay != null) {
      Size size = cameraSource.getPreviewSize();
      if (size != null) {
        // The overlay is given the turned size; for a 1280x720 preview, min is 720 and max 1280,
        // so portrait passes 720 by 1280 and landscape 1280 by 720.
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());
        // The camera reports a landscape size; in portrait the image is shown turned.
        if (isPortrait()) {
          overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
        }
        else {
          overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
        }
      }
      // Runs even when no preview size is known yet, so graphics from a previous source are
      // removed.
      overlay.clear();
    }
    // The preview size may only be known now, so the child must be measured again for the cover
    // scaling.
    requestLayout();
  }

  public boolean isPortrait() {
    return getContext().getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Example: a 1080x2000 portrait view with a 1280x720 preview uses 720x1280, scales 1.5 and
    // 1.5625, keeps 1.5625 and gives 1125x2000; the child then starts at -22 so about 22 pixels
    // are cut on each side.
    int viewWidth = right - left;
    int viewHeight = bottom - top;

    // Without a known preview size the surface simply fills the view.
    int childWidth = viewWidth;
    int childHeight = viewHeight;
    Size size = cameraSource != null ? cameraSource.getPreviewSize() : null;
    // A zero-sized view skips the scaling, which also keeps the scale from becoming zero.
    if (size != null && viewWidth > 0 && viewHeight > 0) {
      int previewWidth = size.getWidth();
      int previewHeight = size.getHeight();
      // The camera size is landscape, so width and height are swapped to match a portrait screen.
      if (isPortrait()) {
        previewWidth = size.getHeight();
        previewHeight = size.getWidth();
      }
      // The larger scale covers the view in both directions.
      float scale = Math.max((float) viewWidth / previewWidth, (float) viewHeight / previewHeight);
      childWidth = Math.round(previewWidth * scale);
      childHeight = Math.round(previewHeight * scale);
    }

    int childLeft = (viewWidth - childWidth) / 2;
    int childTop = (viewHeight - childHeight) / 2;
    // Every child gets the same centred bounds; here that is the surface view added in the
    // constructor.
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }

    // Layout is one of the three start points; onLayout cannot throw an IOException, so a failure
    // is logged and the camera stays stopped until start is called again.
    try {
      startIfReady();
    }
    catch (IOException e) {
      Logger.e(e, "Could not start camera source.");
    }
  }

  /**
   * Feeds the surface lifecycle into surfaceAvailable and starts the camera as soon as the surface
   * exists.
   */
  public class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      surfaceAvailable = true;
      try {
        startIfReady();
      }
      catch (IOException e) {
        Logger.e(e, "Could not start camera source.");
      }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      // Clears the flag only; the source itself is not stopped here.
      surfaceAvailable = false;
    }
  }
}
