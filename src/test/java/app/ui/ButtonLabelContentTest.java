/*
 * Composes ButtonLabelContent as the content of a J.S_2.a call, using a context whose resources
 * answer getString with a marker for one id and another string for every other id. When the marker
 * text appears, the label must have looked up that exact id through the supplied context rather
 * than the application's resources. As in the other screen tests, the chain makes the rule's host
 * activity resolvable before the rule launches it.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.test.core.app.ApplicationProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.activity.ComponentActivity;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static androidx.compose.ui.test.FiltersKt.hasText;
import static org.robolectric.Shadows.shadowOf;

/** A first-commit button label, composed by real material3 through the composer wrapper. */
@RunWith(RobolectricTestRunner.class)
public class ButtonLabelContentTest {
    /**
     * createComposeRule hosts a ComponentActivity, which is why the chain registers that class.
     */
    private final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    /** The rule's host activity is a library one, not in the app manifest: make it resolvable first. */
    @Rule
    public RuleChain chain = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() throws Exception {
            Context context = ApplicationProvider.getApplicationContext();
            ComponentName host = new ComponentName(context, ComponentActivity.class);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(host);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(host, filter);
        }
    }).around(rule);

    @Test
    public void buttonKindShowsItsLabel() {
        Context base = ApplicationProvider.getApplicationContext();
        // An anonymous Resources built on the real assets, metrics and configuration, so
        // everything but getString behaves as the base resources do.
        Resources resources = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(),
                base.getResources().getConfiguration()) {
            @Override
            public String getString(int id) {
                // Any other id yields "other label", so a lookup of the wrong id shows text the
                // assertion does not match.
                return id == 2131820792 ? "Capture label" : "other label";
            }
        };
        // The wrapper replaces only getResources; every other context call goes to base.
        Context context = new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        Function2<Object, Object, Object> screen = (composer, changed) -> {
            // Button with every parameter but onClick and content at its default (mask 510).
            J.S_2.a(() -> Unit.INSTANCE, null, true, null, null, null, null, null, null,
                    new T.a_2(2, true, new ButtonLabelContent(context, 0)), (L.o_2) composer, 0, 510);
            return Unit.INSTANCE;
        };
        rule.setContent((Function2) new T.a_2(1, true, screen));
        // With substring and ignoreCase both false, only the exact text matches; the last false
        // searches the merged tree.
        rule.onNode(hasText("Capture label", false, false), false).assertExists("label not shown");
    }
}
