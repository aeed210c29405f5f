package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Stands in for androidx.activity.result.ActivityResultLauncher: Q(input) = launch(input). Equal when the launchers are. */
public final class e_2 extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public e_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public void Q(Object input) {
        launcher.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && launcher.equals(((e_2) other).launcher);
    }

    @Override
    public int hashCode() {
        return launcher.hashCode();
    }
}
