/*
 * Routes many unrelated callbacks through one class by keeping a single untyped delegate in height
 * and casting it to whatever type each method needs. These include flow collection, billing setup,
 * disconnection and product-details results, window-inset dispatch for a CoordinatorLayout,
 * profile-installer result logging, image transform edits, and a key to one-or-many value store.
 * The constructor or a later assignment to height decides which methods can work, since every
 * other method casts height with as. A call that does not match the stored delegate throws a cast
 * exception before doing anything else.
 */
package app.photo

import B1.g_2
import B3.y_2
import L.Q0_2
import L.Q_2
import app.camera2.SaveResult
import app.color.FilmPreset
import app.imaging.ImageProcessor
import billing.BillingManager
import billing.LoadingStateCoroutine
import billing.PurchaseResetCoroutine
import k1.A_2
import k1.U_2
import k1.W_2
import n.r_2
import n.s_2
import n.u_2
import prefs.FilmPanoSettings
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraManager
import android.location.Location
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.exifinterface.media.ExifInterface
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.WeakHashMap
import kotlin.coroutines.coroutineContext

class ObjectAdapter : g_2, E3.e_2, R1.b_2, k1.j_2, K1.d_2 {
    @JvmField
    var height: Any? = null

    constructor(value: Any?) {
        this.height = value
    }

    constructor(e: Function2<Any?, Any?, Any?>) {
        this.height = e as l3.i_2
    }

    /**
     * Each listed kind stores a fresh container, for example kind 12 gives a SparseArray with
     * initial capacity 10, and any unlisted kind such as 0 falls through to a SparseIntArray.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                this.height = d2.f_2()
            }
            7 -> {
                this.height = WeakHashMap<Any?, Any?>()
            }
            11 -> {
                this.height = M.B_2()
            }
            12 -> {
                val array = SparseArray<Any?>(10)
                this.height = array
            }
            13 -> {
                // reads the collection defaults before the map is created
                u_2.a
                this.height = r_2()
            }
            25 -> {
                this.height = d0.b_2()
            }
            else -> {
                this.height = SparseIntArray()
                SparseIntArray()
            }
        }
    }

    /**
     * Leaves height null, so the casting methods can only be used after height is assigned.
     */
    constructor()

    /**
     * The stored suspend block receives the collector wrapped with the caller's coroutine context,
     * and the finally block calls p() on the wrapper even when the block throws or is cancelled.
     */
    override suspend fun b(collector: E3.f_2) {
        val wrappedCollector = F3.u_2(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (this.height as suspend (F3.u_2) -> Unit).invoke(wrappedCollector)
        } finally {
            wrappedCollector.p()
        }
    }

    /**
     * Only response code 0 launches LoadingStateCoroutine in the manager's scope, and every other
     * code is just logged as an error.
     */
    override fun a(billingResult: K1.h) {
        val manager = this.height as BillingManager
        android.util.Log.d("BillingManager", "Billing setup finished - Response code: " + billingResult.a)
        if (billingResult.a == 0) {
            android.util.Log.d("BillingManager", "Billing client connected successfully")
            y_2.p(manager.scope, null, LoadingStateCoroutine(manager, null), 3)
            return
        }
        android.util.Log.e("BillingManager", "Billing setup failed: Code=${billingResult.a}, Message=${billingResult.c}")
    }

