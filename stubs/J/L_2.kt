package J

import androidx.compose.material3.ColorScheme

/** Stands in for ColorScheme: the colours the files read, as packed longs (a primary, n background, p surface, q onSurface, r surfaceVariant, A outline). */
class L_2(@JvmField val real: ColorScheme) {
    @JvmField val a: Long = real.primary.value.toLong()
    @JvmField val n: Long = real.background.value.toLong()
    @JvmField val p: Long = real.surface.value.toLong()
    @JvmField val q: Long = real.onSurface.value.toLong()
    @JvmField val r: Long = real.surfaceVariant.value.toLong()
    @JvmField val A: Long = real.outline.value.toLong()
}
