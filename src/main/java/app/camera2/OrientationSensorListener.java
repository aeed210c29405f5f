/*
 * Keeps copies of accelerometer, magnetic-field and gravity readings on the view model. Tilt is
 * recalculated after magnetic or gravity readings only; an accelerometer reading alone does not
 * trigger it, and other sensor types are ignored.
 */
package app.camera2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class OrientationSensorListener implements SensorEventListener {
    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Stores a clone, so later changes to event.values do not alter the saved reading.
                viewModel.accelerometerReading = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                viewModel.geomagneticValues = event.values.clone();
                CameraViewModel.updateTiltFromSensors(viewModel);
                break;
            case Sensor.TYPE_GRAVITY:
                viewModel.gravityValues = event.values.clone();
                CameraViewModel.updateTiltFromSensors(viewModel);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed for orientation
    }

    public final CameraViewModel viewModel;

    public OrientationSensorListener(CameraViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