    /**
     * Does work only when the incoming insets differ from the stored ones, so a repeated dispatch
     * of equal insets does not trigger another layout pass.
     */
    override fun c(view: View, s: W_2): W_2 {
        val insetsImpl: U_2 = s.a

        val layout = this.height as CoordinatorLayout
        if (layout.s != s) {
            layout.s = s
            val flag = s.a() > 0
            layout.t = flag
            // Drawing is skipped only when s.a() is not above 0 and there is no background, for
            // example s.a() equal to 0 with a null background gives setWillNotDraw(true).
            layout.setWillNotDraw(!flag && layout.background == null)
            if (!insetsImpl.k()) {
                val count = layout.childCount
                for (i in 0 until count) {
                    val childAt = layout.getChildAt(i)

                    val z = A_2.a

                    if (childAt.fitsSystemWindows
                        && (childAt.layoutParams as X0.d_2).a != null
                        && insetsImpl.k()
                    ) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return s
    }

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Translates the installer result code into a name for the log, and a code with no name, such
     * as 9, logs an empty message.
     */
    override fun e(resultCode: Int, data: Any?) {

        var str = ""
        when (resultCode) {
            1 -> {
                str = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                str = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                str = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                str = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                str = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }

        // Codes 6, 7 and 8 are logged as errors with data attached as the Throwable, so data must
        // be a Throwable or null for those codes.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }

        (this.height as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * On disconnection this launches PurchaseResetCoroutine in the manager's scope rather than
     * retrying here.
     */
    override fun g() {
        val manager = this.height as BillingManager
        android.util.Log.w("BillingManager", "Billing service disconnected. Auto-reconnection enabled.")
        y_2.p(manager.scope, null, PurchaseResetCoroutine(manager, null), 3)
    }

    override fun get(): Any {
        val context = (this.height as J2.f_2).f as Context
        val component = a2.g_2()
        val config = H2.e_2(11)
        return Q1.d_2(context, component, config)
    }

    /**
     * Keeps one value per key until a second distinct value arrives, then holds both in an s_2.
     * For example, adding A then B under k stores A, then the pair A and B, and a later C is added
     * to that same s_2.
     */
    fun addValue(o: Any?, o1: Any?) {
        val arrays = this.height as r_2
        val duration = arrays.d(o)

        val z = duration < 0
        val obj = if (z) null else arrays.c[duration]

        val foldedValue = when {
            obj == null -> {
                o1
            }
            obj is s_2 -> {
                obj.a(o1)
                obj
            }
            // Adding the identical instance again leaves the stored value unchanged instead of
            // wrapping it.
            obj === o1 -> {
                obj
            }
            else -> {
                val ArraySet = s_2()
                ArraySet.a(obj)
                ArraySet.a(o1)
                ArraySet
            }
        }

        if (z) {
            // A negative lookup result marks a missing key, and its bitwise inverse is the slot to
            // fill, so -4 writes the key and value at slot 3.
            val j = duration.inv()
            arrays.b[j] = o
            arrays.c[j] = foldedValue

        } else {
            arrays.c[duration] = foldedValue
        }
    }

    /**
     * When instance.b() is 1 the result is returned immediately without registering this,
     * otherwise a fresh state is created and handed to instance.g together with this.
     */
    fun connectBilling(): Q0_2 {
        val instance = t1.i_2.a()
        if (instance.b() == 1) {
            return H0.j_2(true)
        }

        val state = L.p_2.H(false, Q_2.j)
        instance.g(H0.f_2(state, this))
        return state
    }

    fun setSize(left: Float, top: Float, right: Float, bottom: Float) {
        val imageProcessor = (this.height as ImageProcessor)
        val transform = imageProcessor.getStats()

        // Each dimension is shrunk by the two opposite insets, so a value of 100 from c0.f_2.d
        // with left 10 and right 20 gives 70.
        val width = c0.f_2.d(imageProcessor.getDuration()) - (right + left)
        val height = c0.f_2.b(imageProcessor.getDuration()) - (bottom + top)

        val create = a.a_2.g(width, height)

        // Insets larger than the current size make this throw IllegalArgumentException before
        // setDuration or the translation runs.
        require(c0.f_2.d(create) >= 0f && c0.f_2.b(create) >= 0f) {
            "Width and height must be greater than or equal to zero"
        }
        imageProcessor.setDuration(create)
        // Shifting by left and top keeps content aligned with the inset origin after the size
        // shrinks.
        transform.h(left, top)
    }

    /**
     * Calls callback.k exactly once on every path, passing null whenever the response code is not
     * 0.
     */
    fun onProductDetailsResponse(billingResult: K1.h, response: ObjectAdapter) {
        val callback = this.height as B3.f_2

        val i = billingResult.a
        if (i == 0) {
            val objects = response.height as List<*>?
            var details: K1.j_2? = null
            if (objects != null) {
                details = g3.j_2.C0(objects) as K1.j_2?
            }

            if (details != null) {
                android.util.Log.d("BillingManager", "Product details retrieved successfully")
            } else {
                android.util.Log.e("BillingManager", "Product details not found for PRO upgrade")
            }

            callback.k(details)

        } else {
            // Code 2 is logged as service unavailable, code 12 as a network error, and any other
            // non-zero code as a general failure.
            if (i != 2) {
                if (i != 12) {
                    android.util.Log.e("BillingManager", "Failed to query product details: Code=${billingResult.a}, Message=${billingResult.c}")
                } else {
                    android.util.Log.w("BillingManager", "Failed to query product details due to network error: ${billingResult.c}")
                }
            } else {
                android.util.Log.w("BillingManager", "Failed to query product details - service unavailable: ${billingResult.c}")
            }

            callback.k(null)
        }
    }

    /**
     * Returns false when the key is absent. A bare value is removed only when it equals o1 by ==,
     * while addValue compares by identity.
     */
    fun removeValue(o: Any?, o1: Any?): Boolean {
        val arrays = this.height as r_2
        val obj = arrays.e(o)
        if (obj == null) return false

        if (obj is s_2) {
            val remove = obj.h(o1)
            // The key is dropped only when a removal succeeded and the s_2 then reports g(), so a
            // remaining element keeps the entry.
            if (remove && obj.g()) {
                arrays.g(o)
            }
            return remove

        } else if (obj == o1) {
            arrays.g(o)
            return true
        }
        return false
    }

    /**
     * Scans every occupied slot and removes o by identity from each value, dropping a key whose
     * bare value is o or whose s_2 reports g() after pruning.
     */
    fun removeScope(o: Any?) {
        val arrays = this.height as r_2

        val array = arrays.a
        // The loop runs to length inclusive, and an array with fewer than two longs has no groups
        // to scan.
        val length = array.size - 2
        if (length < 0) return

        // walks the metadata groups; a byte below 0x80 marks an occupied slot
        for (i in 0..length) {
            var l = array[i]
            if (l.inv() shl 7 and l and -9187201950435737472L != -9187201950435737472L) {
                val shiftedL = -9187201950435737472L
                // For i below length, (i - length).inv() is non-negative, so the shift gives 8
                // slots. At i equal to length, inv is -1 and the shift gives 1, so the last group
                // scans 7 slots.
                val shift = 8 - ((i - length).inv() ushr 31)

                for (index in 0 until shift) {
                    if ((l and 0xffL) < 128) {
                        val i1 = (i shl 3) + index
                        val arrayValue = arrays.b[i1]
                        val arrayScope = arrays.c[i1]
                        val remove = if (arrayScope is s_2) {
                            val length = arrayScope.a.size - 2
                            if (length >= 0) {
                                var i = 0
                                while (true) {
                                    var l = arrayScope.a[i]
                                    // Uses the same occupied-slot test as the outer scan, applied
                                    // to the s_2's own metadata.
                                    if (l.inv() shl 7 and l and shiftedL != shiftedL) {
                                        val shift = 8 - ((i - length).inv() ushr 31)
                                        for (i1 in 0 until shift) {
                                            if ((l and 0xffL) < 128) {
                                                val i2 = (i shl 3) + i1
                                                val text = arrayScope.b[i2]
                                                if (text === o) {
                                                    arrayScope.i(i2)
                                                }
                                            }
                                            l = l shr 8
                                        }
                                        if (shift != 8) break
                                    }
                                    if (i == length) break
                                    i++
                                }
                            }
                            arrayScope.g()

                        } else {
                            arrayScope === o
                        }
                        // Removal happens by slot index, so the outer scan keeps its position and
                        // continues with the next slot.
                        if (remove) arrays.h(i1)
                    }
                    // Shifting by 8 brings the next slot's metadata byte into the low bits tested
                    // above.
                    l = l shr 8
                }
                if (shift != 8) return
            }
            if (i == length) return
        }
    }

    /**
     * The two values read from scaleFactor by c0.c_2.d and c0.c_2.e act as the pivot. The scale is
     * applied between a translation by that pivot and its reverse, so the pivot point ends where
     * it started.
     */
    fun scaleAroundPoint(scaleX: Float, scaleY: Float, scaleFactor: Long) {
        val imageProcessor = this.height as ImageProcessor
        val transform = imageProcessor.getStats()

        val d = c0.c_2.d(scaleFactor)
        val e = c0.c_2.e(scaleFactor)

        transform.h(d, e)
        transform.b(scaleX, scaleY)
        transform.h(-d, -e)
    }

    companion object {
        // Counts the rows needed for itemCount items placed perRow to a row.
        @JvmStatic
        fun countRows(itemCount: Int, perRow: Int): Int {
            var column = 0
            var rows = 0
            for (i in 0 until itemCount) {
                // For example, 5 items with perRow 2 close two full rows and leave column at 1, so
                // the result is 3, while 0 items give 0.
                if (++column == perRow) {
                    rows++
                    column = 0
                } else if (column > perRow) {
                    rows++
                    column = 1
                }
            }
            return if (column > 0) rows + 1 else rows
        }
    }
}
