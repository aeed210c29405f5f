package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.crop.CropViewModel2
import app.crop.ImageLoaded
import app.permission.FlagSetter

suspend fun CollectRepositoryFlowJob(
    state: MutableState<*>,
    request: ImageLoaded,
    repository: CropViewModel2
){
    // snapshotFlow re-runs FlagSetter whenever the state it reads changes, and emits only when the
    // result differs from the previous one.
    val flow = snapshotFlow(FlagSetter(state, 4) as () -> Any?)
    // collect never returns on its own.
    flow.collect(RepositoryRequest(request, 4, repository))
}
