package com.jalbenex.core.platform.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

/**
 * Graphic instance for rendering a TextBlock's bounds and text within an associated graphic
 * overlay view.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {
  /**
   * Static and created only by the first instance; every OcrGraphic shares these paints.
   */
  public static Paint boxPaint;
  public static Paint textPaint;
  public final Context context;
  public final GraphicOverlay overlay;
  public final TextBlock textBlock;

  public OcrGraphic(GraphicOverlay overlay, TextBlock textBlock, Context context) {
    super(overlay);

    this.context = context;
    this.overlay = overlay;
    this.textBlock = textBlock;

    // Null checks keep later instances from replacing the shared paints.
    if (boxPaint == null) {
      boxPaint = new Paint();
      boxPaint.setColor(Color.WHITE);
      boxPaint.setStyle(Paint.Style.STROKE);
      boxPaint.setStrokeWidth(4.0f);
    }

    if (textPaint == null) {
      textPaint = new Paint();
      textPaint.setColor(Color.WHITE);
      textPaint.setTextSize(54.0f);
    }
    // Redraw the overlay.
    invalidate();
  }

  /**
   * Draws the text block annotations for position, size, and raw value on the supplied canvas.
   */
  @Override
  public void draw(Canvas canvas) {
    if (textBlock == null) {
      return;
    }

    // Draws the bounding box around the TextBlock.
    RectF rect = new RectF(textBlock.getBoundingBox());
    // Corners are translated one by one; with the front camera translateX mirrors, so left ends up
    // greater than right.
    rect.left = translateX(rect.left);
    rect.top = translateY(rect.top);
    rect.right = translateX(rect.right);
    rect.bottom = translateY(rect.bottom);

    if (overlay.drawingEnabled) {
      canvas.drawRect(rect, boxPaint);
    }


    // Render each component's text at the bottom-left of its box.
    for (Text text : textBlock.getComponents()) {
      // Text is drawn from its baseline, so the box's bottom edge is used as the y value.
      float left = translateX(text.getBoundingBox().left);
      float bottom = translateY(text.getBoundingBox().bottom);
      if (overlay.drawingEnabled) {
        canvas.drawText(text.getValue(), left, bottom, textPaint);
      }
    }

  }
}
