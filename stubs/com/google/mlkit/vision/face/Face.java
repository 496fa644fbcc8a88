// Stand-in for com.google.mlkit:face-detection (not the real thing; not served). No detection
// model here: every frame gives an empty list of faces.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;

    public Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
    }

    public Rect getBoundingBox() { return boundingBox; }

    public float getHeadEulerAngleX() { return headEulerAngleX; }

    public float getHeadEulerAngleY() { return headEulerAngleY; }
}
