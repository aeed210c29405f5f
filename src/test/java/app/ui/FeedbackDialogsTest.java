/*
 * Composes FeedbackDialogs.ConditionalFeedbackDialog alone in a ComponentActivity, with counting
 * callbacks, and clicks through its answers. Robolectric's shadows record started activities and
 * toasts, so each test checks which of the two happened and how often confirm and dismiss ran. The
 * counters are fields, fresh for each test, and show must run before any lookup because it sets
 * the content.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ApplicationProvider;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import kotlin.jvm.functions.Function0;

/** The rate / feedback prompt: shown only on request; the picked answer decides between the store and feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogsTest {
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
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(host);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(host, filter);
        }
    }).around(rule);

    /**
     * Atomic counters let the lambdas change a count, since Java lambdas cannot reassign captured
     * locals.
     */
    private final AtomicInteger confirmed = new AtomicInteger();
    private final AtomicInteger dismissed = new AtomicInteger();

    private void show(boolean visible) {
        // Each callback only increments its own counter.
        Function0<Object> onConfirm = () -> confirmed.incrementAndGet();
        Function0<Object> onDismiss = () -> dismissed.incrementAndGet();
        Function2<Object, Object, Object> screen = (composer, changed) -> {
            FeedbackDialogs.ConditionalFeedbackDialog(visible, onConfirm, onDismiss, (L.o_2) composer, 0);
            return Unit.INSTANCE;
        };
        rule.setContent((Function2) new T.a_2(1, true, screen));
    }

    private void click(String text) {
        // Exact, case-sensitive text in the merged tree; waiting for idle lets the dialog change
        // or close before the next step.
        performClick(rule.onNode(hasText(text, false, false), false));
        rule.waitForIdle();
    }

    @Test
    public void hiddenUnlessAsked() {
        show(false);
        // With visible false, the prompt's heading must be absent from the tree.
        rule.onNode(hasText("Enjoying the app?", false, false), false).assertDoesNotExist();
    }

    @Test
    public void likedAppOpensTheStoreListing() {
        show(true);
        click("Rate the app");
        // Takes the recorded intent; if nothing was started it is null and the next line throws.
        Intent started = shadowOf(rule.getActivity()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.app", started.getDataString());
        // The store path shows no toast.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, confirmed.get());
    }

    @Test
    public void dislikedAppSendsFeedbackInstead() {
        show(true);
        // A negative first answer leads to the feedback option instead of the store.
        click("Not really");
        click("Send feedback");
        assertEquals("Feedback sent to developer", ShadowToast.getTextOfLatestToast());
        // Sending feedback shows a toast and starts no activity, yet still counts as one confirm.
        assertNull(shadowOf(rule.getActivity()).getNextStartedActivity());
        assertEquals(1, confirmed.get());
        click("Later");
        // Later must run the dismiss callback exactly once.
        assertEquals(1, dismissed.get());
    }
}
