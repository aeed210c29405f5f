package app.ui

/** Button labels of the settings dialogs: settingsLambdaH is the confirming text button's. */
object SettingsComposables {
    @JvmField
    val settingsLambdaH = buttonLabel("OK")
}
