package app.ui.focus

import P1.i_2
import P1.m_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.hardware.camera2.CameraManager
import android.util.Log
import app.camera2.Camera2CaptureManager
import app.camera2.Camera2Manager
import app.camera2.Camera2SessionController
import app.camera2.CameraInfo
import app.camera2.CameraState
import app.camera2.CameraStateManager
import app.camera2.FocusPoint
import app.camera2.Manual
import app.camera2.PhysicalCamera
import k.l0_2
import k.q0_2
import k.q_2
import settings.CameraSettings

/**
 * Each untyped slot means something different depending on how the instance was set up: drawable
 * id arrays for kind 4, a camera manager and its state holders for any other kind, or fields
 * assigned after the no-arg constructor. Every method casts the slots to its own types, so calling
 * it on an instance set up another way throws ClassCastException.
 */
class FocusCameraHelper : b0.c_2 {
    @JvmField
    var state: Any? = null

    @JvmField
    var primaryIds: Any? = null

    @JvmField
    var secondaryIds: Any? = null

    @JvmField
    var tertiaryIds: Any? = null

    @JvmField
    var quaternaryIds: Any? = null

    @JvmField
    var metadata: Any? = null

    constructor(kind: Int) {
        when (kind) {
            // Drawable resource ids grouped by how they are tinted
            4 -> {
                state = intArrayOf(2131165301, 2131165299, 2131165225)
                primaryIds = intArrayOf(2131165249, 2131165284, 2131165256, 2131165251, 2131165252, 2131165255, 2131165254)
                secondaryIds = intArrayOf(2131165298, 2131165300, 2131165242, 2131165294, 2131165295, 2131165296, 2131165297)
                tertiaryIds = intArrayOf(2131165274, 2131165240, 2131165273)
                quaternaryIds = intArrayOf(2131165292, 2131165302)
                metadata = intArrayOf(2131165228, 2131165234, 2131165229, 2131165235)
            }
        }
    }

    /**
     * Leaves every slot null. The slots must be assigned before build, putMetadata, d or h is
     * used.
     */
    constructor()

    fun putMetadata(key: String, value: String) {
        // Requires metadata to already hold a HashMap. After the no-arg constructor it is null
        // until assigned, and this throws.
        val map = metadata as HashMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        map[key] = value
    }

    fun build(): i_2 {
        // The names of missing properties accumulate in order. For example, with state and
        // metadata null, the message is "Missing required properties: transportName autoMetadata".
        // primaryIds is never checked and may stay null.
        val missing0 = if (state as String? == null) " transportName" else ""
        val missing1 = if (secondaryIds as m_2? == null) "$missing0 encodedPayload" else missing0
        val missing2 = if (tertiaryIds as Long? == null) "$missing1 eventMillis" else missing1
        val missing3 = if (quaternaryIds as Long? == null) "$missing2 uptimeMillis" else missing2
        val missing4 = if (metadata as HashMap<String, String>? == null) "$missing3 autoMetadata" else missing3
        if (missing4.isNotEmpty()) error("Missing required properties:$missing4")
        return i_2(
            state as String?,
            primaryIds as Int?,
            secondaryIds as m_2?,
            tertiaryIds as Long?,
            quaternaryIds as Long?,
            metadata as HashMap<String, String>?,
        )
    }

    override fun d(force: Boolean, refreshFocusEvents: Boolean) {
        val node = state as b0.k_2
        val transaction = secondaryIds as E1.g_2
        try {
            // The flag on the transaction is set for the duration of this call and is always
            // handed to E1.g_2.b in finally, even on an early return or an exception. If the flag
            // is already set on entry, E1.g_2.a runs first.
            if (transaction.a) {
                E1.g_2.a(transaction)
            }
            transaction.a = true
            if (!force) {
                val mapped = q.i_2.b(L1.a_2.V(node))
                // Without force, the method returns early for mapped values 1, 2 and 3. The
                // transaction is still released by finally.
                if (mapped == 1 || mapped == 2 || mapped == 3) return
            }
            // The focus state is read before L1.a_2.k runs, so newState derives from the state
            // before that call. Ordinals 0 to 2 become Active, 3 becomes Inactive, and any other
            // ordinal throws.
            val currentFocusState = node.x0()
            if (L1.a_2.k(node, force, refreshFocusEvents)) {
                val newState = when (currentFocusState.ordinal) {
                    0, 1, 2 -> b0.j_2.Active
                    3 -> b0.j_2.Inactive
                    else -> throw B3.o_2()
                }
                node.A0(newState)
            }
        } finally {
            E1.g_2.b(transaction)
        }
    }

