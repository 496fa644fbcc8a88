/*
 * Draws a rounded box around one detected face on a GraphicOverlay and reports whether that face
 * looks usable. Callers hand each new Face to setFace, which stores it and asks the overlay to
 * redraw; the overlay's onDraw then calls draw, which maps preview coordinates to view coordinates
 * through the inherited scale and translate helpers. draw also recomputes the tilt and eye flags,
 * so isFullyDetected reflects the face at the last draw, not the last setFace.
 */
package com.jalbenex.core.platform.camera;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

import app.strings.NativeHelper;

import java.util.List;

/**
 * Graphic instance for rendering the bounding box of a detected face within an associated
 * graphic overlay view.
 */
public class FaceGraphic extends GraphicOverlay.Graphic {
  /**
   * Computed once at class load from the system display density, e.g. 5 dp at density 2.0 gives 10
   * px.
   */
  public static final float smallPadding = FaceGraphic.toPixels(5f);
  public static final float largePadding = FaceGraphic.toPixels(15f);
  public static final int COLORS[] = new int[] {
          Color.WHITE
  };

  /**
   * Shared by all instances; with one entry in COLORS, (0 + 1) % 1 keeps it at 0, so every face
   * gets white.
   */
  public static int colorIndex = 0;

  public final Paint colorPaint;
  public final Paint noseBgPaint;
  public final Paint eyeBgPaint;
  public final Paint nosePaint;
  public final Paint eyePaint;

  public final Paint textPaint;
  public final Paint boxPaint;

  public final RectF bounds;

  public boolean isFrontFacing = false;
  public boolean hasRightEye = false;
  public boolean hasLeftEye = false;

  /**
   * draw and isInsideCropRect read this once into a local, so each call works on a single face
   * even if setFace replaces it meanwhile.
   */
  public volatile Face face;
  public int id;

  public final GraphicOverlay overlay;

  public FaceGraphic(GraphicOverlay overlay, RectF bounds) {
    super(overlay);

    this.overlay = overlay;

    final int selectedColor = COLORS[colorIndex = (colorIndex + 1) % COLORS.length];

    colorPaint = new Paint();
    colorPaint.setColor(selectedColor);

    // Shared color for the nose and eye paints
    final String landmarkColor = NativeHelper.getString(2031);

    nosePaint = new Paint();
    // Color.parseColor throws IllegalArgumentException if the string from NativeHelper is not a
    // recognised color, which makes construction fail.
    nosePaint.setColor(Color.parseColor(landmarkColor));

    noseBgPaint = new Paint();
    noseBgPaint.setColor(Color.parseColor("#3DFFFFFF"));

    eyePaint = new Paint();
    eyePaint.setColor(Color.parseColor(landmarkColor));

    eyeBgPaint = new Paint();
    eyeBgPaint.setColor(Color.parseColor("#3DFFFFFF"));

    textPaint = new Paint();
    textPaint.setColor(selectedColor);
    textPaint.setTextSize(40.0f);

    boxPaint = new Paint();
    boxPaint.setColor(selectedColor);
    boxPaint.setStyle(Paint.Style.STROKE);
    boxPaint.setStrokeWidth(5.0f);

    this.bounds = bounds;
  }

  public static int toPixels(float dipValue) {
    return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density);
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setFace(Face face) {
    this.face = face;
    invalidate();
  }

  /**
   * Draws the face annotations for position on the supplied canvas.
   */
  @Override
  public void draw(Canvas canvas) {
    final Face face = this.face;
    if (face == null) {
      return;
    }

    // Center of the detected face in view coordinates.
    float x = translateX(face.getPosition().x + face.getWidth() / 2);
    float y = translateY(face.getPosition().y + face.getHeight() / 2);

    final List<Landmark> landmarks = face.getLandmarks();

    Landmark rightEye = null;
    Landmark leftEye = null;

    // If several landmarks share an eye type, the last one in the list wins.
    for (int i = 0; i < landmarks.size(); i++) {
      final Landmark landmark = landmarks.get(i);

      if (landmark.getType() == Landmark.RIGHT_EYE) {
        rightEye = landmark;
      }
      else if (landmark.getType() == Landmark.LEFT_EYE) {
        leftEye = landmark;
      }
    }

    // Roll strictly between -10 and 10 degrees counts as front-facing: 9.5 passes, while -10 or 10
    // fails.
    if (face.getEulerZ() <= -10 || face.getEulerZ() >= 10) {
      isFrontFacing = false;
    }
    else {
      isFrontFacing = true;
    }

    if (rightEye != null) {
      final float rx = translateX(rightEye.getPosition().x);
      final float ry = translateY(rightEye.getPosition().y);
      hasRightEye = true;
    }
    else {
      hasRightEye = false;
    }

    if (leftEye != null) {
      final float ex = translateX(leftEye.getPosition().x);
      final float ey = translateY(leftEye.getPosition().y);
      hasLeftEye = true;
    }
    else {
      hasLeftEye = false;
    }

    // Half sizes are scaled but not translated, so the box stays centred on x even when a facing
    // of 1 mirrors the x axis.
    final float width = scaleX(face.getWidth() / 2.0f);
    final float height = scaleY(face.getHeight() / 2.0f);

    float left = x - width;
    float top = y - height;
    float right = x + width;
    float bottom = y + height;

    // The box is drawn only when the overlay allows drawing and the tilt and both-eye checks all
    // passed.
    boxPaint.setAlpha(200);
    if (overlay.drawingEnabled && isFullyDetected()) {
      canvas.drawRoundRect(left, top, right, bottom, FaceGraphic.toPixels(10), FaceGraphic.toPixels(10), boxPaint);
    }
  }

  /**
   * Whether the last face given lies wholly inside the crop rect (bounds), in view coordinates.
   */
  public boolean isInsideCropRect() {
    final Face face = this.face;
    if (face == null) {
      return false;
    }
    // Same box as draw: a centre at 200 with half width 50 spans 150 to 250 and must fit inside
    // bounds; RectF.contains gives false when bounds is empty.
    float x = translateX(face.getPosition().x + face.getWidth() / 2);
    float y = translateY(face.getPosition().y + face.getHeight() / 2);
    float xOffset = scaleX(face.getWidth() / 2.0f);
    float yOffset = scaleY(face.getHeight() / 2.0f);
    return bounds.contains(x - xOffset, y - yOffset, x + xOffset, y + yOffset);
  }

  /**
   * Before any draw call all three flags are false, so this returns false.
   */
  public boolean isFullyDetected() {
    return (
            isFrontFacing &&
                    hasRightEye &&
                    hasLeftEye
    );
  }

}
