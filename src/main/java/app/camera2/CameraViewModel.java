/*
 * Backs a camera screen. It gets the shared shutter-sound player, builds the controller, image
 * pipeline and save queue, and publishes UI state as mutable StateFlows paired with read-only
 * views. At construction, preferences seed the overlay toggles and the chosen film preset, and the
 * preset is checked against the billing tier. capturePhoto drives a still capture straight through
 * the session, capture and surface managers held by the controller's Camera2 manager.
 * toggleZoomMode swaps between a physical-lens mode and a logical-zoom mode, rebuilding the zoom
 * options and possibly reopening the camera, while b() closes the save queue's channel,
 * unregisters the sensor listener and releases the Camera2 manager.
 */
package app.camera2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.util.Range;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.camera.Camera2SurfaceManager;
import app.color.FilmPreset;
import app.color.FilmPreviewView;
import app.color.FilterRegistry;
import app.imaging.ImageProcessor;
import app.photo.PhotoPipeline;
import app.preload.ShutterSoundPlayer;
import prefs.FilmPanoSettings;
import prefs.GrainIntensityPrefs;
import app.settings.SettingsFactory;
import session.SessionState;
import billing.BillingViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Most mutable flows below are paired with a read-only view from FlowKt.asStateFlow over the same
 * object, so a setValue on the mutable one shows up at once in its view.
 */
public final class CameraViewModel extends androidx.lifecycle.a_2 {
    // Preset zoom ratios offered when they fall inside the camera's zoom range
    public static final List<Float> ZOOM_STEPS = kotlin.collections.CollectionsKt.listOf(new Float[]{1.0F, 1.5F, 2.0F});
    /**
     * toggleZoomMode reopens a different logical camera only when this is non-null.
     */
    public Context appContext;
    /**
     * b() unregisters sensorListener from this only when it is non-null.
     */
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public Sensor rotationSensor;
    public FilmPreviewView cameraSession;
    /**
     * Accelerometer vector as (x, y, z); capturePhoto derives portrait and upside-down from it,
     * and a null array yields an orientation that is neither.
     */
    public float[] accelerometerReading;
    /**
     * updateTiltFromSensors needs both this and geomagneticValues to be non-null and returns
     * without change otherwise.
     */
    public float[] gravityValues;
    public float[] geomagneticValues;
    public final BillingViewModel proFeatureViewModel;
    /**
     * Starts as PHYSICAL_CAMERA; toggleZoomMode is the only method here that writes it.
     */
    public final MutableStateFlow<Object> cameraMode;
    public final StateFlow<Object> cameraModeFlow;
    /**
     * Holds the lens id that was active when logical zoom was entered; a non-null value makes the
     * switch back call controller.switchCamera.
     */
    public final MutableStateFlow<Object> physicalCameraId;
    public final FilmPanoSettings preferences;
    public final ShutterSoundPlayer soundManager;
    public final GrainIntensityPrefs cameraRepository;
    public final CameraController cameraController;
    public final ImageProcessor imageProcessor;
    public final PhotoPipeline photoPipeline;
    /**
     * Built field by field in the constructor; its tasks channel is closed in b().
     */
    public final PhotoSaveQueue photoSaveQueue;
    public final MutableStateFlow<Object> showLevel;
    public final MutableStateFlow<Object> showFrameGuides;
    public final MutableStateFlow<Object> showGridlines;
    public final MutableStateFlow<Object> showBorder;
    public final MutableStateFlow<Object> overlaySetting;
    public final StateFlow<Object> gridlinesFlow;
    public final StateFlow<Object> frameGuidesFlow;
    public final StateFlow<Object> levelFlow;
    public final StateFlow<Object> borderFlow;
    public final StateFlow<Object> overlaySettingFlow;
    public final MutableStateFlow<Object> isBusy;
    public final StateFlow<Object> isBusyFlow;
    public final MutableStateFlow<Object> isoValue;
    public final StateFlow<Object> isoFlow;
    /**
     * Holds (roll + 90, -pitch) in degrees as written by updateTiltFromSensors, starting at (0,
     * 0).
     */
    public final MutableStateFlow<Object> tiltAngles;
    public final StateFlow<Object> tiltAnglesFlow;
    /**
     * Starts OFF; capturePhoto sets CAPTURING and puts it back to OFF on each not-ready exit.
     */
    public final MutableStateFlow<Object> captureState;
    public final StateFlow<Object> captureStateFlow;
    public final StateFlow<Object> hdrFlow;
    public final StateFlow<Object> pendingSaveCountFlow;
    public final StateFlow<Object> focusStateFlow;
    public final MutableStateFlow<Object> selectedCamera;
    public final StateFlow<Object> selectedCameraFlow;
    /**
     * Empty until toggleZoomMode fills it: sorted and distinct in logical mode, distinct in
     * ZOOM_STEPS order in physical mode.
     */
    public final MutableStateFlow<Object> zoomLevelOptions;
    public final MutableStateFlow<Object> zoomRatio;
    public final StateFlow<Object> zoomRatioFlow;
    public final MutableStateFlow<Object> exposureOptions;
    public final StateFlow<Object> exposureOptionsFlow;
    /**
     * Exposure time in nanoseconds, or null for auto; setShutterSpeed maps 0 to null.
     */
    public final MutableStateFlow<Object> shutterSpeed;
    public final StateFlow<Object> shutterSpeedFlow;
    /**
     * Cleared to null whenever setShutterSpeed runs.
     */
    public final MutableStateFlow<Object> manualExposureOverride;
    public final StateFlow<Object> manualExposureOverrideFlow;
    public final MutableStateFlow<Object> exposureIndex;
    public final StateFlow<Object> exposureIndexFlow;
    public final StateFlow<Object> exposureStepsFlow;
    public final FilterRegistry presets;
    public final MutableStateFlow<Object> gridOptions;
    public final StateFlow<Object> gridOptionsFlow;
    public final MutableStateFlow<Object> selectedPreset;
    public final StateFlow<Object> selectedPresetFlow;
    public final StateFlow<Object> cameraStateFlow;
    public final StateFlow<Object> activeCameraFlow;
    public final StateFlow<Object> availableCamerasFlow;
    /**
     * Built with this view model and unregistered in b().
     */
    public final OrientationSensorListener sensorListener;

