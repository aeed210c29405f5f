/*
 * Runs as a coroutine body. b copies the task with the same inputs and binds the copy to a new
 * completion, and invoke runs that copy through o. o reads the source EXIF, copies the source into
 * a cache file and decodes it at full size. It then rotates the pixels upright, applies the preset
 * using metadata from the copy's EXIF, and encodes the result as a JPEG in a second cache file.
 * GPS and other EXIF tags are carried over, the orientation is reset, and the file is streamed
 * into a new MediaStore entry. progress receives fractions from 0.1 to 1.0 as the stages finish.
 */
package app.camera2;

import android.app.RecoverableSecurityException;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import app.color.FilmPreset;
import app.imaging.ImageProcessor;
import app.processing.Camera2Components;
import prefs.FilmPanoSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Loads the image at sourceUri, applies the preset and writes the result as a JPEG into
 * MediaStore. Success returns a SuccessResult. Failures and permission requests come back as an
 * ErrorResult instead of being thrown; only cancellation is thrown.
 */
public final class ImageSaveTask extends l3.i_2 implements Function2<Object, Object, Object> {
    /**
     * Called with a Float after each stage: 0.1, 0.2, 0.3, 0.4, 0.6, 0.8 and finally 1.0.
     */
    public final Function1<Object, Object> progress;
    public final Camera2Components host;
    public final Uri sourceUri;
    public final FilmPreset preset;
    public final boolean addBorder;
    public final Float ev;
    public final Float grainIntensity;

    public ImageSaveTask(Function1<Object, Object> progressCallback, Camera2Components host, Uri sourceUri, FilmPreset preset, boolean addBorder, Float ev, Float grainIntensity, j3.d_2 completion) {
        super(2, completion);
        this.progress = progressCallback;
        this.host = host;
        this.sourceUri = sourceUri;
        this.preset = preset;
        this.addBorder = addBorder;
        this.ev = ev;
        this.grainIntensity = grainIntensity;
    }

