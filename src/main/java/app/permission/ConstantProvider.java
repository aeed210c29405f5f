/*
 * Does nothing and returns Unit whatever the kind, serving wherever a caller needs a no-op
 * callback; invoke never reads kind.
 */
package app.permission;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback with nothing to do, the kind names the caller: 2 for a capture that has reached the
 * camera and for the grain slider's scrim, 4 for the settings cards' click.
 */
public final class ConstantProvider implements Function0<Object> {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
