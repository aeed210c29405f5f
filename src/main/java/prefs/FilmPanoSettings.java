/*
 * Reads and writes two flags in the app-private preferences file film_pano_settings.
 * use_full_sensor_ratio reads as false until it is set. save_location_metadata is written through
 * apply, which changes the in-memory value at once and writes to disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import shared.SharedCompanion;

public final class FilmPanoSettings {
   public static final SharedCompanion lock;
   /**
    * Being volatile makes a write from one thread visible to reads on other threads.
    */
   public static volatile FilmPanoSettings instance;
   public final SharedPreferences prefs;

   static {
      lock = new SharedCompanion(12);
   }

   public FilmPanoSettings(Context context) {
      super();
      SharedPreferences sharedPreferences = context.getSharedPreferences("film_pano_settings", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      this.prefs = sharedPreferences;
   }

   public final boolean isFullSensorRatioEnabled() {
      return this.prefs.getBoolean("use_full_sensor_ratio", false);
   }

   public final void setSaveLocationMetadata(boolean enabled) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean("save_location_metadata", enabled);
      editor.apply();
   }
}
