/*
 * Stores one grain intensity per preset in the app-private file grain_intensity_prefs, under the
 * key grain_intensity_ followed by the preset id. A preset that was never set reads as 100, and
 * both methods throw on a null presetId.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import intensity.IntensityCompanion;

import kotlin.jvm.internal.Intrinsics;

public final class GrainIntensityPrefs {
   public static final IntensityCompanion lock;
   public static volatile GrainIntensityPrefs instance;
   public final SharedPreferences prefs;

   static {
      lock = new IntensityCompanion();
   }

   public GrainIntensityPrefs(Context context) {
      super();
      SharedPreferences sharedPreferences = context.getSharedPreferences("grain_intensity_prefs", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      this.prefs = sharedPreferences;
   }

   public final float getIntensity(String presetId) {
      Intrinsics.checkNotNullParameter(presetId, "presetId");
      StringBuilder key = new StringBuilder("grain_intensity_");
      key.append(presetId);
      return this.prefs.getFloat(key.toString(), 100.0F);
   }

   public final void setIntensity(String presetId, float intensity) {
      Intrinsics.checkNotNullParameter(presetId, "presetId");
      // Clamp to the 0..100 percent range
      float clamped = kotlin.ranges.RangesKt.coerceIn(intensity, 0.0F, 100.0F);
      SharedPreferences.Editor editor = this.prefs.edit();
      StringBuilder key = new StringBuilder("grain_intensity_");
      key.append(presetId);
      editor.putFloat(key.toString(), clamped);
      // apply writes to disk in the background, but getIntensity on the same preferences sees the
      // new value immediately.
      editor.apply();
      StringBuilder message = new StringBuilder("Set grain intensity for ");
      message.append(presetId);
      message.append(" to ");
      message.append(clamped);
      message.append("%");
      Log.d("GrainIntensityManager", message.toString());
   }
}