    @Override
    public final j3.d_2 b(j3.d_2 completion, Object value) {
        // A new instance per completion keeps each run's temp files and state separate from any
        // other run.
        return new ImageSaveTask(this.progress, this.host, this.sourceUri, this.preset, this.addBorder, this.ev, this.grainIntensity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Resumes the fresh copy with Unit, so the body starts with a successful prior result.
        return ((ImageSaveTask) b((j3.d_2) completion, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        Uri uri = this.sourceUri;
        Function1<Object, Object> progress = this.progress;
        Camera2Components host = this.host;
        ImageProcessor imageProcessor = (ImageProcessor) host.imageProcessor;
        Context context = (Context) host.context;
        // Rethrows if the value passed in holds a failure, before any file work starts.
        kotlin.ResultKt.throwOnFailure(result);
        File tempFile = null;
        File processedFile = null;
        try {
            progress.invoke(new Float(0.1F));
            // This first stream only feeds ExifInterface and is closed afterwards; the full bytes
            // are read again through a second stream below.
            InputStream sourceStream = context.getContentResolver().openInputStream(uri);
            if (sourceStream == null) {
                // The null second argument means there is no permission request to offer.
                return new ErrorResult("Failed to open source image", null);
            }
            ExifInterface sourceExif;
            try {
                sourceExif = new ExifInterface(sourceStream);
            } catch (Throwable t) {
                // Closes the stream while keeping the original throwable as the primary error,
                // then rethrows it into the outer handlers.
                kotlin.io.CloseableKt.closeFinally(sourceStream, t);
                throw t;
            }
            sourceStream.close();
            progress.invoke(new Float(0.2F));
            // Copy the source into a temporary file so it can be decoded by path
            tempFile = File.createTempFile("import_", ".jpg", context.getCacheDir());
            InputStream copyStream = Camera2Components.getContext(host).getContentResolver().openInputStream(uri);
            // If the second open returns null, the temp file stays empty, decoding yields null and
            // the task ends with "Failed to decode image".
            if (copyStream != null) {
                try {
                    FileOutputStream fileOut = new FileOutputStream(tempFile);
                    try {
                        k1.l_2.h(copyStream, fileOut);
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(fileOut, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(fileOut, null);
                } catch (Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(copyStream, t);
                    throw t;
                }
                kotlin.io.CloseableKt.closeFinally(copyStream, null);
            }
            progress.invoke(l3.f_2.a(0.3F));
            int exifRotation;
            // Maps the standard EXIF orientation codes 3, 6 and 8 to clockwise degrees. 1, a
            // missing tag and the mirrored codes 2, 4, 5 and 7 all give 0, so no flip is applied.
            switch (sourceExif.getAttributeInt("Orientation", 1)) {
                case 3:
                    exifRotation = 180;
                    break;
                case 8:
                    exifRotation = 270;
                    break;
                case 6:
                    exifRotation = 90;
                    break;
                default:
                    exifRotation = 0;
                    break;
            }
            String tempPath = tempFile.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight for the log. No inSampleSize is
            // set, so the real decode is full resolution.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(tempFile.getPath(), options);
            options.inJustDecodeBounds = false;
            options.inPreferQualityOverSpeed = false;
            // The integer division truncates: 4000x3000 logs 12 MP and 1920x1080 (2,073,600
            // pixels) logs 2 MP.
            Log.d("SaveProcessor", new StringBuilder().append("Loading full resolution image: ").append(options.outWidth).append("x").append(options.outHeight).append(" (").append((options.outWidth * options.outHeight) / 1000000).append(" MP)").toString());
            Bitmap loadedBitmap = BitmapFactory.decodeFile(tempPath, options);
            if (loadedBitmap != null) {
                if (exifRotation != 0) {
                    Matrix rotationMatrix = new Matrix();
                    rotationMatrix.postRotate((float) exifRotation);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(loadedBitmap, 0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight(), rotationMatrix, true);
                    // The source is recycled only when createBitmap returned a new object, so the
                    // bitmap in use is never freed.
                    if (!rotatedBitmap.equals(loadedBitmap)) {
                        loadedBitmap.recycle();
                    }
                    loadedBitmap = rotatedBitmap;
                }
            }
            // A null result covers both an unreadable file and an empty copy.
            if (loadedBitmap == null) {
                tempFile.delete();
                return new ErrorResult("Failed to decode image");
            }
            progress.invoke(l3.f_2.a(0.4F));
            // Read from the cache copy, whose bytes match the source, so the metadata is the
            // source's own.
            ExifInterface workingExif = new ExifInterface(tempFile.getPath());
            CameraMetadata cameraMetadata = ImageProcessor.readCameraMetadata(workingExif);
            FilmPreset filmPreset = this.preset;
            boolean addBorder = this.addBorder;
            Long shutterSpeed = cameraMetadata.shutterSpeed;
            Integer iso = cameraMetadata.iso;
            // A missing ISO falls back to 100; the shutter speed, focal length, EV and grain
            // values pass through as they are, possibly null.
            Bitmap processedBitmap = imageProcessor.applyPreset(loadedBitmap, filmPreset, true, addBorder, shutterSpeed, iso != null ? iso.intValue() : 100, Camera2Components.getContext(host).getResources(), cameraMetadata.focalLength, this.ev, this.grainIntensity, ((FilmPanoSettings) host.settings).isFullSensorRatioEnabled());
            loadedBitmap.recycle();
            progress.invoke(l3.f_2.a(0.6F));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting. The bytes go to a file because
            // ExifInterface.saveAttributes needs a file to rewrite.
            processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            processedBitmap.recycle();
            byte[] byteArray = out.toByteArray();
            out.close();
            progress.invoke(l3.f_2.a(0.8F));
            processedFile = File.createTempFile("processed_", ".jpg", Camera2Components.getContext(host).getCacheDir());
            j1.c_2.v(processedFile, byteArray);
            ExifInterface exifInterface = new ExifInterface(processedFile.getPath());
            double[] latLong = sourceExif.getLatLong();
            // The altitude, GPS time and GPS date are copied only when a latitude/longitude
            // exists, and each only if present in the source.
            if (latLong != null) {
                exifInterface.setLatLong(latLong[0], latLong[1]);
                String gpsAlt = sourceExif.getAttribute("GPSAltitude");
                if (gpsAlt != null) {
                    exifInterface.setAttribute("GPSAltitude", gpsAlt);
                }
                String altRef = sourceExif.getAttribute("GPSAltitudeRef");
                if (altRef != null) {
                    exifInterface.setAttribute("GPSAltitudeRef", altRef);
                }
                String gpsTime = sourceExif.getAttribute("GPSTimeStamp");
                if (gpsTime != null) {
                    exifInterface.setAttribute("GPSTimeStamp", gpsTime);
                }
                String gpsDate = sourceExif.getAttribute("GPSDateStamp");
                if (gpsDate != null) {
                    exifInterface.setAttribute("GPSDateStamp", gpsDate);
                }
            }
            imageProcessor.copyExifTags(sourceExif, exifInterface, true, false);
            // The pixels were already rotated above, so a copied orientation tag would make
            // viewers rotate the image a second time.
            exifInterface.setAttribute("Orientation", "1");
            exifInterface.saveAttributes();
            ContentValues contentValues = new ContentValues();
            // The name is "65x24_", a local timestamp in yyyyMMdd_HHmmss form, "_", the preset id
            // and ".jpg".
            contentValues.put("_display_name", "65x24_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Long(System.currentTimeMillis())) + "_" + this.preset.id + ".jpg");
            contentValues.put("mime_type", "image/jpeg");
            // Places the entry in a subfolder of DCIM on shared storage.
            contentValues.put("relative_path", "DCIM/65x24 Film Camera");
            Uri savedUri = Camera2Components.getContext(host).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // Thrown so the generic catch below turns it into an ErrorResult.
            if (savedUri == null) {
                // A null insert result means no MediaStore row was created.
                throw new IllegalStateException("Failed to create MediaStore entry");
            }
            try {
                OutputStream outputStream = Camera2Components.getContext(host).getContentResolver().openOutputStream(savedUri);
                if (outputStream != null) {
                    try {
                        FileInputStream fileIn = new FileInputStream(processedFile);
                        try {
                            k1.l_2.h(fileIn, outputStream);
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(fileIn, t);
                            throw t;
                        }
                        kotlin.io.CloseableKt.closeFinally(fileIn, null);
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(outputStream, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(outputStream, null);
                }
            } catch (RecoverableSecurityException e) {
                Log.w("SaveProcessor", "RecoverableSecurityException while writing to MediaStore: " + e.getMessage());
                tempFile.delete();
                processedFile.delete();
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                return new ErrorResult("App needs permission to write this file. Please grant access.", intentSender);
            }
            processedFile.delete();
            progress.invoke(l3.f_2.a(1.0F));
            tempFile.delete();
            // Both cache files are already deleted; the finally block deleting them again is
            // harmless because File.delete just returns false.
            return new SuccessResult(savedUri);
        } catch (CancellationException e) {
            // java.util.concurrent.CancellationException is an IllegalStateException, so without
            // this earlier catch the Exception handler would turn cancellation into an
            // ErrorResult.
            throw e;
        } catch (RecoverableSecurityException e) {
            // Catches this exception when it is thrown while reading the source, for example when
            // opening the input stream; the message asks for access rather than write permission.
            Log.w("SaveProcessor", "RecoverableSecurityException during processing: " + e.getMessage());
            IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
            return new ErrorResult("App needs permission to access this file. Please grant access.", intentSender);
        } catch (Exception e) {
            // Only Exceptions become results; Errors such as OutOfMemoryError from a
            // full-resolution decode still propagate.
            Log.e("SaveProcessor", "Error processing image", e);
            return new ErrorResult("Failed to process image: " + e.getMessage());
        } finally {
            // The cache copies go on every path, a failure too.
            if (tempFile != null) {
                tempFile.delete();
            }
            if (processedFile != null) {
                processedFile.delete();
            }
        }
    }
}
