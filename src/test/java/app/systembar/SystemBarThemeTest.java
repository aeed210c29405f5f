/*
 * Composes SystemBarTheme in a bare ComponentActivity, once for each darkTheme value, then reads
 * back what the theme did to the activity's window. The content lambda passed to the theme stores
 * the value read through the composer with J.N_2.a into scheme, so the status bar colour can be
 * compared with it afterwards. The rule chain registers the host activity in the shadow package
 * manager before the compose rule launches it, which requires that order.
 */
package app.systembar;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.core.view.WindowCompat;
import androidx.test.core.app.ApplicationProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The theme sets the status bar from its colour scheme: primary colour, dark icons only on the light scheme. */
@RunWith(RobolectricTestRunner.class)
public class SystemBarThemeTest {
    private final AndroidComposeTestRule<?, ComponentActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(ComponentActivity.class);

    /** The rule's host activity is a library one, not in the app manifest: make it resolvable first. */
    @Rule
    public RuleChain chain = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            Context context = ApplicationProvider.getApplicationContext();
            ComponentName host = new ComponentName(context, ComponentActivity.class);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // Adds the activity and a launcher filter to the shadow package manager so that an
            // intent for ComponentActivity resolves.
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(host);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(host, filter);
        }
    }).around(rule);

    private J.L_2 scheme;

    /**
     * Returns whether the insets controller asks for light status bars, which means dark icons,
     * once the theme has composed.
     */
    private boolean lightStatusBarsAfter(boolean darkTheme) {
        Function2<Object, Object, Object> empty = (composer, changed) -> {
            scheme = (J.L_2) ((L.o_2) composer).k(J.N_2.a);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> screen = (composer, changed) -> {
            // The theme receives empty as its content, so scheme is set only after the theme
            // composes that content.
            ThemeKt.SystemBarTheme(darkTheme, new T.a_2(2, true, empty), (L.o_2) composer, 48);
            return Unit.INSTANCE;
        };
        rule.setContent((Function2) new T.a_2(1, true, screen));
        // Lets composition and its effects reach the window before the appearance flag is read.
        rule.waitForIdle();
        Activity activity = rule.getActivity();
        return WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .isAppearanceLightStatusBars();
    }

    @Test
    public void lightSchemeGetsDarkIconsOnItsPrimary() {
        assertTrue(lightStatusBarsAfter(false));
        // An sRGB colour keeps its ARGB in the upper 32 bits.
        assertEquals((int) (scheme.a >>> 32), rule.getActivity().getWindow().getStatusBarColor());
    }

    @Test
    public void darkSchemeClearsTheLightIcons() {
        // Under the dark scheme, the light-status-bars flag must be off.
        assertFalse(lightStatusBarsAfter(true));
    }
}
