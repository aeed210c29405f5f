/*
 * The request button's label is built once, through buttonLabel, when the object initialises.
 */
package app.ui

/** Button label of the permission screen: a is the request button's. */
object ExtraComposables {
    @JvmField
    val a = buttonLabel("Grant Permissions")
}
