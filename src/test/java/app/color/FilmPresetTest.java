/*
 * Checks FilmPreset and FilterRegistry. It checks the stock order and that each tier is either
 * "free" or "paid". It checks that the trailing constructor argument can remove halation. It also
 * checks that presets compare by value rather than by identity.
 */
package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FilmPresetTest {

    @Test
    public void registryListsPresetsInOrderWithTheirTiers() {
        List<FilmPreset> presets = FilterRegistry.allStocks();
        assertEquals(FilmPreset.PORTRA_400, presets.get(0));
        List<String> free = new ArrayList<>();
        for (FilmPreset preset : presets) {
            if (preset.tier.equals("free")) {
                free.add(preset.id);
            } else {
                // Every preset that is not free must carry exactly "paid", with no third tier
                // string.
                assertEquals("paid", preset.tier);
            }
        }
        // Only these three are free, and they must appear in this order.
        assertEquals(List.of(FilmPreset.PORTRA_400.id, FilmPreset.VIBE_1.id, FilmPreset.TMAX_400.id), free);
        assertEquals("free", FilmPreset.DEFAULT.tier);
    }

    @Test
    public void maskDropsHalationAndVignette() {
        HalationParameters halation = FilmPreset.CINESTILL_800T.halationParameters;
        assertNotNull(halation);
        FilmPreset base = FilmPreset.DEFAULT;
        // Built with 512, the halation passed in is kept. The vignette argument is null in both
        // constructions.
        FilmPreset onlyVignetteDropped = new FilmPreset(base.id, base.name, base.type, base.tier, base.colorMatrix, base.toneCurve,
                base.grainParameters, base.characteristics, halation, null, base.description, 512);
        assertEquals(halation, onlyVignetteDropped.halationParameters);
        // Built with 768, the same halation comes back null.
        FilmPreset bothDropped = new FilmPreset(base.id, base.name, base.type, base.tier, base.colorMatrix, base.toneCurve,
                base.grainParameters, base.characteristics, halation, null, base.description, 768);
        assertNull(bothDropped.halationParameters);
    }

    @Test
    public void presetsWithEqualValuesAreEqual() {
        FilmPreset base = FilmPreset.VIBE_1;
        // The colour matrix gets a cloned values array, so equals and hashCode must compare the
        // matrix by value, not by array identity.
        FilmPreset copy = new FilmPreset(base.id, base.name, base.type, base.tier, new ColorMatrix(base.colorMatrix.values.clone()),
                base.toneCurve, base.grainParameters, base.characteristics, null, null, base.description);
        assertEquals(base, copy);
        assertEquals(base.hashCode(), copy.hashCode());
    }
}
