/*
 * FeedbackDialog switches its labels and its confirm action on the value it holds.
 */
package app.ui

/** The answer picked in the feedback dialog: whether the user likes the app. */
enum class FeedbackState {
    POSITIVE_FEEDBACK,
    NEGATIVE_FEEDBACK,
}
