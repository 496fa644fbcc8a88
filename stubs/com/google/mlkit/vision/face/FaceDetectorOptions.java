// Stand-in for com.google.mlkit:face-detection (not the real thing; not served). No detection
// model here: every frame gives an empty list of faces.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    private FaceDetectorOptions() {}

    /**
     * No options can be set, unlike the library's Builder.
     */
    public static class Builder {
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
