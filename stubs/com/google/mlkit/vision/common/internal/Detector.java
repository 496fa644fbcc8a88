/*
 * Stand-in, not ML Kit's code: the supertype that com.google.mlkit:object-detection-common:17.0.0 (the newest
 * served) names and that the served vision-common 17.3.0 no longer holds. ObjectDetector declares the members
 * the app calls (process, close) itself.
 */
package com.google.mlkit.vision.common.internal;

public interface Detector<DetectionResultT> {
}
