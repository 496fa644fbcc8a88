/*
 * Wraps the legacy camera API behind a start and stop lifecycle. start opens and configures the
 * camera, attaches the preview and creates a single-thread worker; stop tears these down; release
 * also waits briefly for the worker and frees the detector. Preview frames flow from
 * onPreviewFrame, under lock, to detectFrame on the worker, which feeds the detector and returns
 * the buffer to the camera. Every path that touches camera or the frame flags holds lock.
 * Callbacks compare the camera they came from with camera, so work from a stopped camera is
 * dropped.
 */
package com.jalbenex.core.platform.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Drives a camera (legacy {@link Camera} API): shows its preview on a surface, hands the preview
 * frames to a {@link Detector} and takes pictures.
 *
 * <p>Frames are passed to the detector on one worker thread. While the detector is still busy
 * with a frame, newer frames are dropped, so the detector always works on a recent image.
 *
 * <p>The preview size, frame rate, flash and focus modes are requests: the closest values the
 * camera supports are used, and unsupported flash or focus modes are left at the camera default.
 */
public class CameraSource {
  /**
   * Guards the camera and the frame state; the preview callback and the worker both use it.
   */
  public final Object lock = new Object();

  /**
   * Used only to reach the window manager when reading the screen rotation.
   */
  public final Context context;
  /**
   * Fed by detectFrame on the worker thread, never on the preview thread. It is released only in
   * release.
   */
  public final Detector<?> detector;

  // Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1)
  public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
  public int requestedPreviewWidth = 1024;
  public int requestedPreviewHeight = 768;
  /**
   * Converted to the camera's thousandths-of-fps units in closestFpsRange, so 30 becomes 30000.
   */
  public float requestedFps = 30f;
  // Null keeps the camera default.
  public String flashMode;
  /**
   * Both modes are applied in configure only when the camera lists them as supported. An
   * unsupported value is ignored without error.
   */
  public String focusMode;
  /**
   * Without Google Play services the detector cannot run, so frames are not sent to it; the
   * preview and pictures still work.
   */
  public boolean googleServiceAvailable = true;

  /**
   * Non-null only between a successful start and the next stop; a failed start resets it.
   * Callbacks compare against it to ignore a camera that has been stopped.
   */
  public Camera camera;
  /**
   * Set in configure from the size the camera actually applied. It stays set after stop.
   */
  public Size previewSize;
  /**
   * Rotation of the camera image relative to the screen, in Frame.ROTATION_* units (quarter
   * turns).
   */
  public int frameRotation;
  /**
   * Created on each start and shut down by stop. While it is null, frames are not queued.
   */
  public ExecutorService frameExecutor;
  // True while the worker holds a frame; frames arriving meanwhile go straight back to the camera.
  public boolean frameBusy;
  /**
   * Incremented for each frame handed to the detector and never reset, so ids keep rising across
   * restarts. Dropped frames use no id.
   */
  public int frameId;
  /**
   * elapsedRealtime at the last start. Frame timestamps are measured from it, so they restart near
   * 0 ms after each start.
   */
  public long startMillis;

  public CameraSource(Context context, Detector<?> detector) {
    this.context = context;
    this.detector = detector;
  }

  /**
   * Builds a {@link CameraSource}; every setter is optional.
   */
  public static class Builder {
    /**
     * The same instance the setters change. build returns it without copying, so setters called
     * after build still change the built source.
     */
    public final CameraSource cameraSource;

    public Builder(Context context, Detector<?> detector) {
      cameraSource = new CameraSource(context, detector);
    }

    /**
     * Compared with CameraInfo.facing in findCameraId. A value that no camera reports makes start
     * throw.
     */
    public Builder setFacing(int facing) {
      cameraSource.facing = facing;
      return this;
    }

    /**
     * Only a request: configure picks the supported size with the smallest summed width and height
     * difference.
     */
    public Builder setRequestedPreviewSize(int width, int height) {
      cameraSource.requestedPreviewWidth = width;
      cameraSource.requestedPreviewHeight = height;
      return this;
    }

    public Builder setRequestedFps(float fps) {
      cameraSource.requestedFps = fps;
      return this;
    }

    /**
     * One of the Camera.Parameters.FLASH_MODE_* values, or null for the camera default.
     */
    public Builder setFlashMode(String flashMode) {
      cameraSource.flashMode = flashMode;
      return this;
    }

    /**
     * One of the Camera.Parameters.FOCUS_MODE_* values, or null for the camera default.
     */
    public Builder setFocusMode(String focusMode) {
      cameraSource.focusMode = focusMode;
      return this;
    }

