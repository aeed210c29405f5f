/*
 * Redraws one of two screen elements from a stored target. Kind 0 treats the target as a
 * FocusPoint and calls FocusPointViews.renderFocusPoint; any other kind treats it as a
 * DeviceRotation and calls DeleteIcons.renderRotation. Both branches pass the stored modifier and
 * this.changedFlags with bit 0 set through L.p_2.Q, not the incoming changed value.
 */
package app.camera.controls;

import app.camera.focus.FocusPointViews;
import app.camera2.DeviceRotation;
import app.camera2.FocusPoint;
import app.camera.rotation.DeleteIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDelegate
        implements Function2
{
    public final int kind;
    /**
     * Must match kind: a FocusPoint for 0 and a DeviceRotation for any other value, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final X.o_2 modifier;
    public final int changedFlags;

    public ScreenDelegate(Object target, X.o_2 modifier, int changedFlags, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject)
    {
        switch (this.kind) {
            case 0: {
                FocusPoint point = (FocusPoint) this.target;
                L.o_2 composer = (L.o_2) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is forced on before L.p_2.Q, so changedFlags 4 becomes 5 and 5 stays 5.
                int flags = L.p_2.Q(this.changedFlags | 1);
                FocusPointViews.renderFocusPoint(point, this.modifier, composer, flags);
                break;
            }
            default: {
                DeviceRotation rotation = (DeviceRotation) this.target;
                L.o_2 composer = (L.o_2) composerObject;
                ((Integer) changedObject).intValue();
                int flags = L.p_2.Q(this.changedFlags | 1);
                DeleteIcons.renderRotation(rotation, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
