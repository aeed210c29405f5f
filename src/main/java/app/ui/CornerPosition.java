/*
 * Corner choices, with NONE alongside the four corners; StateSetter kinds 3 to 6 store the four
 * corners.
 */
package app.ui;

public enum CornerPosition {
    NONE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
