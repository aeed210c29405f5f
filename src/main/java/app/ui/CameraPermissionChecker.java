/*
 * Checks whether the first two entries of PermissionList.locationPermissions are granted and
 * writes the answer into permissionGranted, but only when checkPermissions is true. The
 * constructor captures the flag, the context and the target holder. b builds an identical instance
 * bound to a new completion, and invoke calls b and then runs o with Unit, so one invoke call
 * performs the check once.
 */
package app.ui;

import android.content.Context;

import permissions.PermissionList;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionChecker extends l3.i_2 implements Function2<Object, Object, Object> {
    public final boolean checkPermissions;
    public final Context context;
    public final L.V_2 permissionGranted;

    public CameraPermissionChecker(boolean checkPermissions, Context context, L.V_2 permissionGranted, j3.d_2 completion) {
        super(2, completion);
        this.checkPermissions = checkPermissions;
        this.context = context;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final j3.d_2 b(j3.d_2 completion, Object o) {
        Context context = this.context;
        L.V_2 permissionGranted = this.permissionGranted;
        return new CameraPermissionChecker(checkPermissions, context, permissionGranted, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        B3.w_2 scope = (B3.w_2) o;
        CameraPermissionChecker checker = (CameraPermissionChecker) b((j3.d_2) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        checker.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object o) {
        // throwOnFailure rethrows when the incoming value is a failed Kotlin Result, so a failed
        // resume never reaches the permission check.
        kotlin.ResultKt.throwOnFailure(o);
        // When checkPermissions is false nothing is written, and permissionGranted keeps whatever
        // value it had.
        if (checkPermissions) {
            Context context = this.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Granted only when every required permission is granted
            boolean granted = false;
            int i = 0;
            while (true) {
                // Reaching index 2 means entries 0 and 1 both returned PERMISSION_GRANTED (0). Any
                // other result, such as -1 for denied, breaks out first and leaves granted false.
                if (i >= 2) {
                    granted = true;
                    break;
                }
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, PermissionList.locationPermissions[i]) != 0) {
                    break;
                }
                i++;
            }
            E0.m_2 unused = SettingsDialogKt.dialogTheme;
            Boolean value = granted;
            permissionGranted.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
