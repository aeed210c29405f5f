/*
 * invoke makes a fresh block through b, bound to the scope and continuation it receives, and runs
 * that block's body o with Unit. The body calls SyncGrainEffect, then progressObserver with that
 * scope, and returns Unit directly.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of the import screens on each state change: the grain slider's value follows the grain
 * intensity of the state (batch Success through SyncGrainEffect, single CropUiState through
 * progressObserver; each leaves the other family alone).
 */
public final class ImageCaptureListener extends l3.i_2 implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final MutableState grain;
    // The scope the block runs in, given to b (the coroutine's create).
    private kotlinx.coroutines.CoroutineScope scope;

    public ImageCaptureListener(MutableState state, MutableState grain, j3.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.grain = grain;
    }

    @Override
    public final j3.d_2 b(j3.d_2 continuation, Object obj) {
        ImageCaptureListener block = new ImageCaptureListener(this.state, this.grain, continuation);
        // The scope is set on the new block only, which is the one whose body runs.
        block.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke takes the scope first and the continuation second; b takes them the other way
        // round.
        return ((ImageCaptureListener) b((j3.d_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        // Unit is never a failure, so this passes on the path through invoke.
        kotlin.ResultKt.throwOnFailure(obj);
        SyncGrainEffectKt.SyncGrainEffect(state, grain);
        ProgressObserverKt.progressObserver(scope, state, grain);
        return kotlin.Unit.INSTANCE;
    }
}
