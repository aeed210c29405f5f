/*
 * Supplies the fixed list of film presets, with one lazily created shared instance reached through
 * Companion.
 */
package app.color;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class FilterRegistry {
    public static FilterRegistry instance = null;
    public static final FilterRegistryAccessor Companion = new FilterRegistryAccessor();

    /**
     * Returns all 13 presets. Callers receive them in exactly this order.
     */
    public static List allStocks() {
        // A new backing array is built on each call, so no two callers share the same list.
        return ArraysKt.asList(new FilmPreset[]{FilmPreset.PORTRA_400, FilmPreset.PORTRA_160, FilmPreset.SUPERIA_400, FilmPreset.PRO_400H, FilmPreset.KODACHROME_25, FilmPreset.KODACHROME_64, FilmPreset.COLOR_200, FilmPreset.CINESTILL_800T, FilmPreset.VIBE_1, FilmPreset.DEEP_CALM, FilmPreset.VISION3_250D, FilmPreset.TMAX_400, FilmPreset.HP5_PLUS_PUSHED});
    }
}