    fun findColorStateList(resources: Context, resourceId: Int): ColorStateList? {
        // Single ids are checked before the array lookups, so an id listed both singly and in an
        // array takes the single-id branch. Unrecognized ids return null.
        if (resourceId == 2131165245) {
            return L1.a_2.z(resources, 2131034133)
        }
        if (resourceId == 2131165291) {
            return L1.a_2.z(resources, 2131034136)
        }
        if (resourceId == 2131165290) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val themeColor = q0_2.d(resources, 2130903318)
            // ColorStateList picks the first entry whose state spec matches, so the order of the
            // three entries decides precedence.
            if (themeColor != null && themeColor.isStateful) {
                states[0] = q0_2.b
                colors[0] = themeColor.getColorForState(q0_2.b, 0)
                states[1] = q0_2.e
                colors[1] = q0_2.c(resources, 2130903266)
                states[2] = q0_2.f
                colors[2] = themeColor.defaultColor
            } else {
                states[0] = q0_2.b
                colors[0] = q0_2.b(resources, 2130903318)
                states[1] = q0_2.e
                colors[1] = q0_2.c(resources, 2130903266)
                states[2] = q0_2.f
                colors[2] = q0_2.c(resources, 2130903318)
            }
            return ColorStateList(states, colors)
        }
        if (resourceId == 2131165233) {
            return createColorStateList(resources, q0_2.c(resources, 2130903264))
        }
        if (resourceId == 2131165227) {
            return createColorStateList(resources, 0)
        }
        if (resourceId == 2131165232) {
            return createColorStateList(resources, q0_2.c(resources, 2130903262))
        }
        if (resourceId == 2131165286 || resourceId == 2131165287) {
            return L1.a_2.z(resources, 2131034135)
        }
        // These casts require the kind 4 constructor. Otherwise the slots hold camera objects or
        // null, and the cast throws.
        if (contains(primaryIds as IntArray, resourceId)) {
            return q0_2.d(resources, 2130903268)
        }
        if (contains(quaternaryIds as IntArray, resourceId)) {
            return L1.a_2.z(resources, 2131034132)
        }
        if (contains(metadata as IntArray, resourceId)) {
            return L1.a_2.z(resources, 2131034131)
        }
        if (resourceId == 2131165283) {
            return L1.a_2.z(resources, 2131034134)
        }
        return null
    }

    override fun h(focusDirection: Int): Boolean {
        val root = state as b0.k_2
        val source = a.a_2.w(root) ?: return false
        val layoutDirection = quaternaryIds as L0.l_2?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutDirection has not been initialized")
        val focusProperties = source.w0()
        var wrapDirection = 4
        var focusedAncestor: b0.k_2? = null
        val next: b0.h = when (focusDirection) {
            1 -> focusProperties.b
            2 -> focusProperties.c
            5 -> focusProperties.d
            6 -> focusProperties.e
            3 -> {
                val resolved = when (layoutDirection.ordinal) {
                    0 -> focusProperties.h
                    1 -> focusProperties.i
                    else -> throw B3.o_2()
                }
                // Direction 3 takes the start/end property for the current layout and falls back
                // to focusProperties.f only when that property is the default requester. Direction
                // 4 mirrors this with g. For example, under ordinal 1, direction 3 reads i first.
                resolved.takeIf { it !== b0.h.b } ?: focusProperties.f
            }

            4 -> {
                val resolved = when (layoutDirection.ordinal) {
                    0 -> focusProperties.i
                    1 -> focusProperties.h
                    else -> throw B3.o_2()
                }
                resolved.takeIf { it !== b0.h.b } ?: focusProperties.g
            }

            7, 8 -> b0.h.b
            else -> throw IllegalStateException("invalid FocusDirection")
        }
        val defaultRequester = b0.h.b
        // An explicit requester is used instead of searching. The cancel requester makes h return
        // false, and no focus moves.
        if (next !== defaultRequester) {
            val cancelRequester = b0.h.c
            if (next === cancelRequester) return false
            val focusRequesterNodes = next.a
            if (next === defaultRequester) {
                throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
            }
            if (next === cancelRequester) {
                throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
            }
            if (!focusRequesterNodes.l()) {
                throw IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
            }
            // Request focus on the first focus target below each attached requester node
            var found = false
            val size = focusRequesterNodes.h_2
            if (size > 0) {
                val content = focusRequesterNodes.f
                var index = 0
                do {
                    val requesterNode = ((content[index] as b0.i_2) as X.n_2).f
                    if (!requesterNode.r_3) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = N.g_2(arrayOfNulls<X.n_2>(16))
                    val child = requesterNode.k_3
                    if (child == null) {
                        s0.f_2.b(branches, requesterNode)
                    } else {
                        branches.c(child)
                    }
                    search@ while (branches.l()) {
                        val popped = branches.n(branches.h_2 - 1) as X.n_2
                        if ((popped.i and 0x400) == 0) {
                            s0.f_2.b(branches, popped)
                            continue
                        }
                        var current: X.n_2? = popped
                        while (current != null) {
                            if ((current.h_2 and 0x400) != 0) {
                                var stack: N.g_2<X.n_2>? = null
                                while (current != null) {
                                    if (current is b0.k_2) {
                                        val focused = if (current.w0().a) {
                                            L1.a_2.a0(current)
                                        } else {
                                            i2.a_2.t(current, 7, b0.e_2.j)
                                        }
                                        if (focused) {
                                            found = true
                                            break@search
                                        }
                                    } else if ((current.h_2 and 0x400) != 0 && current is s0.m_2) {
                                        // With exactly one delegate carrying bit 0x400, the walk
                                        // moves straight to it without allocating a stack. With
                                        // two or more, the current node and every further match
                                        // are pushed and popped later. The stack is created lazily
                                        // with capacity 16.
                                        var delegate = current.t
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.h_2 and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = N.g_2(arrayOfNulls<X.n_2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.c(current)
                                                        current = null
                                                    }
                                                    stack.c(delegate)
                                                }
                                            }
                                            delegate = delegate.k_3
                                        }
                                        if (count == 1) continue
                                    }
                                    current = s0.f_2.f(stack)
                                }
                                break
                            }
                            current = current.k_3
                        }
                    }
                } while (++index < size)
            }
            if (!found) return false
        } else {
            val cancelled = s3.m_2()
            val currentLayoutDirection = quaternaryIds as L0.l_2?
                ?: throw UninitializedPropertyAccessException("lateinit property layoutDirection has not been initialized")
            val onFound = J.h0_2(source, this, focusDirection, cancelled)
            val success: Boolean
            if (focusDirection == 1 || focusDirection == 2) {
                success = if (focusDirection == 1) {
                    A3.f_2.m(root, onFound)
                } else {
                    if (focusDirection != 2) {
                        throw IllegalStateException("This function should only be used for 1-D focus search")
                    }
                    A3.f_2.g(root, onFound)
                }
            } else if (focusDirection == 3 || focusDirection == 4 || focusDirection == 5 || focusDirection == 6) {
                success = i2.a_2.O(root, focusDirection, onFound) ?: false
            } else if (focusDirection == 7) {
                // Direction 7 searches in direction 4 under layout ordinal 0 and in direction 3
                // under ordinal 1. Other ordinals throw.
                when (currentLayoutDirection.ordinal) {
                    0 -> {}
                    1 -> wrapDirection = 3
                    else -> throw B3.o_2()
                }
                val active = a.a_2.w(root)
                success = if (active != null) {
                    i2.a_2.O(active, wrapDirection, onFound) ?: false
                } else {
                    false
                }
            } else {
                if (focusDirection != 8) {
                    throw IllegalStateException("Focus search invoked with invalid FocusDirection " + b0.a_2.a(focusDirection))
                }
                // Look for the nearest focusable focus target among the ancestors of the active node
                val active: X.n_2? = a.a_2.w(root)
                if (active != null) {
                    val self = active.f
                    if (!self.r_3) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    var ancestor: X.n_2? = self.j
                    var layoutNode: androidx.compose.ui.node.a_2? = s0.f_2.y(active)
                    ancestors@ while (layoutNode != null) {
                        if ((layoutNode.B.e.i and 0x400) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.h_2 and 0x400) != 0) {
                                    var current: X.n_2? = ancestor
                                    var stack: N.g_2<X.n_2>? = null
                                    while (current != null) {
                                        if (current is b0.k_2) {
                                            if (current.w0().a) {
                                                focusedAncestor = current
                                                break@ancestors
                                            }
                                        } else if ((current.h_2 and 0x400) != 0 && current is s0.m_2) {
                                            var delegate = current.t
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.h_2 and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = N.g_2(arrayOfNulls<X.n_2>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.c(current)
                                                            current = null
                                                        }
                                                        stack.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.k_3
                                            }
                                            if (count == 1) continue
                                        }
                                        current = s0.f_2.f(stack)
                                    }
                                }
                                ancestor = ancestor.j
                            }
                        }
                        layoutNode = layoutNode.q()
                        ancestor = layoutNode?.B?.d
                    }
                }
                // Without a matching ancestor, or when the nearest one is root, direction 8
                // reports failure.
                success = if (focusedAncestor != null && focusedAncestor != root) {
                    onFound.i(focusedAncestor) as Boolean
                } else {
                    false
                }
            }
            // A cancel flagged by the search callback makes the result false even when the search
            // itself reported success.
            if (cancelled.f) return false
            if (!success) {
                // A failed search retries only for directions 1 and 2, and only while
                // root.x0().a() is false. The recursive call runs only once d has made a() true,
                // so it cannot retry again unless the state changes in between. That bounds the
                // recursion to one level.
                val wrapped = when (root.x0().ordinal) {
                    0, 1, 2 -> if (!root.x0().a() && (focusDirection == 1 || focusDirection == 2)) {
                        d(false, true)
                        if (root.x0().a()) h(focusDirection) else false
                    } else {
                        false
                    }

                    3 -> false
                    else -> throw B3.o_2()
                }
                if (!wrapped) return false
            }
        }
        return true
    }


    companion object {
        @JvmStatic
        fun contains(source: IntArray, target: Int): Boolean = source.any { it == target }

        @JvmStatic
        fun createColorStateList(context: Context, baseColor: Int): ColorStateList {
            val highlight = q0_2.c(context, 2130903267)
            val disabled = q0_2.b(context, 2130903264)
            // Colors pair with states by index. The two middle states share the same mix of the
            // highlight color and baseColor.
            val states = arrayOf(
                q0_2.b,
                q0_2.d,
                q0_2.c,
                q0_2.f,
            )
            val colors = intArrayOf(
                disabled,
                c1.a_2.b(highlight, baseColor),
                c1.a_2.b(highlight, baseColor),
                baseColor,
            )
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createLayerDrawable(
            drawableProviders: l0_2,
            context: Context,
            resId: Int,
        ): LayerDrawable {
            // Bitmap.createBitmap throws IllegalArgumentException if this dimension resolves to 0.
            val size = context.resources.getDimensionPixelSize(resId)
            val mask = drawableProviders.c(context, 2131165288)
            val customColor = drawableProviders.c(context, 2131165289)

            val firstDrawable: BitmapDrawable
            val secondDrawable: BitmapDrawable
            // A BitmapDrawable is reused only when it is already exactly size by size. Anything
            // else is rasterized into a new ARGB_8888 bitmap, and setBounds changes the source
            // drawable's bounds.
            if (mask is BitmapDrawable && mask.intrinsicWidth == size && mask.intrinsicHeight == size) {
                firstDrawable = mask
                // In the reuse case, the progress layer wraps the same bitmap as the background.
                // Its horizontal repeat tiling therefore applies to a separate drawable only.
                secondDrawable = BitmapDrawable(mask.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                mask.setBounds(0, 0, size, size)
                mask.draw(canvas)
                firstDrawable = BitmapDrawable(bitmap)
                secondDrawable = BitmapDrawable(bitmap)
            }
            secondDrawable.setTileModeX(Shader.TileMode.REPEAT)

            val firstDrawableRaw: BitmapDrawable
            if (customColor is BitmapDrawable && customColor.intrinsicWidth == size && customColor.intrinsicHeight == size) {
                firstDrawableRaw = customColor
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                customColor.setBounds(0, 0, size, size)
                customColor.draw(canvas)
                firstDrawableRaw = BitmapDrawable(bitmap)
            }

            val firstDrawableRawLayer = LayerDrawable(arrayOf<Drawable>(firstDrawable, firstDrawableRaw, secondDrawable)).apply {
                // These standard ids let progress-style widgets find the background, secondary and
                // progress layers.
                setId(0, android.R.id.background)
                setId(1, android.R.id.secondaryProgress)
                setId(2, android.R.id.progress)
            }
            return firstDrawableRawLayer
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int, colorTintMode: PorterDuff.Mode?) {
            // mutate keeps the color filter from reaching other drawables that share the same
            // constant state. A null mode falls back to q_2.b.
            val mutate = drawable.mutate()
            val mode = colorTintMode ?: q_2.b
            mutate.colorFilter = q_2.b(color, mode)
        }
    }
}
