/*
 * One FlowCollector serves three view-model flows, and paramType chooses which one it handles.
 * Type 0 reacts to tier changes by publishing all film stocks and replacing a preset whose tier is
 * locked. Type 1 reacts to a new lens by rebuilding the zoom stops, the supported shutter speeds
 * and the starting zoom. Any other value reacts to a preset change by loading that preset's stored
 * intensity into isoValue. Each emit writes straight into the view model's state flows, and the
 * load* extension functions pick the type when they start collecting.
 */
package app.camera2

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import app.color.FilmPreset
import app.color.FilterRegistry
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class ViewModelUpdater(
    private val viewModel: CameraViewModel,
    private val paramType: Int
) : FlowCollector<Any?> {

    companion object {
        private const val TAG = "CameraViewModel"
    }

    override suspend fun emit(value: Any?) {
        when (paramType) {
            0 -> {
                val availableOptions = FilterRegistry.allStocks()
                viewModel.gridOptions.value = availableOptions
                val proFeatures = viewModel.proFeatureViewModel
                val current = viewModel.selectedPreset.value as FilmPreset
                // The fallback is PORTRA_400 if its tier is unlocked, otherwise DEFAULT. A current
                // preset whose tier is unlocked is kept.
                if (!proFeatures.isTierUnlocked(current.tier)) {
                    val fallback = FilmPreset.PORTRA_400.takeIf { proFeatures.isTierUnlocked(it.tier) }
                        ?: FilmPreset.DEFAULT
                    viewModel.selectedPreset.value = fallback
                }
            }
            // Zoom stops come from the fixed CameraViewModel.ZOOM_STEPS, trimmed to the range that
            // the current mode allows.
            1 -> CameraViewModel.ZOOM_STEPS.let { zoomStops ->
                val physicalCamera = value as PhysicalCamera?
                val cameraController = viewModel.cameraController

                when (viewModel.cameraMode.value) {
                    CameraMode.PHYSICAL_CAMERA -> {
                        val mainRange = physicalCamera?.zoomRange
                        Log.d(TAG, "Updating zoom ratios for physical camera: ${physicalCamera?.cameraId}, zoom range: $mainRange")

                        if (mainRange != null) {
                            // Bounds are inclusive here. An ultrawide lens also gets its own
                            // minimum first, so it still offers its widest ratio even if its range
                            // starts below every stop, and distinct drops that minimum if it is
                            // already a stop.
                            val filteredStops = zoomStops.filter { it >= mainRange.lower && it <= mainRange.upper }
                            val availableRatios = if (physicalCamera?.isUltrawide == true) {
                                listOf(mainRange.lower) + filteredStops
                            } else filteredStops

                            Log.d(TAG, "Available zoom levels within range: $availableRatios")
                            viewModel.zoomLevelOptions.value = availableRatios.distinct()
                        } else {
                            Log.d(TAG, "No zoom range available, defaulting to 1.0x")
                            viewModel.zoomLevelOptions.value = listOf(1.0f)
                        }
                    }
                    CameraMode.LOGICAL_ZOOM -> {
                        val zoomStatus = cameraController.cameraInfo.value as CameraInfo?
                        val zoom = zoomStatus?.zoomRange
                        Log.d(TAG, "Updating zoom ratios for logical camera: ${zoomStatus?.cameraId}, zoom range: $zoom")

                        if (zoom != null) {
                            val lowerBound = zoom.lower
                            val upperBound = zoom.upper

                            // The list always holds both ends of the range plus the steps strictly
                            // inside it. The values 3, 4, 5, 8 and 10 are added whenever the upper
                            // bound reaches them. For a range of 0.6 to 6.0, the result is 0.6,
                            // the inner steps, 3.0, 4.0, 5.0 and 6.0, sorted with duplicates
                            // removed.
                            val availableRatios = mutableListOf(lowerBound).apply {
                                addAll(zoomStops.filter { it > lowerBound && it < upperBound })
                                if (upperBound >= 3.0f) add(3.0f)
                                if (upperBound >= 4.0f) add(4.0f)
                                if (upperBound >= 5.0f) add(5.0f)
                                if (upperBound >= 8.0f) add(8.0f)
                                if (upperBound >= 10.0f) add(10.0f)
                                add(upperBound)
                            }.distinct().sorted()

                            Log.d(TAG, "Available logical zoom levels: $availableRatios")
                            viewModel.zoomLevelOptions.value = availableRatios
                        } else {
                            Log.d(TAG, "No logical zoom range available, defaulting to 1.0x")
                            viewModel.zoomLevelOptions.value = listOf(1.0f)
                        }
                    }
                }

                run shutterBlock@{
                    try {
                        val baseManager = viewModel.appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        // Without a lens id there is nothing to query. The block exits and leaves
                        // the exposure options as they were, while the zoom reset below still
                        // runs.
                        if (physicalCamera?.cameraId == null) {
                            Log.e(TAG, "Cannot update shutter speeds - camera ID is null")
                            return@shutterBlock
                        }

                        val physChars = baseManager.cameraIdList
                            .takeIf { it.contains(physicalCamera.cameraId) }
                            ?.let { baseManager.getCameraCharacteristics(physicalCamera.cameraId) }
                            ?: run {
                                Log.e(TAG, "Cannot update shutter speeds - invalid camera ID: ${physicalCamera.cameraId}")
                                return@shutterBlock
                            }

                        val range = physChars[CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE]
                        if (range != null) {
                            val availableSpeeds = listOf(
                                1_000_000_000L, 500_000_000L, 250_000_000L, 125_000_000L, 66_666_667L,
                                33_333_333L, 16_666_667L, 8_000_000L, 4_000_000L, 2_000_000L, 1_000_000L
                            ).mapNotNull { speed ->
                                if (speed in range.lower..range.upper) speed
                                else {
                                    // Snap to the nearest supported limit when it is within 20%
                                    val clamped = if (speed < range.lower) range.lower
                                    else if (speed > range.upper) range.upper
                                    else speed
                                    // Speeds outside the sensor range are clamped and kept only if
                                    // clamping moves them by at most 20%. With an upper limit of
                                    // 800_000_000 ns, the 1 s entry clamps to 800_000_000, a
                                    // change of exactly 20%, so it stays. With an upper limit of
                                    // 700_000_000 ns it is dropped. distinct then merges entries
                                    // that clamp to the same limit.
                                    clamped.takeIf { abs(it - speed) <= speed * 0.2 }
                                }
                            }.distinct()

                            // The log shows each speed as the denominator of a 1/x second
                            // fraction, so 8_000_000 ns appears as 125.
                            Log.d(TAG, "Available shutter speeds: ${availableSpeeds.map { (1_000_000_000L / it).toString() }}")

                            viewModel.exposureOptions.value = availableSpeeds
                            // Clearing shutterSpeed means that a capture built in loadLocation
                            // uses manualExposureOverride instead.
                            viewModel.shutterSpeed.value = null
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error updating shutter speeds", e)
                    }
                }

                physicalCamera?.zoomRange?.lower?.let { minZoom ->
                    viewModel.zoomRatio.value = minZoom

                    cameraController.camera2Manager.setZoomRatio(minZoom, false)
                }
            }
            else -> {
                val preset = value as FilmPreset
                viewModel.isoValue.value = viewModel.cameraRepository.getIntensity(preset.id)
            }
        }
    }
}
