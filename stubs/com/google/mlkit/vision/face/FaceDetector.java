// Stand-in for com.google.mlkit:face-detection (not the real thing; not served). No detection
// model here: every frame gives an empty list of faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/**
 * The library's FaceDetector extends Detector<List<Face>>, not Closeable directly.
 */
public interface FaceDetector extends Closeable {
    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
