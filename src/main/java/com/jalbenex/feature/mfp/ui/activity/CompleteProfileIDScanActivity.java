/*
 * Scans both sides of an identity document with one camera source that feeds a text recognizer and
 * a face detector together. On the front side, the face tracker and the OCR processor post to
 * handlers, and those handlers set faceReady, textReady and typeReady. When all three flags are
 * true, onReadyToCapture takes a picture on its own, saves it, crops the face and shows a result
 * sheet. On the back side, OCR only measures text length: long text queues retry timeouts, and
 * once counting is on the third timeout captures the back image for checking. Separately, the
 * floating button allows a manual capture five seconds after each resetScanState, and the
 * bottom-sheet choices switch sides, retry or finish the activity.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiDetector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.jalbenex.core.extension.ContextCoreExtKt;
import com.jalbenex.core.interactor.rx.Disposable;
import com.jalbenex.core.platform.camera.CameraSource;
import com.jalbenex.core.platform.camera.CameraSourcePreview;
import com.jalbenex.core.platform.camera.FaceGraphic;
import com.jalbenex.core.platform.camera.GetDetectedFace;
import com.jalbenex.core.platform.camera.GraphicOverlay;
import com.jalbenex.core.platform.camera.LegacyCheckScanIDDetections;
import com.jalbenex.core.platform.camera.OcrGraphic;
import com.jalbenex.core.platform.camera.TextDetectorUtils;
import com.jalbenex.core.platform.view.activity.BaseActivity;
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem;
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet;
import com.jalbenex.core.platform.view.overlay.OverlayScanHoleView;
import com.jalbenex.feature.mfp.impl.R;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;

import javax.inject.Inject;

@Deprecated
@AndroidEntryPoint
public class CompleteProfileIDScanActivity extends Hilt_CompleteProfileIDScanActivity {

    /**
     * Built by startCameraSource once camera permission is held. It stays null until then, and it
     * is set back to null if starting the preview fails, so startPreview skips it.
     */
    public CameraSource cameraSource = null;
    public CameraSourcePreview preview;
    public GraphicOverlay<OcrGraphic> graphicOverlay;
    /**
     * Handed to each FaceGraphic through getCropRect when the tracker factory creates a tracker.
     */
    public RectF cropRect;
    /**
     * Filled from front-side text matching. In handleCapturedBitmap, type decides whether a back
     * side is asked for at all.
     */
    public String type;
    public String country;
    /**
     * True while the front side is scanned. Face tracking and text matching act only then; on the
     * back side only the text length is used.
     */
    public boolean recto = true;
    /**
     * Arms one capture. Every automatic or manual capture clears it before taking a picture, and
     * resetScanState sets it again, so each scan round yields at most one capture.
     */
    public boolean pictureRequested = false;
    /**
     * Set by enableFabHandler five seconds after a reset; onFabClick ignores taps until then.
     */
    public boolean fabEnabled = false;
    /**
     * The three readiness flags are cleared by resetScanState, and all of them must be true before
     * onReadyToCapture takes the front picture.
     */
    public boolean faceReady = false;
    public boolean textReady = false;
    public boolean typeReady = false;
    /**
     * The last face seen inside the crop area on the front side. It is passed to the face-crop and
     * detection-check use cases.
     */
    public Face face;
    /**
     * Counts back-side retry timeouts. The value -1 turns counting off, and the sheet buttons that
     * move to the back side set it to 0; reaching 3 triggers the back capture.
     */
    public int attempts = -1;

    @Disposable
    @Inject()
    public GetDetectedFace getDetectedFace;
    @Disposable
    @Inject()
    public LegacyCheckScanIDDetections legacyCheckScanIDDetections;

    /**
     * Each handler uses the no-argument constructor, so it binds to the looper of the thread that
     * builds the activity. Detector callbacks post here, which means flag changes and view updates
     * run on that thread.
     */
    public Handler faceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 has an effect. The 0 sent when a face leaves the crop or goes missing
            // changes nothing, so faceReady stays true until resetScanState clears it.
            if(msg.what == 1) {
                faceReady = true;
                onReadyToCapture(null);
            }
        }
    };

    public Handler countryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg != null) {
                country = msg.getData().getString(app.strings.O.a(17128));
                textReady = true;
                // Passing null keeps the stored type unchanged while the flags are re-checked.
                onReadyToCapture(null);
            }
        }
    };

    public Handler typeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg != null) {
                type = msg.getData().getString(app.strings.O.a(17137));
                typeReady = true;
                // Passing the type lets onReadyToCapture store it before checking the flags.
                onReadyToCapture(type);
            }
        }
    };

    public Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message counts as one back-side retry timeout, whatever its what value.
            onRetryTimeout();
        }
    };

    public Handler enableFabHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            fabEnabled = true;
            // Full opacity marks the button as usable; resetScanState and onReadyToCapture dim it
            // to 0.5.
            findViewById(com.jalbenex.monolith.R.id.fab).setAlpha(1f);
        }
    };

    //==============================================================================================
    // Activity Methods
    //==============================================================================================

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        logout90Enabled = true;
        setContentView(com.jalbenex.monolith.R.layout.activity_complete_profile_id_scan);
        setTitleRes(R.string.complete_profile_scan_toolbar_title);

        preview = findViewById(com.jalbenex.monolith.R.id.preview);
        graphicOverlay = findViewById(com.jalbenex.monolith.R.id.graphicOverlay);
        graphicOverlay.drawingEnabled = false;

        // UseFlash defaults to false. Autofocus is always on in this path, while the permission
        // path reads the AutoFocus extra instead.
        boolean useFlash = getIntent().getBooleanExtra("UseFlash", false);

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // With permission already granted, the source is built here and started by onResume.
        // Otherwise onRequestPermissionsResult builds it after the user answers.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCameraSource(true, useFlash);
        } else {
            requestCameraPermission();
        }

        // Arms the first capture, clears readiness and queues the five-second button enable,
        // whether or not permission was granted.
        resetScanState();

        findViewById(com.jalbenex.monolith.R.id.fab).setOnClickListener(this::onFabClick);

    }

    private void onFabClick(View v) {
        // The current side decides which file is written and which sheet follows.
        if(fabEnabled) {
            capturePicture(recto);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Does nothing while no camera source exists, for example before permission is granted.
        startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping keeps the source for the next onResume; only onDestroy releases it.
        if (preview != null) {
            preview.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preview != null) {
            preview.release();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //==============================================================================================
    // Methods
    //==============================================================================================

    public final void requestCameraPermission() {
        Logger.w("Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{ Manifest.permission.CAMERA };

        // Request code 2 is the only one onRequestPermissionsResult handles itself.
        ActivityCompat.requestPermissions(this, permissions, 2);
    }

    /**
     * Creates the camera source with the text and face detectors.
     */
    @SuppressLint("InlinedApi")
    public final void startCameraSource(boolean autoFocus, boolean useFlash) {
        /**
         * Setup the detectors
         */
        Context context = getApplicationContext();

        TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();
        // The processor reports the recognized text back to this activity through its static
        // forwarders.
        textRecognizer.setProcessor(new OcrDetectorProcessor(graphicOverlay, this));

        // A recognizer that is not operational yet is still used. The only effects are a warning
        // and, on low storage, a toast.
        if (!textRecognizer.isOperational()) {
            Logger.w("Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // With a null receiver, registerReceiver returns the current sticky broadcast for the
            // filter, so a non-null result means low storage has been reported.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, "R.string.low_storage_error", Toast.LENGTH_LONG).show();
                Logger.w("getString(R.string.low_storage_error)");
            }
        }

        FaceDetector faceDetector = new FaceDetector.Builder(context).setLandmarkType(FaceDetector.ALL_LANDMARKS)
                .setMode(FaceDetector.FAST_MODE).build();


        // The MultiProcessor creates one GraphicFaceTracker per detected face through the factory.
        MultiProcessor.Builder<Face> faceBuilder = new MultiProcessor.Builder<>(new GraphicFaceTrackerFactory());
        faceDetector.setProcessor(
                faceBuilder.build());

        if(!faceDetector.isOperational()) {
            Logger.w("Face detector dependencies are not yet available.");
        }

        // Each frame from the single camera source reaches both detectors through this
        // multi-detector. The builder below uses the back camera, requests a 1280x1024 preview at
        // 2 fps, and sets torch and continuous-picture focus only when their flags are true,
        // passing null otherwise.
        MultiDetector multiDetector = new MultiDetector.Builder().add(textRecognizer).add(faceDetector).build();

        if (!multiDetector.isOperational()) {
            Logger.w("MULTI detector dependencies are not yet available.");
        }

        // Set high-res preview size
        cameraSource =
                new CameraSource.Builder(getApplicationContext(), multiDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f)
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                .setGoogleServiceAvailable(ContextCoreExtKt.isGoogleServiceAvailable(this))
                .build();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes go to the superclass untouched.
        if (requestCode != 2) {
            Logger.d("Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array, which Android delivers when the request is interrupted, counts as
        // denied.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d("Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            boolean autoFocus = getIntent().getBooleanExtra("AutoFocus", true);
            boolean useFlash = getIntent().getBooleanExtra("UseFlash", false);
            startCameraSource(autoFocus, useFlash);
            return;
        }

        Logger.e("Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        DialogInterface.OnClickListener listener = this::onPermissionDialogClick;

        // The screen cannot work without the camera, so pressing OK finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle("Multitracker sample")
                .setMessage("R.string.no_camera_permission")
                .setPositiveButton(com.jalbenex.core.R.string.ok, listener)
                .show();
    }

    private void onPermissionDialogClick(DialogInterface dialog, int id) {
        finish();
    }

    /**
     * Starts or restarts the camera source, if it exists.
     */
    public final void startPreview() throws SecurityException {
        if (cameraSource != null) {
            try {
                preview.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                // A failed start releases and drops the source, so later onResume calls skip the
                // camera instead of failing again.
                Logger.e("Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    public final void capturePicture(boolean recto) {
        // The flag is cleared before the picture is taken, so repeated taps cannot start a second
        // capture before resetScanState re-arms it.
        if (pictureRequested) {
            pictureRequested = false;
            cameraSource.takePicture(null, bytes -> {
                // Front and back images go to fixed files in app-private storage, each capture
                // overwriting the last.
                String outputFile = recto ? "recto.jpg" : "verso.jpg";
                try {
                    FileOutputStream fos;
                    fos = openFileOutput(outputFile, Context.MODE_PRIVATE);
                    fos.write(bytes);
                    fos.close();

                    // The saved file goes through the orientation task while the progress dialog
                    // shows. The callback decodes the file it receives and then shows the front
                    // sheet or checks the back image.
                    new BaseActivity.ApplyCorrectOrientationTaskWithFile(file ->
                    {
                        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // A manual front capture shows the sheet with the passport option and runs
                        // the detection check; a back capture goes to checkVerso.
                        if (recto == true) {
                            showResultSheet(true, false, source);
                        } else {
                            checkVerso(source);
                        }
                    }, this::showProgressDialog).execute(getFileStreamPath(recto ? "recto.jpg" : "verso.jpg"));


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            });
        }
    }

    /**
     * Tracks one face. On the front side it draws the face and tells faceHandler whether the face
     * lies inside the crop area.
     */
    public class GraphicFaceTracker extends Tracker<Face> {

        public final GraphicOverlay graphicOverlay;
        public final FaceGraphic faceGraphic;

        public GraphicFaceTracker(GraphicOverlay overlay, RectF cropRect) {
            graphicOverlay = overlay;
            faceGraphic = new FaceGraphic(overlay, cropRect);
        }

        /**
         * Start tracking the detected face instance within the face overlay.
         */
        @Override
        public void onNewItem(int faceId, Face item) {
            faceGraphic.setId(faceId);
        }

        /**
         * Update the position/characteristics of the face within the overlay.
         */
        @Override
        public void onUpdate(Detector.Detections<Face> detectionResults, Face face) {
            // On the back side, updates add nothing and send no message.
            if(isRecto(CompleteProfileIDScanActivity.this)) {
                graphicOverlay.add(faceGraphic);
                faceGraphic.setFace(face);
                if(faceGraphic.isInsideCropRect()) {
                    // The face is stored before the handler is signalled, so the later capture and
                    // face crop use this face.
                    setFace(CompleteProfileIDScanActivity.this, face);
                    faceHandler.sendEmptyMessage(1);
                } else {
                    faceHandler.sendEmptyMessage(0);
                }
            }
        }

        /**
         * Hide the graphic when the corresponding face was not detected.  This can happen for
         * intermediate frames temporarily (e.g., if the face was momentarily blocked from
         * view).
         */
        @Override
        public void onMissing(Detector.Detections<Face> detectionResults) {
            // Losing the face removes its graphic, and the 0 message leaves faceReady unchanged.
            graphicOverlay.remove(faceGraphic);
            faceHandler.sendEmptyMessage(0);
        }

        /**
         * Called when the face is assumed to be gone for good. Remove the graphic annotation from
         * the overlay.
         */
        @Override
        public void onDone() {
            graphicOverlay.remove(faceGraphic);
        }

    }

    public class GraphicFaceTrackerFactory implements MultiProcessor.Factory<Face> {

        @Override
        public Tracker<Face> create(Face face) {
            // Each tracker receives the activity's overlay and crop rectangle through the static
            // accessors.
            return new GraphicFaceTracker(getGraphicOverlay(CompleteProfileIDScanActivity.this),
                    getCropRect(CompleteProfileIDScanActivity.this));
        }
    }

    /**
     * Draws every text block and joins the values of all block components without separators. The
     * joined string drives document matching on the front side; on the back side only its length
     * matters.
     */
    public class OcrDetectorProcessor implements Detector.Processor<TextBlock> {

        public final GraphicOverlay<OcrGraphic> graphicOverlay;
        public final Context context;

        public OcrDetectorProcessor(GraphicOverlay<OcrGraphic> graphicOverlay, Context context) {
            this.graphicOverlay = graphicOverlay;
            this.context = context;
        }

        @Override
        public void receiveDetections(Detector.Detections<TextBlock> detections) {
            // Cleared on each frame so that only the current blocks are drawn.
            graphicOverlay.clear();

            SparseArray<TextBlock> items = detections.getDetectedItems();

            StringBuilder builder = new StringBuilder();
            int i = 0;
            // For example, blocks read as "ID" and "CARD" give "IDCARD", length 6.
            for (i = 0; i < items.size(); ++i) {
                TextBlock item = items.valueAt(i);
                OcrGraphic graphic = new OcrGraphic(graphicOverlay, item, context);
                graphicOverlay.add(graphic);
                Collection<? extends Text> components = item.getComponents();
                for(Text text : components) {
                    builder.append(text.getValue());
                }
            }

            if(isRecto(CompleteProfileIDScanActivity.this)) {
                forwardDetectedText(CompleteProfileIDScanActivity.this, builder.toString());
            } else {
                // On the back side, text longer than 40 characters queues a retry timeout.
                forwardTextLength(CompleteProfileIDScanActivity.this, builder.length());
            }
        }

        @Override
        public void release() {
            graphicOverlay.clear();
        }
    }

    public final void sendCountry(String country) {
        // A null value is dropped, so textReady is only set when a country was matched; sendType
        // treats type the same way.
        if(country != null) {
            Bundle bundle = new Bundle();
            bundle.putString("country", country);
            Message message = new Message();
            message.setData(bundle);
            countryHandler.sendMessage(message);
        }
    }

    public final void sendType(String type) {
        if(type != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            Message message = new Message();
            message.setData(bundle);
            typeHandler.sendMessage(message);
        }
    }

    public final void scheduleRetry(int length) {
        // For example, a 41-character read posts one message that is handled 666 ms later. Three
        // counted messages lead to the back capture in onRetryTimeout.
        if(length > 40) {
            retryHandler.sendEmptyMessageDelayed(0, 666);
        }
    }

    public final void saveFaceCrop(Bitmap faceCrop) {
        try {
            FileOutputStream fos;
            // Writes the face crop as a JPEG at quality 100 to a private file, replacing any
            // earlier crop.
            fos = openFileOutput("faceCrop.jpg", Context.MODE_PRIVATE);
            faceCrop.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void processDetectedText(String detectedText) {
        // Country and type are matched from the same text, and each may be null independently.
        Pair<String, String> results = TextDetectorUtils.matchCountryAndType(this, detectedText);
        String country = results.first;
        String type = results.second;

        // Text of 40 characters or fewer is ignored even when it matched; a 30-character read, for
        // example, sets neither flag.
        if(country != null && detectedText.length() > 40) {
            sendCountry(country);
        }

        if(type != null && detectedText.length() > 40) {
            sendType(type);
        }


    }

    public final void finishWithResult(Intent resultIntent) {
        // When the activity is hosted in a parent, the result goes on the parent, otherwise on
        // this activity. It finishes in both cases.
        if(getParent() == null) {
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            getParent().setResult(Activity.RESULT_OK, resultIntent);
        }
        finish();
    }

    public final Bitmap cropBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        RectF cropRect = computeCropRect(width, height);

        // The float edges of the rectangle are truncated to whole pixels.
        return Bitmap.createBitmap(source, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
    }

    public final RectF computeCropRect(int width, int height) {
        // Landscape bitmaps are kept whole, so only portrait or square ones are cropped.
        if (width > height) {
            return new RectF(0, 0, width, height);
        }

        // The crop spans the width minus one margin on each side and is centred. Example with
        // width 1000, height 2000 and a 50-pixel margin: realH 900, left 50, right 950, realW
        // about 712.5, top about 643.75, bottom about 1356.25.
        float realH = width - 2 * getResources().getDimension(com.jalbenex.core.R.dimen.activity_horizontal_margin);

        // This is integer division, so a width of 1001 gives a centre of 500.
        float screenCenterW = width / 2;
        float screenCenterH = height / 2;

        float leftCrop = screenCenterW - realH / 2;
        float rightCrop = screenCenterW + realH / 2;

        // The crop height is derived from the right edge of the crop
        float realW = rightCrop / 1.3333334f;

        float topCrop = screenCenterH - realW / 2;
        float bottomCrop = screenCenterH + realW / 2;

        return new RectF(leftCrop, topCrop, rightCrop, bottomCrop);
    }

    private void onFaceCropped(Bitmap originalBitmap, Bitmap faceCrop) {
        // Saves the crop first, then continues exactly as the path without a crop does.
        saveFaceCrop(faceCrop);
        handleCapturedBitmap(originalBitmap);
    }

    public final void handleCapturedBitmap(Bitmap bmp) {
        // Dismisses the progress dialog shown while the image was prepared.
        dismissProgressDialog();

        // Callers that set versoOnly finish as soon as the front capture is handled, with a null
        // result intent.
        if (getIntent().getBooleanExtra("versoOnly", false)) {
            finishWithResult(null);
            return;
        }

        // A missing type, or one containing "pass" in any case, ends the scan with id_scan_type
        // "pass". Other types hide the button and show the front sheet without the passport
        // option.
        if(type != null && !type.toLowerCase().contains("pass")) {
            findViewById(com.jalbenex.monolith.R.id.fab).setVisibility(View.GONE);
            showResultSheet(false, false, bmp);
        } else {
            Intent intent = new Intent().putExtra("id_scan_type", "pass");
            finishWithResult(intent);
        }
    }

    private void fallbackCapture(Bitmap b) {
        // Used when no face crop is obtained, so no crop file is written.
        handleCapturedBitmap(b);
    }

    /**
     * With isAlreadyRecto true, the sheet only offers moving to the back side, plus the passport
     * button when showOriginalFirst is set. Otherwise the detection check runs first and the sheet
     * content depends on its result.
     */
    public final void showResultSheet(boolean showOriginalFirst, boolean isAlreadyRecto, Bitmap bitmap) {
        // The sheet shows the cropped image, while the check uses the full bitmap.
        Bitmap croppedBitmap = cropBitmap(bitmap);
        LydiaBottomSheet bs = LydiaBottomSheet.create(this);
        bs.setCancelable(false);
        if(isAlreadyRecto) {
            // Moving to the back side sets attempts to 0 so that back-side retry timeouts start
            // counting.
            bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_ok_verso, true).setClickListener(v -> {
                recto = false;
                attempts = 0;
                resetScanState();
                bs.dismiss();
            }));
            if(showOriginalFirst) {
                bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_verso_passport).setClickListener(v -> {
                    Intent intent = new Intent().putExtra("id_scan_type", "pass");
                    bs.dismiss();
                    finishWithResult(intent);
                }));
            }
            // Back press on this non-cancelable sheet closes it and finishes without setting a
            // result.
            bs.setOnBackPressedAction( () -> {
                bs.dismiss();
                finish();
            });
            dismissProgressDialog();
            bs.setExpandOnShow(true);
            bs.show();

        } else {

            // The check runs for the front side (the third argument is true) with the stored face,
            // and the sheet is built and shown only in its callback.
            legacyCheckScanIDDetections.execute(new LegacyCheckScanIDDetections.Params(face, bitmap, true), checkResult -> {
                if(checkResult) {
                    bs.addItem(new LydiaDialogItem.Image(croppedBitmap, false));
                    bs.addItem(new LydiaDialogItem.Title(R.string.complete_profile_pop_up_id_recto_retry_title));
                    bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_ok_verso, true).setClickListener(v -> {
                        recto = false;
                        attempts = 0;
                        resetScanState();
                        bs.dismiss();
                    }));
                    if(showOriginalFirst) {
                        bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_verso_passport).setClickListener(v -> {
                            Intent intent = new Intent().putExtra(app.strings.O.a(24711), "pass");
                            finishWithResult(intent);
                        }));
                    }
                    // Retry stays on the front side and re-arms capture.
                    bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_retry).setClickListener(v -> {
                        recto = true;
                        resetScanState();
                        bs.dismiss();
                    }));
                } else {
                    bs.addItem(new LydiaDialogItem.Image(croppedBitmap, true));
                    bs.addItem(new LydiaDialogItem.Title(R.string.complete_profile_pop_up_id_recto_retry_title));
                    bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_error_retry, true).setClickListener(v -> {
                        recto = true;
                        resetScanState();
                        bs.dismiss();
                    }));
                    bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_error_force).setClickListener(v -> {
                        // Forcing reopens the sheet with isAlreadyRecto true, which skips the
                        // check and offers moving on.
                        bs.dismiss();
                        showResultSheet(showOriginalFirst, true, bitmap);
                    }));

                }
                bs.setOnBackPressedAction( () -> {
                    bs.dismiss();
                    finish();
                });
                dismissProgressDialog();
                bs.setExpandOnShow(true);
                bs.show();
            });
        }
    }

    public final void checkVerso(Bitmap source) {
        // The check uses the current recto value, which is false when this is reached from the
        // back capture paths.
        legacyCheckScanIDDetections.execute(new LegacyCheckScanIDDetections.Params(face, source, recto), checkResult -> showVersoSheet(source, checkResult));
    }

    private void showVersoSheet(Bitmap bitmap, Boolean checkResult) {
        Bitmap croppedBitmap = cropBitmap(bitmap);
        LydiaBottomSheet bs = LydiaBottomSheet.create(this);
        bs.setCancelable(false);
        // The image flag is the negated result, the same convention as the front sheet: false
        // after a passed check, true after a failed one.
        bs.addItem(new LydiaDialogItem.Image(croppedBitmap, !checkResult));
        bs.addItem(new LydiaDialogItem.Title(R.string.complete_profile_pop_up_id_verso_retry_title));
        if(checkResult) {
            bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_verso_confirm, true).setClickListener(v -> {
                bs.dismiss();
                // A passed check finishes with RESULT_OK and no data; forcing after a failed check
                // does the same.
                finishWithResult(null);
            }));
            bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_verso_retry).setClickListener(v -> {
                recto = false;
                attempts = 0;
                resetScanState();
                bs.dismiss();
            }));
        } else {
            bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_verso_retry, true).setClickListener(v -> {
                recto = false;
                attempts = 0;
                resetScanState();
                bs.dismiss();
            }));
            bs.addItem(new LydiaDialogItem.Button(R.string.complete_profile_pop_up_id_error_force).setClickListener(v -> {
                bs.dismiss();
                finishWithResult(null);
            }));
        }

        bs.setOnBackPressedAction( () -> {
            bs.dismiss();
            finish();
        });
        dismissProgressDialog();
        bs.setExpandOnShow(true);
        bs.show();

    }

    public final void resetScanState() {
        // Starts a new scan round for the current side: it arms capture, clears readiness, shows
        // the dimmed button and queues the five-second enable message.
        pictureRequested = true;
        textReady = false;
        faceReady = false;
        typeReady = false;
        enableFabHandler.sendEmptyMessageDelayed(0, 5000);
        findViewById(com.jalbenex.monolith.R.id.fab).setVisibility(View.VISIBLE);
        findViewById(com.jalbenex.monolith.R.id.fab).setAlpha(0.5f);
        OverlayScanHoleView overlay = findViewById(com.jalbenex.monolith.R.id.overlay);
        overlay.setHelpText(getString(recto ? com.jalbenex.core.R.string.complete_profile_scan_recto_desc : R.string.complete_profile_scan_verso_desc));
    }

    /**
     * Runs after every handler update but acts only when face, text and type are all ready.
     */
    public void onReadyToCapture(String type) {
        if(type != null) {
            this.type = type;
        }
        Logger.i(faceReady + ", " + textReady + ", " + typeReady);
        if(faceReady && textReady && typeReady) {
            findViewById(com.jalbenex.monolith.R.id.fab).setAlpha(0.5f);
            // The pending enable message is removed so the button is not re-enabled while the
            // automatic capture runs.
            enableFabHandler.removeMessages(0);
            OverlayScanHoleView overlay = findViewById(com.jalbenex.monolith.R.id.overlay);
            overlay.setHelpText(this.type + " " + getString(R.string.id_scan_detected) + "\n( " + country + " )");
            if (pictureRequested) {
                pictureRequested = false;
                cameraSource.takePicture(null, bytes -> saveRecto(bytes));
                // recto flips right after the request, before the image arrives, so trackers and
                // OCR switch to back-side behaviour at once.
                recto = false;
            }
        }
    }

    /**
     * Writes the front JPEG, decodes the file the task returns and asks for a face crop. On
     * success the crop is saved and on failure the flow continues without it; both paths end in
     * handleCapturedBitmap.
     */
    private void saveRecto(byte[] bytes) {
        try {
            FileOutputStream fos;
            fos = openFileOutput("recto.jpg", Context.MODE_PRIVATE);
            fos.write(bytes);
            fos.close();

            new BaseActivity.ApplyCorrectOrientationTaskWithFile(file ->
            {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                getDetectedFace.execute(new GetDetectedFace.Params(face, bitmap), faceCrop ->
                                onFaceCropped(bitmap, faceCrop),
                        () -> {
                            fallbackCapture(bitmap);
                        });
            }, this::showProgressDialog).execute(getFileStreamPath("recto.jpg"));


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the back JPEG and passes the decoded image to checkVerso.
     */
    private void saveVerso(byte[] bytes) {
        try {
            FileOutputStream fos;
            fos = openFileOutput("verso.jpg", Context.MODE_PRIVATE);
            fos.write(bytes);
            fos.close();

            new BaseActivity.ApplyCorrectOrientationTaskWithFile(file ->
            {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                checkVerso(bitmap);
            }, this::showProgressDialog).execute(getFileStreamPath("verso.jpg"));


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onRetryTimeout() {
        // Counting runs only when attempts is 0 or more; at -1 every message is ignored. For
        // example, after a sheet sets 0, three timeouts give 1, 2 and 3, and the third one
        // captures.
        if(attempts >= 0) {
            attempts++;
        }

        if(attempts >= 3) {
            enableFabHandler.removeMessages(0);
            // Returning to -1 stops further timeouts from counting until a sheet button sets 0
            // again.
            attempts = -1;
            if(pictureRequested) {
                pictureRequested = false;
                cameraSource.takePicture(null, bytes -> saveVerso(bytes));
            }
        }
    }

    /**
     * These static accessors take the activity explicitly. The inner tracker, factory and
     * processor use some of them to read and write activity state.
     */
    public static void setFace(CompleteProfileIDScanActivity completeProfileIDScanActivity, Face face) {
        completeProfileIDScanActivity.face = face;
    }

    public static GraphicOverlay getGraphicOverlay(CompleteProfileIDScanActivity completeProfileIDScanActivity) {
        return completeProfileIDScanActivity.graphicOverlay;
    }

    public static RectF getCropRect(CompleteProfileIDScanActivity completeProfileIDScanActivity) {
        return completeProfileIDScanActivity.cropRect;
    }

    public static boolean isRecto(CompleteProfileIDScanActivity completeProfileIDScanActivity) {
        return completeProfileIDScanActivity.recto;
    }

    public static void setType(CompleteProfileIDScanActivity completeProfileIDScanActivity, String type) {
        completeProfileIDScanActivity.type = type;
    }

    public static String getType(CompleteProfileIDScanActivity completeProfileIDScanActivity) {
        return completeProfileIDScanActivity.type;
    }

    public static void forwardDetectedText(CompleteProfileIDScanActivity completeProfileIDScanActivity, String string) {
        completeProfileIDScanActivity.processDetectedText(string);
    }

    public static void forwardTextLength(CompleteProfileIDScanActivity completeProfileIDScanActivity, int length) {
        completeProfileIDScanActivity.scheduleRetry(length);
    }

    public static void setFabEnabled(CompleteProfileIDScanActivity completeProfileIDScanActivity, boolean b) {
        completeProfileIDScanActivity.fabEnabled = b;
    }

    public static void setCountry(CompleteProfileIDScanActivity completeProfileIDScanActivity, String string) {
        completeProfileIDScanActivity.country = string;
    }

    public static void setTextReady(CompleteProfileIDScanActivity completeProfileIDScanActivity, boolean b) {
        completeProfileIDScanActivity.textReady = b;
    }

    public static void setFaceReady(CompleteProfileIDScanActivity completeProfileIDScanActivity, boolean b) {
        completeProfileIDScanActivity.faceReady = b;
    }

    public static void setTypeReady(CompleteProfileIDScanActivity completeProfileIDScanActivity, boolean b) {
        completeProfileIDScanActivity.typeReady = b;
    }
}
