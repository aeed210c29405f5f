@file:JvmName("AnimationValues")

package adapters

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment

// Compose animation functions with their Kotlin defaults (a spec given as null keeps its default), for the Java adapters.

fun fadeIn(spec: FiniteAnimationSpec<Float>?): EnterTransition =
    fadeIn(spec ?: spring(stiffness = Spring.StiffnessMediumLow))

fun fadeOut(spec: FiniteAnimationSpec<Float>?): ExitTransition =
    fadeOut(spec ?: spring(stiffness = Spring.StiffnessMediumLow))

fun expandVertically(expandFrom: Alignment.Vertical): EnterTransition = expandVertically(expandFrom = expandFrom)

fun shrinkVertically(shrinkTowards: Alignment.Vertical): ExitTransition = shrinkVertically(shrinkTowards = shrinkTowards)

fun tween(durationMillis: Int, easing: Easing?): FiniteAnimationSpec<Any?> =
    tween(durationMillis, 0, easing ?: FastOutSlowInEasing)
