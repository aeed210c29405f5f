/*
 * ConditionalFeedbackDialog draws FeedbackDialog only while show is set. FeedbackDialog keeps the
 * chosen answer in remembered state and derives both the labels and the confirm action from it.
 * The Later button and a dismiss request from outside the dialog both run onDismiss.
 */
@file:JvmName("FeedbackDialogs")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.camera.MutableState

/** Shows the rate / feedback prompt while show is set. */
@Composable
fun ConditionalFeedbackDialog(show: Boolean, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>) {
    if (show) {
        FeedbackDialog(onConfirm, onDismiss)
    }
}

/**
 * Asks whether the user likes the app. A liked app opens its store listing, a disliked one sends feedback; either
 * way onConfirm runs afterwards. "Later" runs onDismiss.
 */
@Composable
fun FeedbackDialog(onConfirm: () -> Any?, onDismiss: () -> Any?) {
    val context = LocalContext.current
    // Seeded with POSITIVE_FEEDBACK through L.p_2.I; remember keeps the answer across
    // recompositions. ConditionalFeedbackDialog drops the dialog while show is false, so each
    // reopening through it starts at the positive answer again.
    val feedback = remember { L.p_2.I(FeedbackState.POSITIVE_FEEDBACK) as MutableState }
    val done = { onConfirm() }
    val sendFeedback = RateOrFeedbackAction(context, done, 1)
    val rate = RateOrFeedbackAction(context, done, 0)
    // GatedAction gets the answer state itself rather than negative, so the action picked follows
    // the answer at click time.
    val confirm = GatedAction({ sendFeedback.invoke() }, { rate.invoke() }, feedback)
    // Read during composition, so each answer button's write recomposes the dialog and moves the
    // check mark and the confirm label.
    val negative = feedback.value == FeedbackState.NEGATIVE_FEEDBACK
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text("Enjoying the app?", fontFamily = RateDialog.titleFont.real) },
        text = {
            Column {
                TextButton(onClick = { feedback.value = FeedbackState.POSITIVE_FEEDBACK }) {
                    Text(if (negative) "Yes" else "Yes ✓")
                }
                TextButton(onClick = { feedback.value = FeedbackState.NEGATIVE_FEEDBACK }) {
                    Text(if (negative) "Not really ✓" else "Not really")
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { confirm.invoke() }) { Text(if (negative) "Send feedback" else "Rate the app") }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) { Text("Later") }
        },
    )
}