    /**
     * False makes onPreviewFrame return every buffer unused.
     */
    public Builder setGoogleServiceAvailable(boolean googleServiceAvailable) {
      cameraSource.googleServiceAvailable = googleServiceAvailable;
      return this;
    }

    public CameraSource build() {
      return cameraSource;
    }
  }

  /**
   * Called when the picture is taken, before the image data arrives.
   */
  public interface ShutterCallback {
    void onShutter();
  }

  /**
   * Receives the JPEG data of a picture.
   */
  public interface PictureCallback {
    /**
     * Called on the camera callback thread, before the preview is restarted.
     */
    void onPictureTaken(byte[] data);
  }

  /**
   * Opens the camera and starts its preview on the given surface. Does nothing if already
   * started. Must be called on a thread with a looper (the main thread): the camera callbacks,
   * including the picture callback, arrive on it.
   *
   * @throws IOException if no camera has the requested facing, or it cannot be opened or cannot
   *                     show its preview on the surface
   */
  public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
    synchronized (lock) {
      // A second start while running keeps the current camera and ignores the new surface holder.
      if (camera != null) {
        return this;
      }

      // Takes the first camera whose facing matches.
      int cameraId = findCameraId(facing);
      if (cameraId == -1) {
        throw new IOException("No camera with facing " + facing);
      }

      Camera opened;
      try {
        // Camera.open reports failure, such as a camera already in use, with a RuntimeException.
        // Wrapping it keeps IOException as the only failure callers see.
        opened = Camera.open(cameraId);
      }
      catch (RuntimeException e) {
        throw new IOException("Could not open camera " + cameraId, e);
      }

      try {
        // configure runs before camera is assigned, so a camera that fails setup is never visible
        // to callbacks or to stop.
        configure(opened, cameraId);
        opened.setPreviewDisplay(surfaceHolder);
        camera = opened;
        // A fresh executor on each start, since stop shuts the previous one down.
        frameExecutor = Executors.newSingleThreadExecutor();
        // Cleared in case a worker from the previous run had not yet reset it.
        frameBusy = false;
        startMillis = SystemClock.elapsedRealtime();
        // Frames arrive only while the buffers added in configure are queued with the camera.
        startPreviewLocked();
      }
      catch (IOException | RuntimeException e) {
        // Undoes the partial start, so the source stays stopped and start can be retried.
        camera = null;
        opened.release();
        if (frameExecutor != null) {
          frameExecutor.shutdown();
          frameExecutor = null;
        }
        // Runtime failures such as a rejected parameter set are wrapped, so callers only handle
        // IOException.
        throw e instanceof IOException ? (IOException) e : new IOException(e);
      }
    }
    return this;
  }

  /**
   * Stops the preview and frees the camera, so another app can use it. The source can be started
   * again later.
   */
  public void stop() {
    synchronized (lock) {
      // The executor goes first. Once it is null, onPreviewFrame returns buffers instead of
      // queueing frames. shutdown does not wait, so a frame may still be in the detector after
      // stop returns.
      if (frameExecutor != null) {
        frameExecutor.shutdown();
        frameExecutor = null;
      }
      if (camera != null) {
        // Stopping the preview and removing the callback before release means no more frames are
        // delivered for this camera.
        camera.stopPreview();
        camera.setPreviewCallbackWithBuffer(null);
        try {
          camera.setPreviewDisplay(null);
        }
        catch (IOException e) {
          // The camera is released just below; a surface left attached does not matter then.
        }
        camera.release();
        // From here on, detectFrame and onPictureTaken see camera != from and leave the released
        // camera alone.
        camera = null;
      }
    }
  }

  /**
   * Stops the camera and releases the detector; the source cannot be used afterwards.
   */
  public void release() {
    ExecutorService executor;
    synchronized (lock) {
      // Captured before stop nulls the field, so the executor can still be awaited.
      executor = frameExecutor;
    }
    stop();
    // Waits for a frame still in the detector, outside the lock the worker needs to finish.
    if (executor != null) {
      try {
        // Waits up to one second for the worker to finish.
        executor.awaitTermination(1, TimeUnit.SECONDS);
      }
      catch (InterruptedException e) {
        // Restores the interrupt flag so callers can still see it. The detector is released either
        // way.
        Thread.currentThread().interrupt();
      }
    }
    detector.release();
  }

  /**
   * Takes a picture; does nothing when the camera is not started. The preview resumes once the
   * picture data has been delivered.
   *
   * @param shutter called at the shutter moment, may be null
   * @param jpeg    receives the JPEG bytes, on the thread that started the camera
   */
  public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
    synchronized (lock) {
      if (camera == null) {
        return;
      }
      // Adapts the optional callback to the camera's own type; null means no shutter notification.
      Camera.ShutterCallback cameraShutter = null;
      if (shutter != null) {
        cameraShutter = shutter::onShutter;
      }
      // The raw callback is null, so only JPEG data is delivered. The taken camera is passed along
      // so onPictureTaken can tell whether the camera was replaced meanwhile.
      camera.takePicture(cameraShutter, null, (data, taken) -> onPictureTaken(taken, data, jpeg));
    }
  }

  /**
   * The preview size the camera uses, or null before the first start.
   */
  public Size getPreviewSize() {
    return previewSize;
  }

  /**
   * Returns the facing that was requested through the builder, not a value read from the camera.
   */
  public int getCameraFacing() {
    return facing;
  }

  /**
   * jpeg runs without holding lock. If it calls stop, the check below sees that camera has
   * changed, and the preview is not restarted.
   */
  public void onPictureTaken(Camera taken, byte[] data, PictureCallback jpeg) {
    if (jpeg != null) {
      jpeg.onPictureTaken(data);
    }
    synchronized (lock) {
      // Taking a picture stops the preview; restart it unless the camera was stopped meanwhile.
      if (camera == taken) {
        startPreviewLocked();
      }
    }
  }

  /**
   * Expects lock to be held and camera to be set; start and onPictureTaken both call it inside
   * synchronized (lock). The method reference is bound to this source, so frames from any camera
   * reach onPreviewFrame, which filters them.
   */
  public void startPreviewLocked() {
    camera.setPreviewCallbackWithBuffer(this::onPreviewFrame);
    camera.startPreview();
  }

  /**
   * Returns the lowest id whose facing matches, or -1 when none does, including on a device
   * without cameras.
   */
  public static int findCameraId(int facing) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
      Camera.getCameraInfo(id, info);
      if (info.facing == facing) {
        return id;
      }
    }
    return -1;
  }

  /**
   * Applies the sizes, frame rate, modes and orientation, and gives the camera its frame buffers.
   */
  public void configure(Camera opened, int cameraId) {
    // All changes go into this parameter object and reach the camera in one setParameters call
    // below.
    Camera.Parameters parameters = opened.getParameters();

    // Null only when the camera reports no preview sizes; then neither the preview size nor the
    // picture size is changed.
    Camera.Size preview = closestSize(parameters.getSupportedPreviewSizes(),
        requestedPreviewWidth, requestedPreviewHeight);
    if (preview != null) {
      parameters.setPreviewSize(preview.width, preview.height);
      // Matched to the chosen preview size, not the requested one, so pictures keep roughly the
      // preview's shape.
      Camera.Size picture = closestSize(parameters.getSupportedPictureSizes(),
          preview.width, preview.height);
      if (picture != null) {
        parameters.setPictureSize(picture.width, picture.height);
      }
    }

    // For a 30 fps request, range [15000,30000] scores 15000 and range [30000,30000] scores 0, so
    // the latter is chosen.
    int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange(), requestedFps);
    if (fpsRange != null) {
      parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
          fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
    }

    // NV21 matches both the buffer size formula below and the format given to each Frame in
    // onPreviewFrame.
    parameters.setPreviewFormat(ImageFormat.NV21);

    // getSupportedFlashModes can return null, for example on a camera without a flash, hence the
    // null check before contains.
    if (flashMode != null && parameters.getSupportedFlashModes() != null
        && parameters.getSupportedFlashModes().contains(flashMode)) {
      parameters.setFlashMode(flashMode);
    }
    if (focusMode != null && parameters.getSupportedFocusModes() != null
        && parameters.getSupportedFocusModes().contains(focusMode)) {
      parameters.setFocusMode(focusMode);
    }

    // Angle the camera image must turn clockwise to appear upright on the screen.
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    int screenDegrees = screenRotationDegrees();
    int imageDegrees;
    int displayDegrees;
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // Front camera with orientation 270 and the screen at 90: image (270+90)%360 = 0, and
      // display 0.
      imageDegrees = (info.orientation + screenDegrees) % 360;
      // The front preview is mirrored, so the display turns the other way.
      displayDegrees = (360 - imageDegrees) % 360;
    }
    else {
      // Back camera with orientation 90 and the screen at 270: (90-270+360)%360 = 180 for both
      // image and display, so frameRotation becomes 2.
      imageDegrees = (info.orientation - screenDegrees + 360) % 360;
      displayDegrees = imageDegrees;
    }
    // Written to the JPEG as its orientation, so saved pictures can be turned upright.
    parameters.setRotation(imageDegrees);
    opened.setDisplayOrientation(displayDegrees);
    // Exact when info.orientation is a multiple of 90, so 270 becomes 3.
    frameRotation = imageDegrees / 90;

    // A rejected parameter set throws a RuntimeException here, which start turns into an
    // IOException.
    opened.setParameters(parameters);

    // Read back: the camera may have adjusted the request.
    Camera.Size used = opened.getParameters().getPreviewSize();
    // Sizes the buffers and describes every Frame; onPreviewFrame assumes the camera keeps this
    // size.
    previewSize = new Size(used.width, used.height);

    // Three buffers let the camera fill one while the worker reads another.
    int bufferSize = used.width * used.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
    for (int i = 0; i < 3; i++) {
      // Callback buffers are used up one per frame and must be given back with addCallbackBuffer.
      // While all three are held, the camera skips frames until one returns.
      opened.addCallbackBuffer(new byte[bufferSize]);
    }
  }

  /**
   * Read only in configure, so a later screen rotation takes effect on the next start. A missing
   * window manager counts as 0.
   */
  public int screenRotationDegrees() {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if (windowManager == null) {
      return 0;
    }
    switch (windowManager.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
      default:
        return 0;
    }
  }

  /**
   * The size nearest the requested one, by the sum of the width and height differences.
   */
  public static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
    // An empty list also gives null, since best is never set.
    if (sizes == null) {
      return null;
    }
    Camera.Size best = null;
    int bestDiff = Integer.MAX_VALUE;
    for (Camera.Size size : sizes) {
      int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
      // Requesting 1024x768: 1280x720 scores 304, 960x720 scores 112 and 1024x576 scores 192, so
      // 960x720 wins. Because the test is strict, equal scores keep the earlier size.
      if (diff < bestDiff) {
        best = size;
        bestDiff = diff;
      }
    }
    return best;
  }

  /**
   * The supported range (in frames per 1000 seconds) whose ends are nearest the requested rate.
   */
  public static int[] closestFpsRange(List<int[]> ranges, float fps) {
    if (ranges == null) {
      return null;
    }
    // The cast truncates, so 29.97 becomes 29970.
    int wanted = (int) (fps * 1000f);
    int[] best = null;
    int bestDiff = Integer.MAX_VALUE;
    for (int[] range : ranges) {
      int diff = Math.abs(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] - wanted)
          + Math.abs(range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - wanted);
      // The test is strict, so on equal scores the first range listed wins. An empty list gives
      // null.
      if (diff < bestDiff) {
        best = range;
        bestDiff = diff;
      }
    }
    return best;
  }

  /**
   * Preview callback, on the thread that started the camera. Hands the frame to the worker when
   * it is free, otherwise returns the buffer to the camera at once.
   */
  public void onPreviewFrame(byte[] data, Camera from) {
    synchronized (lock) {
      // A frame from a camera that is no longer current is ignored and its buffer is not returned,
      // since that camera has been stopped or released.
      if (camera != from) {
        return;
      }
      // A dropped frame hands its buffer straight back, so the camera keeps filling it.
      if (!googleServiceAvailable || frameBusy || frameExecutor == null) {
        from.addCallbackBuffer(data);
        return;
      }
      // Set under lock before queueing, so at most one frame is in the worker at a time.
      frameBusy = true;
      // ByteBuffer.wrap shares the camera's array rather than copying it. The buffer must
      // therefore not go back to the camera until the detector is done, and detectFrame returns it
      // then.
      Frame frame = new Frame.Builder()
          .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(),
              ImageFormat.NV21)
          .setId(frameId++)
          .setTimestampMillis(SystemClock.elapsedRealtime() - startMillis)
          .setRotation(frameRotation)
          .build();
      // The buffer and the camera are captured, so the worker returns the buffer to the camera it
      // came from.
      frameExecutor.execute(() -> detectFrame(frame, data, from));
    }
  }

  /**
   * Worker side: runs the detector, then gives the buffer back to the camera if it is still the
   * one in use.
   */
  public void detectFrame(Frame frame, byte[] data, Camera from) {
    try {
      // Runs outside lock, so preview callbacks keep arriving, and are dropped, while detection
      // takes its time.
      detector.receiveFrame(frame);
    }
    finally {
      synchronized (lock) {
        // In finally, so an exception from the detector still frees the worker. Otherwise
        // frameBusy would stay true and every later frame would be dropped.
        frameBusy = false;
        // After stop or a restart, camera differs from from, so the buffer is not handed to a
        // released camera.
        if (camera == from) {
          from.addCallbackBuffer(data);
        }
      }
    }
  }
}
