/*
 * Both members forward to PremiumComponents. titleFont is read once at class initialisation, and
 * featureRow passes its arguments on with the composer cast to app.camera.Composer.
 */
package app.ui;

/**
 * The upgrade sheet's parts under the names ScreenContent calls: the title font and one feature row (title over
 * subtitle), both those of PremiumComponents.
 */
public final class PremiumFeatures {
    public static final E0.m_2 titleFont = PremiumComponents.fontFamily;

    private PremiumFeatures() {}

    public static void featureRow(String title, String subtitle, L.o_2 composer, int changed) {
        PremiumComponents.TitleHeader(title, subtitle, (app.camera.Composer) composer, changed);
    }
}
