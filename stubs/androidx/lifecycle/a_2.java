package androidx.lifecycle;

import android.app.Application;

/** Stands in for androidx.lifecycle.AndroidViewModel: d() = getApplication(). */
public abstract class a_2 extends T_2 {
    private final Application application;

    public a_2(Application application) {
        this.application = application;
    }

    public final Application d() {
        return application;
    }
}