    /**
     * The order of steps matters: preferences are fetched before the overlay flows that read them,
     * photoPipeline is built before the save queue that takes it, and the stored-preset lookup
     * runs only after selectedPreset exists.
     */
    public CameraViewModel(BillingViewModel billingViewModel, Application application) {
        super(application);
        Integer zero = 0;
        this.proFeatureViewModel = billingViewModel;
        this.cameraMode = StateFlowKt.MutableStateFlow(CameraMode.PHYSICAL_CAMERA);
        this.cameraModeFlow = FlowKt.asStateFlow(this.cameraMode);
        this.physicalCameraId = StateFlowKt.MutableStateFlow(null);
        this.preferences = FilmPanoSettings.lock.getInstance(application);
        SessionState soundLock = ShutterSoundPlayer.lock;
        ShutterSoundPlayer soundPlayer = ShutterSoundPlayer.instance;
        // Double-checked creation of the shared player: the unlocked read skips the monitor once
        // an instance exists, and the second read inside the lock stops two callers from each
        // creating one.
        if (soundPlayer == null) {
            synchronized (soundLock) {
                soundPlayer = ShutterSoundPlayer.instance;
                if (soundPlayer == null) {
                    Context applicationContext = application.getApplicationContext();
                    soundPlayer = new ShutterSoundPlayer(applicationContext);
                    ShutterSoundPlayer.instance = soundPlayer;
                }
            }
        }
        this.soundManager = soundPlayer;
        this.cameraRepository = GrainIntensityPrefs.lock.getInstance(application);
        this.cameraController = new CameraController();
        // The processor gets the billing view model, and photoPipeline wraps that same processor
        // instance.
        this.imageProcessor = new ImageProcessor(billingViewModel);
        this.photoPipeline = new PhotoPipeline(this.imageProcessor);
        Application app = d();
        B3.w_2 scope = androidx.lifecycle.N_2.i(this);
        // The queue's pipeline, application, scope, tasks and counter are all assigned before
        // ControllerStartCoroutine is given the queue.
        PhotoSaveQueue queue = new PhotoSaveQueue();
        queue.pipeline = this.photoPipeline;
        queue.application = app;
        queue.scope = scope;
        queue.tasks = D3.i_2.a(Integer.MAX_VALUE, 0, 6);
        // Starts at 0; pendingSaveCountFlow further down is this counter's read-only view.
        MutableStateFlow<Object> pendingCount = StateFlowKt.MutableStateFlow(0);
        queue.pendingCount = pendingCount;
        queue.pendingCountFlow = FlowKt.asStateFlow(pendingCount);
        B3.y_2.p(scope, B3.E_2.b, new ControllerStartCoroutine(queue, null), 2);
        this.photoSaveQueue = queue;
        // Overlay toggles take their start values from shared preferences with these defaults:
        // level, gridlines and border off, frame guides on.
        this.showLevel = StateFlowKt.MutableStateFlow(this.preferences.prefs.getBoolean("show_level", false));
        this.showFrameGuides = StateFlowKt.MutableStateFlow(this.preferences.prefs.getBoolean("show_frame_guides", true));
        this.showGridlines = StateFlowKt.MutableStateFlow(this.preferences.prefs.getBoolean("show_gridlines", false));
        this.showBorder = StateFlowKt.MutableStateFlow(this.preferences.prefs.getBoolean("show_border", false));
        // Unlike the other toggles, this one reads through the settings object's own accessor
        // rather than a raw preference key.
        this.overlaySetting = StateFlowKt.MutableStateFlow(this.preferences.isFullSensorRatioEnabled());
        this.gridlinesFlow = FlowKt.asStateFlow(this.showGridlines);
        this.frameGuidesFlow = FlowKt.asStateFlow(this.showFrameGuides);
        this.levelFlow = FlowKt.asStateFlow(this.showLevel);
        this.borderFlow = FlowKt.asStateFlow(this.showBorder);
        this.overlaySettingFlow = FlowKt.asStateFlow(this.overlaySetting);
        Boolean no = Boolean.FALSE;
        this.isBusy = StateFlowKt.MutableStateFlow(no);
        this.isBusyFlow = FlowKt.asStateFlow(this.isBusy);
        // ISO starts at 100 until something writes isoValue.
        this.isoValue = StateFlowKt.MutableStateFlow(100.0F);
        this.isoFlow = FlowKt.asStateFlow(this.isoValue);
        this.tiltAngles = StateFlowKt.MutableStateFlow(new DeviceRotation(0.0F, 0.0F));
        this.tiltAnglesFlow = FlowKt.asStateFlow(this.tiltAngles);
        StateFlowKt.MutableStateFlow(no);
        this.captureState = StateFlowKt.MutableStateFlow(CaptureState.OFF);
        this.captureStateFlow = FlowKt.asStateFlow(this.captureState);
        MutableStateFlow<Object> hdrEnabled = StateFlowKt.MutableStateFlow(no);
        this.hdrFlow = FlowKt.asStateFlow(hdrEnabled);
        StateFlowKt.MutableStateFlow(zero);
        // The same flow object the queue holds, so changes to the queue's counter are seen here
        // directly.
        this.pendingSaveCountFlow = (StateFlow<Object>) this.photoSaveQueue.pendingCountFlow;
        // Focus, camera state, active lens and camera list flows are the controller's own objects,
        // taken by reference.
        this.focusStateFlow = this.cameraController.focusState;
        this.selectedCamera = StateFlowKt.MutableStateFlow(null);
        this.selectedCameraFlow = FlowKt.asStateFlow(this.selectedCamera);
        // One empty list seeds the zoom, exposure and grid option flows.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.zoomLevelOptions = StateFlowKt.MutableStateFlow(emptyList);
        this.zoomRatio = StateFlowKt.MutableStateFlow(1.0F);
        this.zoomRatioFlow = FlowKt.asStateFlow(this.zoomRatio);
        this.exposureOptions = StateFlowKt.MutableStateFlow(emptyList);
        this.exposureOptionsFlow = FlowKt.asStateFlow(this.exposureOptions);
        this.shutterSpeed = StateFlowKt.MutableStateFlow(null);
        this.shutterSpeedFlow = FlowKt.asStateFlow(this.shutterSpeed);
        this.manualExposureOverride = StateFlowKt.MutableStateFlow(null);
        this.manualExposureOverrideFlow = FlowKt.asStateFlow(this.manualExposureOverride);
        this.exposureIndex = StateFlowKt.MutableStateFlow(zero);
        this.exposureIndexFlow = FlowKt.asStateFlow(this.exposureIndex);
        // A fixed list of 13 steps running from 9 down to -9, symmetric around 0; its mutable flow
        // is local, so this class never replaces the list after construction.
        MutableStateFlow<Object> exposureSteps = StateFlowKt.MutableStateFlow(kotlin.collections.ArraysKt.asList(new Integer[]{9, 8, 6, 5, 3, 2, zero, -2, -3, -5, -6, -8, -9}));
        this.exposureStepsFlow = FlowKt.asStateFlow(exposureSteps);
        this.presets = FilterRegistry.Companion.getInstance();
        this.gridOptions = StateFlowKt.MutableStateFlow(emptyList);
        this.gridOptionsFlow = FlowKt.asStateFlow(this.gridOptions);
        // The initial value is PORTRA_400 when its tier is unlocked, otherwise FilmPreset.DEFAULT;
        // the stored-preference lookup below then replaces it.
        FilmPreset preferredPreset = FilmPreset.PORTRA_400;
        this.selectedPreset = StateFlowKt.MutableStateFlow(billingViewModel.isTierUnlocked(preferredPreset.tier) ? preferredPreset : FilmPreset.DEFAULT);
        this.selectedPresetFlow = FlowKt.asStateFlow(this.selectedPreset);
        this.cameraStateFlow = this.cameraController.cameraState;
        this.activeCameraFlow = this.cameraController.physicalCamera;
        this.availableCamerasFlow = this.cameraController.availableCameras;
        this.sensorListener = new OrientationSensorListener(this);
        // The stored id defaults to PORTRA_400's id, and a null result also falls back to that id.
        String string = this.preferences.prefs.getString("selected_preset", preferredPreset.id);
        if (string == null) {
            string = preferredPreset.id;
        }
        // Linear search through every stock for the first preset whose id equals the stored one;
        // found ends as null when none matches.
        Iterator iterator = FilterRegistry.allStocks().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((FilmPreset) found).id, string));
        FilmPreset filmPreset = (FilmPreset) found;
        // An unknown id, or a preset whose tier isn't unlocked, ends up as PORTRA_400.
        if (filmPreset != null) {
            if (!this.proFeatureViewModel.isTierUnlocked(filmPreset.tier)) {
                filmPreset = FilmPreset.PORTRA_400;
            }
            if (filmPreset == null) {
                filmPreset = FilmPreset.PORTRA_400;
            }
        } else {
            filmPreset = FilmPreset.PORTRA_400;
        }
        this.selectedPreset.setValue(filmPreset);
        // LensListCoroutine, ZoomRatioCoroutine and ZoomLevelCoroutine each receive this view
        // model and are created last, after every field is assigned.
        B3.y_2.p(androidx.lifecycle.N_2.i(this), null, new LensListCoroutine(this, null), 3);
        B3.y_2.p(androidx.lifecycle.N_2.i(this), null, new ZoomRatioCoroutine(this, null), 3);
        B3.y_2.p(androidx.lifecycle.N_2.i(this), null, new ZoomLevelCoroutine(this, null), 3);
    }

    /**
     * Static and taking the view model as an argument, it turns the latest gravity and
     * magnetometer vectors into tilt angles; SensorManager.getOrientation gives azimuth, pitch and
     * roll in radians, and only pitch and roll are used.
     */
    public static final void updateTiltFromSensors(CameraViewModel cameraViewModel) {
        float[] gravity = cameraViewModel.gravityValues;
        if (gravity == null) {
            return;
        }
        float[] geomagnetic = cameraViewModel.geomagneticValues;
        if (geomagnetic == null) {
            return;
        }
        // getRotationMatrix fills a 3x3 matrix and returns false when the two vectors can't
        // produce one, for example in free fall; tiltAngles then keeps its previous value.
        float[] rotationMatrix = new float[9];
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);
            float degrees = (float) Math.toDegrees(orientation[1]);
            float degrees2 = (float) Math.toDegrees(orientation[2]);
            MutableStateFlow<Object> mutableStateFlow = cameraViewModel.tiltAngles;
            // Roll is shifted by 90 degrees and pitch negated, e.g. roll -90 and pitch 15 degrees
            // give (0, -15).
            DeviceRotation tiltAngles = new DeviceRotation(degrees2 + 90.0f, -degrees);
            mutableStateFlow.setValue(tiltAngles);
        }
    }

    // Prefers logical multi-cameras (LEVEL_3, then FULL, then any), then cameras with a usable zoom range
    public static CameraInfo selectBestLogicalCamera(List cameras) {
        // Each tier keeps list order and returns its first match, so when several cameras qualify
        // the earliest in the list wins; hardwareLevel is compared as a string, "3" for LEVEL_3
        // and "1" for FULL, matching the Camera2 hardware level constants.
        List<CameraInfo> level3Logical = new ArrayList<>();
        for (Object item : cameras) {
            CameraInfo camera = (CameraInfo) item;
            if (camera.supportsLogicalMultiCamera && camera.hardwareLevel.equals("3")) {
                level3Logical.add(camera);
            }
        }
        if (!level3Logical.isEmpty()) {
            Log.d("CameraViewModel", "Found LEVEL_3 logical camera");
            return (CameraInfo) kotlin.collections.CollectionsKt.first(level3Logical);
        }
        List<CameraInfo> fullLogical = new ArrayList<>();
        for (Object item : cameras) {
            CameraInfo camera = (CameraInfo) item;
            if (camera.supportsLogicalMultiCamera && camera.hardwareLevel.equals("1")) {
                fullLogical.add(camera);
            }
        }
        if (!fullLogical.isEmpty()) {
            Log.d("CameraViewModel", "Found FULL logical camera");
            return (CameraInfo) kotlin.collections.CollectionsKt.first(fullLogical);
        }
        CameraInfo firstLogical = null;
        for (Object item : cameras) {
            if (((CameraInfo) item).supportsLogicalMultiCamera) {
                firstLogical = (CameraInfo) item;
                break;
            }
        }
        if (firstLogical != null) {
            Log.d("CameraViewModel", "Found logical camera with hardware level: ".concat(firstLogical.hardwareLevel));
            return firstLogical;
        }
        // A usable zoom range needs its upper end strictly above its lower end, so a range of
        // [1.0, 1.0] counts as no zoom.
        List<CameraInfo> level3WithZoom = new ArrayList<>();
        for (Object item : cameras) {
            CameraInfo camera = (CameraInfo) item;
            Range<Float> zoomRange = camera.zoomRange;
            if (zoomRange != null && ((Number) zoomRange.getUpper()).floatValue() > ((Number) camera.zoomRange.getLower()).floatValue() && camera.hardwareLevel.equals("3")) {
                level3WithZoom.add(camera);
            }
        }
        if (!level3WithZoom.isEmpty()) {
            Log.d("CameraViewModel", "Found LEVEL_3 camera with zoom zoomRange");
            return (CameraInfo) kotlin.collections.CollectionsKt.first(level3WithZoom);
        }
        List<CameraInfo> fullWithZoom = new ArrayList<>();
        for (Object item : cameras) {
            CameraInfo camera = (CameraInfo) item;
            Range<Float> zoomRange = camera.zoomRange;
            if (zoomRange != null && ((Number) zoomRange.getUpper()).floatValue() > ((Number) camera.zoomRange.getLower()).floatValue() && camera.hardwareLevel.equals("1")) {
                fullWithZoom.add(camera);
            }
        }
        if (!fullWithZoom.isEmpty()) {
            Log.d("CameraViewModel", "Found FULL camera with zoom zoomRange");
            return (CameraInfo) kotlin.collections.CollectionsKt.first(fullWithZoom);
        }
        CameraInfo firstWithZoom = null;
        for (Object item : cameras) {
            CameraInfo candidate = (CameraInfo) item;
            Range<Float> zoomRange = candidate.zoomRange;
            if (zoomRange != null && ((Number) zoomRange.getUpper()).floatValue() > ((Number) candidate.zoomRange.getLower()).floatValue()) {
                firstWithZoom = candidate;
                break;
            }
        }
        if (firstWithZoom != null) {
            Log.d("CameraViewModel", "Found camera with zoom zoomRange: ".concat(firstWithZoom.hardwareLevel));
            return firstWithZoom;
        }
        Log.d("CameraViewModel", "No suitable camera found for zoom functionality");
        // Nothing matched any tier, so the first camera is returned, or null for an empty list.
        return (CameraInfo) kotlin.collections.CollectionsKt.firstOrNull(cameras);
    }

    /**
     * Takes nanoseconds: null or 0 gives "Auto", exactly one second gives "1s", and other values
     * become a reciprocal by integer division, e.g. 8,000,000 ns gives 1,000,000,000 / 8,000,000 =
     * "1/125" and 3,000,000 ns gives "1/333".
     */
    public static String formatShutterSpeed(Long l) {
        return (l == null || l.longValue() == 0) ? "Auto" : l.longValue() == 1000000000 ? "1s" : "1/" + (1000000000 / l.longValue());
    }

    /**
     * Teardown in three steps: close the save queue, unregister the orientation listener if a
     * sensor manager was set, then release the Camera2 manager.
     */
    @Override
    public final void b() {
        PhotoSaveQueue queue = this.photoSaveQueue;
        // The queue is closed here, not in a coroutine: the view model's scope is cancelled by now.
        ((kotlinx.coroutines.channels.Channel) queue.tasks).close(null);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this.sensorListener);
        }
        this.cameraController.camera2Manager.release();
    }

    /**
     * Plays the shutter sound, marks the state CAPTURING, remembers the active camera id, works
     * out the device orientation and then issues a still capture. When no capture is issued (no
     * ImageReader, paused, the camera not ready, or no session, device or reader), captureState is
     * reset to OFF and booleanCallback2 is told "Camera not ready for capture".
     * Checked exceptions are rethrown unchanged through sneakyThrow.
     */
    public final void capturePhoto(Context context, Executor executor, Function0<Object> function0, Function1<Object, Object> booleanCallback, Function1<Object, Object> booleanCallback2, Function2<Object, Object, Object> function2) {
        try {
            ShutterSoundPlayer soundPlayer = this.soundManager;
            MediaPlayer mediaPlayer = soundPlayer.player;
            SettingsFactory settingsFactory = FilmPanoSettings.lock;
            Context context2 = soundPlayer.context;
            // The sound setting is read through the player's own context, not the context
            // argument; it defaults to off, and a missing MediaPlayer skips the sound without a
            // message.
            SharedPreferences soundPrefs = settingsFactory.getInstance(context2).prefs;
            int retry = 0;
            if (soundPrefs.getBoolean("play_shutter_sound", false) && mediaPlayer != null) {
                try {
                    // Rewinding first makes back-to-back shots play the sound from the start;
                    // playback errors are only logged and don't stop the capture.
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                } catch (Exception e) {
                    Log.e("SoundManager", "Error playing shutter sound", e);
                }
            }
            MutableStateFlow<Object> mutableStateFlow = this.captureState;
            CaptureState capturing = CaptureState.CAPTURING;
            mutableStateFlow.setValue(capturing);
            // The active lens id is saved as the last used camera before capture starts, even if
            // the capture later fails.
            PhysicalCamera value = (PhysicalCamera) this.activeCameraFlow.getValue();
            String id = value != null ? value.cameraId : null;
            if (id != null) {
                SharedPreferences.Editor edit = FilmPanoSettings.lock.getInstance(context).prefs.edit();
                edit.putString("last_used_camera_id", id);
                edit.apply();
            }
            // Portrait means the y component outweighs x, e.g. (0.4, 9.7, 0.9) is portrait and
            // (9.6, 0.5, 1.0) is not; with no reading isPortrait stays false.
            float[] reading = this.accelerometerReading;
            boolean isPortrait = false;
            if (reading != null) {
                boolean portrait = Math.abs(reading[1]) > Math.abs(reading[0]);
                Log.d("CameraViewModel", "Accelerometer reading - x: " + reading[0] + ", y: " + reading[1] + ", z: " + reading[2] + ", isPortrait: " + portrait);
                isPortrait = portrait;
            }
            float[] orientationReading = this.accelerometerReading;
            DeviceOrientation orientation;
            if (orientationReading == null) {
                orientation = new DeviceOrientation(false, false);
            } else {
                boolean portrait = Math.abs(orientationReading[1]) > Math.abs(orientationReading[0]);
                // Upside down follows the sign of the dominant axis: (0.4, -9.7, 0.9) is portrait
                // and upside down, while (-9.6, 0.5, 1.0) is landscape and upside down.
                boolean upsideDown = portrait ? orientationReading[1] < 0.0F : orientationReading[0] < 0.0F;
                Log.d("CameraViewModel", "Accelerometer reading - x: " + orientationReading[0] + ", y: " + orientationReading[1] + ", z: " + orientationReading[2]);
                Log.d("CameraViewModel", "Orientation - isPortrait: " + portrait + ", isUpsideDown: " + upsideDown);
                orientation = new DeviceOrientation(portrait, upsideDown);
            }
            // The listener gets every callback and both orientation results; it is attached only
            // when a reader exists.
            ImageCaptureListener listener = new ImageCaptureListener(this, function0, booleanCallback2, context, isPortrait, orientation, function2, booleanCallback);
            // This first lookup only logs: a missing reader is an error and an inactive session a
            // warning, and capture goes on either way as long as a reader exists.
            Camera2Components components = this.cameraController.camera2Manager.getSessionManager();
            ImageReader imageReader = (ImageReader) ((Camera2SurfaceManager) components.surfaceManager).getImageReader();
            if (imageReader == null) {
                Log.e("Camera2SessionManager", "ImageReader not available");
            } else if (!((CameraSessionState) components.sessionState).isActive.get()) {
                Log.w("Camera2SessionManager", "Getting ImageReader while session is not active");
            }
            if (imageReader != null) {
                Camera2Manager listenerManager = this.cameraController.camera2Manager;
                Handler handler;
                // The background handler is read under the manager's lock and becomes the handler
                // the image-available callback runs on.
                synchronized (listenerManager.lock) {
                    handler = listenerManager.backgroundHandler;
                }
                imageReader.setOnImageAvailableListener(listener, handler);
                Camera2Manager camera2Manager = this.cameraController.camera2Manager;
                // Paused is checked before camera state, and a paused manager falls through to the
                // not-ready exit below.
                if (camera2Manager.isPaused.get()) {
                    Log.w("Camera2ManagerImpl", "Cannot capture - app is paused");
                } else {
                    // Only ordinal 0 attempts a capture; 1 logs that the camera is still opening,
                    // 2 and 3 log disconnected or error and call retryOpen, and any other ordinal
                    // throws.
                    int ordinal = ((CameraState) camera2Manager.cameraState.getValue()).ordinal();
                    if (ordinal == 0) {
                        Camera2Components captureComponents = camera2Manager.getSessionManager();
                        Camera2CaptureManager captureManager = (Camera2CaptureManager) captureComponents.captureManager;
                        Camera2SurfaceManager surfaceManager = (Camera2SurfaceManager) captureComponents.surfaceManager;
                        Object previewSurface = surfaceManager.getPreviewSurface();
                        // It is this second read of the reader, not the one that was given the
                        // listener, that is null-checked and made the request's target.
                        ImageReader captureReader = (ImageReader) surfaceManager.getImageReader();
                        synchronized (captureManager.lock) {
                            CameraCaptureSession session;
                            // Give the session a few short chances to become active
                            while (true) {
                                session = captureManager.captureSession;
                                if (session != null || retry >= 3) {
                                    break;
                                }
                                Log.d("Camera2CaptureManager", "Waiting for session to become active, retry " + retry);
                                Thread.sleep(100L);
                                retry++;
                            }
                            if (session == null) {
                                Log.e("Camera2CaptureManager", "Cannot capture - session not active after retries");
                                this.captureState.setValue(CaptureState.OFF);
                                booleanCallback2.invoke("Camera not ready for capture");
                                return;
                            }
                            // A missing device or reader takes the same not-ready exit as a
                            // missing session.
                            CameraDevice cameraDevice = captureManager.cameraDevice;
                            if (cameraDevice == null) {
                                this.captureState.setValue(CaptureState.OFF);
                                booleanCallback2.invoke("Camera not ready for capture");
                                return;
                            }
                            if (captureReader == null) {
                                this.captureState.setValue(CaptureState.OFF);
                                booleanCallback2.invoke("Camera not ready for capture");
                                return;
                            }
                            try {
                                // Template 2 is CameraDevice.TEMPLATE_STILL_CAPTURE; the request
                                // targets only the still reader's surface, at the top JPEG quality
                                // of 100, with the capture manager's current focus state applied.
                                CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(2);
                                builder.addTarget(captureReader.getSurface());
                                builder.set(CaptureRequest.JPEG_QUALITY, (byte) 100);
                                captureManager.applyCaptureSettings(builder, captureManager.focusState);
                                try {
                                    // The repeating preview is stopped before the still capture,
                                    // and if stopping fails the capture is still sent.
                                    session.stopRepeating();
                                } catch (CameraAccessException e) {
                                    Log.e("Camera2CaptureManager", "Failed to stop preview before capture", e);
                                }
                                session.capture(builder.build(), new CaptureStateCallback(0, captureManager), captureManager.handler);
                            } catch (CameraAccessException e) {
                                Log.e("Camera2CaptureManager", "Error during image capture", e);
                                // On failure the preview is restarted with the current focus state
                                // and the camera state is marked ERROR, then the method returns.
                                captureManager.updatePreview(captureManager.focusState);
                                captureManager.stateManager.setCameraState(CameraState.ERROR);
                            }
                            return;
                        }
                    }
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new B3.o_2();
                            }
                            Log.e("Camera2ManagerImpl", "Cannot capture - camera is in error state");
                            camera2Manager.retryOpen();
                        } else {
                            Log.e("Camera2ManagerImpl", "Cannot capture - camera is disconnected");
                            camera2Manager.retryOpen();
                        }
                    } else {
                        Log.w("Camera2ManagerImpl", "Cannot capture - camera is still opening");
                    }
                }
            }
            // Shared not-ready exit for a missing reader, a paused manager and every camera state
            // other than ordinal 0.
            MutableStateFlow<Object> stateFlow = this.captureState;
            CaptureState off = CaptureState.OFF;
            stateFlow.setValue(off);
            booleanCallback2.invoke("Camera not ready for capture");
        } catch (Throwable throwable) {
            // Nothing is wrapped, so Thread.sleep's InterruptedException and any other throwable
            // leave the method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 0 means auto: the flow gets null and the capture manager gets 0, while any other value
     * passes through as is, e.g. 8,000,000 ns for 1/125 s; while the manager is paused only the
     * flows change.
     */
    public final void setShutterSpeed(long exposureTimeNs) {
        Log.d("CameraViewModel", "Setting shutter speed to: " + exposureTimeNs);
        long autoSpeed = 0L;
        Long speed = exposureTimeNs == 0L ? null : exposureTimeNs;
        this.shutterSpeed.setValue(speed);
        this.manualExposureOverride.setValue(null);
        Camera2Manager camera2Manager = this.cameraController.camera2Manager;
        if (!camera2Manager.isPaused.get()) {
            Camera2Components components = camera2Manager.getSessionManager();
            long value = speed != null ? speed.longValue() : autoSpeed;
            ((Camera2CaptureManager) components.captureManager).setShutterSpeed(value);
        }
    }

    /**
     * Flips cameraMode between its two values and rebuilds zoomLevelOptions and zoomRatio for the
     * new mode; every exception is logged and swallowed, so a toggle that fails partway can leave
     * the mode flow already changed.
     */
    public final void toggleZoomMode() {
        CameraMode logicalZoom = CameraMode.LOGICAL_ZOOM;
        MutableStateFlow<Object> modeFlow = this.cameraMode;
        CameraMode value;
        int ordinal;
        // A null or unreadable mode is logged here and the toggle stops before anything changes.
        try {
            value = (CameraMode) modeFlow.getValue();
            ordinal = value.ordinal();
        } catch (Exception e) {
            Log.e("CameraViewModel", "Error toggling zoom mode", e);
            return;
        }
        // Stays PHYSICAL_CAMERA unless the logical switch goes through, so the final log names the
        // mode actually chosen.
        CameraMode newMode = CameraMode.PHYSICAL_CAMERA;
        CameraController controller = this.cameraController;
        try {
            if (ordinal == 0) {
                // Without a best camera that is logical or has a usable zoom range, nothing
                // changes and the mode stays physical.
                CameraInfo bestCamera = selectBestLogicalCamera((List) this.availableCamerasFlow.getValue());
                boolean hasZoomRange = ((bestCamera != null ? bestCamera.zoomRange : null) == null || ((Number) bestCamera.zoomRange.getUpper()).floatValue() <= ((Number) bestCamera.zoomRange.getLower()).floatValue()) ? false : true;
                if (bestCamera != null && (bestCamera.supportsLogicalMultiCamera || hasZoomRange)) {
                    boolean logical = bestCamera.supportsLogicalMultiCamera;
                    String cameraId = bestCamera.cameraId;
                    Log.d("CameraViewModel", "Switching to LOGICAL_ZOOM mode with camera: ".concat(cameraId));
                    Log.d("CameraViewModel", "Camera hardware level: ".concat(bestCamera.hardwareLevel));
                    Log.d("CameraViewModel", "Logical Multi-Camera Support: " + logical);
                    StateFlow<Object> activeCamera = controller.physicalCamera;
                    StateFlow<Object> selectedCameraInfo = controller.cameraInfo;
                    Camera2Manager camera2Manager = controller.camera2Manager;
                    PhysicalCamera currentLens = (PhysicalCamera) activeCamera.getValue();
                    // The current lens id is saved first so that the switch back can restore it.
                    this.physicalCameraId.setValue(currentLens != null ? currentLens.cameraId : null);
                    modeFlow.setValue(logicalZoom);
                    Range<Float> range = bestCamera.zoomRange;
                    if (range != null) {
                        Float minZoom = (Float) range.getLower();
                        Float maxZoom = (Float) range.getUpper();
                        // Levels are the minimum, the preset steps strictly inside the range, the
                        // marks 3, 4, 5, 8 and 10 up to the maximum, and the maximum itself, then
                        // de-duplicated and sorted; e.g. [0.6, 7.0] gives [0.6, 1.0, 1.5, 2.0,
                        // 3.0, 4.0, 5.0, 7.0], and [1.0, 10.0] gives [1.0, 1.5, 2.0, 3.0, 4.0,
                        // 5.0, 8.0, 10.0] because distinct drops the second 10.0.
                        List levels = new ArrayList();
                        levels.add(minZoom);
                        List stepsInRange = new ArrayList();
                        for (Float step : ZOOM_STEPS) {
                            float floatValue = step.floatValue();
                            if (floatValue > minZoom.floatValue() && floatValue < maxZoom.floatValue()) {
                                stepsInRange.add(step);
                            }
                        }
                        levels.addAll(stepsInRange);
                        if (maxZoom.floatValue() >= 3.0f) {
                            levels.add(Float.valueOf(3.0f));
                        }
                        if (maxZoom.floatValue() >= 4.0f) {
                            levels.add(Float.valueOf(4.0f));
                        }
                        if (maxZoom.floatValue() >= 5.0f) {
                            levels.add(Float.valueOf(5.0f));
                        }
                        if (maxZoom.floatValue() >= 8.0f) {
                            levels.add(Float.valueOf(8.0f));
                        }
                        if (maxZoom.floatValue() >= 10.0f) {
                            levels.add(Float.valueOf(10.0f));
                        }
                        levels.add(maxZoom);
                        List zoomLevels = kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.distinct(levels));
                        Log.d("CameraViewModel", "Available logical zoom levels: " + zoomLevels);
                        this.zoomLevelOptions.setValue(zoomLevels);
                        // Zoom restarts at the range's minimum on every switch into logical mode.
                        this.zoomRatio.setValue(minZoom);
                        Log.d("CameraViewModel", "Setting initial logical zoom to minimum: " + minZoom);
                    }
                    CameraInfo cameraInfo = (CameraInfo) selectedCameraInfo.getValue();
                    // The camera is reopened only when a camera is already selected and its id
                    // differs from the best one, so a null selection skips reopening.
                    if (!cameraId.equals(cameraInfo != null ? cameraInfo.cameraId : null)) {
                        CameraInfo cameraInfo2 = (CameraInfo) selectedCameraInfo.getValue();
                        if (cameraInfo2 != null && !cameraId.equals(cameraInfo2.cameraId)) {
                            Log.d("CameraViewModel", "Switching to more capable logical camera: ".concat(cameraId));
                            try {
                                // Release, select, mark OPENING, then open, with 200 ms pauses
                                // before selecting and after opening; without appContext only the
                                // release and the first pause happen.
                                if (camera2Manager != null) {
                                    camera2Manager.release();
                                }
                                Thread.sleep(200L);
                                Context context = this.appContext;
                                if (context != null) {
                                    if (camera2Manager != null) {
                                        CameraStateManager opener = camera2Manager.stateManager;
                                        if (opener != null) {
                                            opener.selectLogicalCamera(bestCamera, null);
                                        }
                                    }
                                    if (camera2Manager != null) {
                                        CameraStateManager opener = camera2Manager.stateManager;
                                        if (opener != null) {
                                            opener.setCameraState(CameraState.OPENING);
                                        }
                                    }
                                    if (camera2Manager != null) {
                                        CameraStateManager opener = camera2Manager.stateManager;
                                        if (opener != null) {
                                            Camera2Components components = camera2Manager.getSessionManager();
                                            opener.openCamera(context, components);
                                        }
                                    }
                                    Thread.sleep(200L);
                                }
                            } catch (Exception e) {
                                Log.e("CameraViewModel", "Error switching to more capable logical camera", e);
                            }
                        }
                    }
                    // The session is refreshed even when no reopen took place.
                    Camera2Manager refreshedManager = controller.camera2Manager;
                    if (refreshedManager != null) {
                        refreshedManager.refreshSession();
                    }
                    newMode = logicalZoom;
                } else {
                    Log.d("CameraViewModel", "No logical multi-camera available, staying in physical camera mode");
                }
            } else {
                // Back to physical mode: the mode is set first, then the zoom options come from
                // the active lens's own range, and with no lens or no range they keep their old
                // values.
                if (ordinal != 1) {
                    throw new B3.o_2();
                }
                Log.d("CameraViewModel", "Switching back to PHYSICAL_CAMERA mode");
                modeFlow.setValue(newMode);
                PhysicalCamera lens = (PhysicalCamera) controller.physicalCamera.getValue();
                if (lens != null) {
                    Range<Float> range2 = lens.zoomRange;
                    if (range2 != null) {
                        List levels;
                        // Ultrawide lenses list their minimum ahead of the steps within the
                        // inclusive range, e.g. [0.5, 2.0] gives [0.5, 1.0, 1.5, 2.0]; other
                        // lenses get only the steps, e.g. [1.0, 8.0] gives [1.0, 1.5, 2.0], and
                        // [2.5, 5.0] gives an empty list while zoomRatio still becomes 2.5.
                        if (lens.isUltrawide) {
                            List minimum = kotlin.collections.CollectionsKt.listOf(range2.getLower());
                            List inRange = new ArrayList();
                            for (Float step : ZOOM_STEPS) {
                                float floatValue = step.floatValue();
                                if (floatValue >= ((Number) range2.getLower()).floatValue() && floatValue <= ((Number) range2.getUpper()).floatValue()) {
                                    inRange.add(step);
                                }
                            }
                            levels = kotlin.collections.CollectionsKt.plus(minimum, inRange);
                        } else {
                            levels = new ArrayList();
                            for (Float step : ZOOM_STEPS) {
                                float floatValue = step.floatValue();
                                if (floatValue >= ((Number) range2.getLower()).floatValue() && floatValue <= ((Number) range2.getUpper()).floatValue()) {
                                    levels.add(step);
                                }
                            }
                        }
                        Log.d("CameraViewModel", "Available zoom levels within range: " + levels);
                        // Only de-duplicated, not sorted: an ultrawide range starting at 1.0 would
                        // otherwise list 1.0 twice.
                        List listY0 = kotlin.collections.CollectionsKt.distinct(levels);
                        this.zoomLevelOptions.setValue(listY0);
                        this.zoomRatio.setValue(range2.getLower());
                    }
                }
                try {
                    String physicalId = (String) this.physicalCameraId.getValue();
                    // switchCamera runs only when a lens id was saved on entering logical mode; it
                    // takes no id, and zoomRatio is left as set above.
                    if (physicalId != null) {
                        Log.d("CameraViewModel", "Restoring physical camera: " + physicalId);
                        controller.switchCamera();
                        Log.d("CameraViewModel", "Stored zoom ratio for application after switch: " + ((Number) this.zoomRatio.getValue()).floatValue());
                    }
                } catch (Exception e2) {
                    Log.e("CameraViewModel", "Error switching back to physical camera", e2);
                }
            }
            Log.d("CameraViewModel", "Switched zoom mode from " + value + " to " + newMode);
        } catch (Exception e3) {
            Log.e("CameraViewModel", "Error toggling zoom mode", e3);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
