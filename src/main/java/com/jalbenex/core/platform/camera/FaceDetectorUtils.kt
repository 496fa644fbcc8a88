package com.jalbenex.core.platform.camera

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.jalbenex.core.extension.logVerbose

/**
 * Stateless helpers; cropFace builds a fresh detector on every call.
 */
class FaceDetectorUtils {
    companion object {
        /**
         * Get the first face detected over the input bitmap. Bitmaps are immutable objects and
         * therefore whenever the detector needs to modify, it should crate a new copy of the Bitmap
         * In order to reduce the usage of memory, this class uses the API method feature of crop
         * Bitmap.
         *
         * First, The function creates the frame from the Bitmap and then it instantiate the Face
         * Detector to get a sparseArray of detected faces.
         *
         * Then it checks if **no face found** and it re-try to find a face with the previous one detected.
         *
         * Finally, it returns the bitmap of the Face. If not face then a null.
         *
         * @param context of the method
         * @param bitmap this is the input bitmap from where we need to detect and extract the face
         * @return face resulting bitmap or null in the case of no face detected
         */
        @JvmStatic
        fun cropFace(context: Context, lastFaceDetected: Face?, bitmap : Bitmap): Bitmap?{
            // Any exception, such as a crop rectangle reaching outside the bitmap, yields null
            // instead of an error.
            try{
                val imageFrame = Frame.Builder()
                    .setBitmap(bitmap)               // your image
                    .build()

                //create the builder to create the face detector
                val detector = FaceDetector.Builder(context)
                    .setTrackingEnabled(false)
                    .setLandmarkType(com.google.android.gms.vision.face.FaceDetector.ALL_LANDMARKS)
                    .setMode(com.google.android.gms.vision.face.FaceDetector.FAST_MODE)
                    .build()


                try {
                if (detector.isOperational){

                    //get the face detected from the frame
                    val sparseFaceArrays = detector.detect(imageFrame)
                    // Only the first face is used. A face at x=50, y=30, 100 wide and 120 high
                    // gives a 100x120 crop starting at (50, 30).
                    if(sparseFaceArrays.size() != 0){
                        //get the face of the bitmap  from the first face detected
                        val firstFace: Face = sparseFaceArrays.valueAt(0)

                        //generate the bitmap of the face from the detector
                        return Bitmap.createBitmap(bitmap, firstFace.position.x.toInt(),
                            firstFace.position.y.toInt(),
                            firstFace.width.toInt(),
                            firstFace.height.toInt())
                    }
                    else if(lastFaceDetected != null && lastFaceDetected.position.x > 0 && lastFaceDetected.position.y > 0){
                        // No face in the full image: crop the previous face's rectangle and keep
                        // it only if a face is still found inside. Positive x and y avoid a crop
                        // starting off the bitmap.
                        val faceBitmap = Bitmap.createBitmap(bitmap, lastFaceDetected.position.x.toInt(),
                            lastFaceDetected.position.y.toInt(),
                            lastFaceDetected.width.toInt(),
                            lastFaceDetected.height.toInt())

                        // create new frame to detect face
                        val faceFrame = Frame.Builder().setBitmap(faceBitmap).build()

                        //detect face from crop bitmap
                        val sparseFaceArrays = FaceDetector.Builder(context)
                            .setTrackingEnabled(false)
                            .setLandmarkType(com.google.android.gms.vision.face.FaceDetector.ALL_LANDMARKS)
                            .setMode(com.google.android.gms.vision.face.FaceDetector.FAST_MODE)
                            .build()
                            .run { try { detect(faceFrame) } finally { release() } }

                        //if we found face from crop bitmap return the face bitmap
                        if(sparseFaceArrays.size() > 0){
                            return faceBitmap
                        }
                    }

                }else{
                    // The detector libraries may not be downloaded yet; null is returned until
                    // they are.
                    logVerbose("Face detector dependencies are not yet available.")
                }
                } finally {
                    detector.release()
                }
            } catch (e: Exception){
                return null
            }

            // Reached when neither pass finds a face or the detector is not operational.
            return null
        }
    }
}
