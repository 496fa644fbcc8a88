package com.jalbenex.core.platform.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 *
 * <p>Supports scaling and mirroring of the graphics relative to the camera's preview properties.
 * The idea is that detection items are expressed in terms of a preview size, but need to be scaled
 * up to the full view size, and also mirrored in the case of the front-facing camera.
 *
 * <p>Associated {@link Graphic} items should use the following methods to convert to view
 * coordinates for the graphics that are drawn:
 *
 * <ol>
 * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of the
 * supplied value from the preview scale to the view scale.</li>
 * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
 * coordinate from the preview's coordinate system to the view coordinate system.</li>
 * </ol>
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
  /**
   * Guards graphics, preview size and facing; onDraw holds it for the whole pass, so add and
   * remove wait until drawing ends.
   */
  public final Object lock = new Object();
  /**
   * A set, so adding the same graphic twice keeps one copy, and draw order is not defined.
   */
  public final Set<T> graphics = new HashSet<>();

  public boolean drawingEnabled;

  public int previewWidth;
  public int previewHeight;
  /**
   * Stays 1 until onDraw sees a non-zero preview size, so earlier draws use preview coordinates
   * unscaled.
   */
  public float scaleX = 1f;
  public float scaleY = 1f;
  // 1 means the front-facing camera
  public int facing = 0;

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);

    drawingEnabled = true;
  }

  // Base class
  public abstract static class Graphic {
    public final GraphicOverlay overlay;

    public Graphic(GraphicOverlay overlay) {
      this.overlay = overlay;
    }

    /**
     * Draw the graphic on the supplied canvas. Drawing should use the following methods to
     * convert to view coordinates for the graphics that are drawn:
     *
     * <ol>
     * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of
     * the supplied value from the preview scale to the view scale.</li>
     * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
     * coordinate from the preview's coordinate system to the view coordinate system.</li>
     * </ol>
     *
     * @param canvas drawing canvas
     */
    public abstract void draw(Canvas canvas);

    /**
     * Adjusts a horizontal value of the supplied value from the preview scale to the view
     * scale.
     */
    public float scaleX(float horizontal) {
      return horizontal * scaleXOf(overlay);
    }

    /**
     * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
     */
    public float scaleY(float vertical) {
      return vertical * scaleYOf(overlay);
    }

    /**
     * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
     * system.
     */
    public float translateX(float x) {
      // Mirrors for the front camera, e.g. a view 1080 wide maps a scaled x of 100 to 980.
      if (facingOf(overlay) == 1) {
        return overlay.getWidth() - scaleX(x);
      }
      else {
        return scaleX(x);
      }
    }

    /**
     * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
     * system.
     */
    public float translateY(float y) {
      return scaleY(y);
    }

    public void invalidate() {
      overlay.postInvalidate();
    }
  }

  /**
   * Removes all graphics from the overlay.
   */
  public void clear() {
    synchronized (lock) {
      graphics.clear();
    }
    // Invalidation is posted after the lock is released, and posting allows calls from any thread.
    postInvalidate();
  }

  /**
   * Adds a graphic to the overlay.
   */
  public void add(T graphic) {
    synchronized (lock) {
      graphics.add(graphic);
    }
    postInvalidate();
  }

  /**
   * Removes a graphic from the overlay.
   */
  public void remove(T graphic) {
    synchronized (lock) {
      graphics.remove(graphic);
    }
    postInvalidate();
  }

  /**
   * Draws the overlay with its associated graphic objects.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    synchronized (lock) {
      // Skipped while the preview size is unknown so there is no division by zero; the previous
      // scale is kept.
      if ((previewWidth != 0) && (previewHeight != 0)) {
        // E.g. a canvas 1080 wide over a preview 720 wide gives scaleX 1.5.
        this.scaleX = (float) canvas.getWidth() / (float) previewWidth;
        this.scaleY = (float) canvas.getHeight() / (float) previewHeight;
      }

      for (Graphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }

  /**
   * Sets the camera attributes for size and facing direction, which informs how to transform
   * image coordinates later.
   */
  public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
    // Set together under the lock so onDraw never mixes a size from one call with facing from
    // another.
    synchronized (lock) {
      this.previewWidth = previewWidth;
      this.previewHeight = previewHeight;
      this.facing = facing;
    }

    postInvalidate();
  }

  public static int facingOf(GraphicOverlay graphicOverlay) {
    return graphicOverlay.facing;
  }

  public static float scaleYOf(GraphicOverlay graphicOverlay) {
    return graphicOverlay.scaleY;
  }

  public static float scaleXOf(GraphicOverlay graphicOverlay) {
    return graphicOverlay.scaleX;
  }
}
