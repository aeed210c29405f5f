/*
 * Starts saving the cropped bitmap in the single import view model's coroutine scope, then
 * switches to the import screen at once without waiting. The casts of both arguments run inside
 * that coroutine.
 */
package app.permission

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.crop.CroppedImageSaver
import com.ua.poc.filmpano.MainActivity
import kotlinx.coroutines.launch

/**
 * The crop screen's result (kind 1): the cropped bitmap and its source Uri go to the single import's view
 * model, and the import screen shows.
 */
class ImageResultHandler(private val activity: MainActivity, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(bitmap: Any?, uri: Any?): Any {
        val viewModel = activity.singleImportViewModel.value
        viewModel.viewModelScope.launch { CroppedImageSaver(viewModel, bitmap as Bitmap, uri as Uri).save() }
        activity.setScreen(Screen.IMPORT)
        return Unit
    }
}
