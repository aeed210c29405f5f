/*
 * Maps enum ordinals to switch case numbers: Lifecycle ON_RESUME maps to 1, ON_PAUSE to 2, and the
 * CaptureState constant at ordinal 2 to 1; every other entry stays 0. Each write is wrapped so
 * that an enum constant missing at run time leaves its entry at 0 instead of failing class setup.
 */
package app.camera.controls;

import androidx.lifecycle.Lifecycle;

import app.camera2.CaptureState;

public abstract class LifecycleSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$app$camera2$CaptureState;

    static {
        int[] is1 = new int[Lifecycle.Event.values().length];
        try {
            is1[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored2) { }

        try {
            is1[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) { }

        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is1;
        int[] is = new int[CaptureState.values().length];
        try {
            // Index 2 is written directly, so this entry follows the declaration order of
            // CaptureState.
            is[2] = 1;
        } catch (NoSuchFieldError ignored2) { }

        $SwitchMap$app$camera2$CaptureState = is;
    }
}
