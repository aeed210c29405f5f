/*
 * Each label is built once, through buttonLabel, when the object initialises, and the same
 * instance is shared by every button that shows it.
 */
package app.ui

/**
 * Button labels: settingsLambdaH the settings dialogs' confirming text button, iconButtonContent the grain slider's
 * closing text button, topBarButtonContent the gallery top bar's import button.
 */
object SettingsComposables {
    @JvmField
    val settingsLambdaH = buttonLabel("OK")

    @JvmField
    val iconButtonContent = buttonLabel("Done")

    @JvmField
    val topBarButtonContent = buttonLabel("Import")
}
