/*
 * One-argument callback that writes to a captured MutableState, with kind choosing what to write.
 * Kinds 0 and 8 store the Float argument, kinds 1 and 2 store the measured size of a
 * LayoutCoordinates as an IntSize, and kinds 3 to 6 store a fixed CornerPosition while ignoring
 * the argument. Kind 7 writes nothing and returns a DisposeAction instead of Unit. Any other kind
 * stores Boolean.TRUE. Callers must pass an argument type that matches the kind, or the cast
 * fails.
 */
package app.ui;

import kotlin.Unit;
import app.camera.MutableState;
import app.effects.DisposeAction;
import app.functions.BooleanCallback;
import app.measure.LayoutCoordinates;
import app.unit.IntSize;

public final class StateSetter implements BooleanCallback {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0: {
                Float value = (Float) obj;
                mutableState.setValue(value);
                return unit;
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // getSize returns the width and height packed in one long, which IntSize wraps
                // without unpacking.
                long size = coordinates.getSize();
                mutableState.setValue(new IntSize(size));
                return unit;
            }
            case 2: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                long size = coordinates.getSize();
                mutableState.setValue(new IntSize(size));
                return unit;
            }
            case 3: {
                // Kinds 3 to 6 ignore the argument and each pick one fixed corner.
                mutableState.setValue(CornerPosition.BOTTOM_LEFT);
                return unit;
            }
            case 4: {
                mutableState.setValue(CornerPosition.BOTTOM_RIGHT);
                return unit;
            }
            case 5: {
                mutableState.setValue(CornerPosition.TOP_LEFT);
                return unit;
            }
            case 6: {
                mutableState.setValue(CornerPosition.TOP_RIGHT);
                return unit;
            }
            case 7:
                // The only kind that returns something other than Unit: a DisposeAction over the
                // same state.
                return new DisposeAction(5, mutableState);
            case 8: {
                Float value = (Float) obj;
                mutableState.setValue(value);
                return unit;
            }
            default: {
                // Any kind outside 0 to 8, negative values included, ends up here.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
