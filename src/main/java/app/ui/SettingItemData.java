/*
 * Value holder for one settings row: texts, checked state, change callback and pro-feature flags.
 * equals, hashCode and toString all cover the same six fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.shared.SharedHelpers;

public final class SettingItemData {
    public final String title;
    public final String description;
    public final boolean checked;
    public final Function1<Object, Object> onCheckedChange;
    public final boolean isProFeature;
    public final boolean isProUnlocked;

    /**
     * The argument order differs from the field order: the callback comes before checked, so
     * positional callers must follow this signature.
     */
    public SettingItemData(String title, String description, Function1<Object, Object> onCheckedChange, boolean checked,
            boolean isProFeature, boolean isProUnlocked) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.isProFeature = isProFeature;
        this.isProUnlocked = isProUnlocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingItemData) {
                SettingItemData other = (SettingItemData) o;
                // The callback is compared with equals, and function objects usually compare by
                // identity, so two items with separately created lambdas are not equal.
                if (Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description)
                        && checked == other.checked && Intrinsics.areEqual(onCheckedChange, other.onCheckedChange)
                        && isProFeature == other.isProFeature && isProUnlocked == other.isProUnlocked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls title, description and the callback directly, so all three must be
        // non-null or hashing throws NullPointerException.
        int hash = title.hashCode() * 31;
        int withChecked = SharedHelpers.combineHash((description.hashCode() + hash) * 31, 31, checked);
        int withProFeature = SharedHelpers.combineHash((onCheckedChange.hashCode() + withChecked) * 31, 31, isProFeature);
        // The last flag is added without a further multiply by 31, which ends the hash chain.
        return Boolean.hashCode(isProUnlocked) + withProFeature;
    }

    @Override
    public final String toString() {
        return "SettingItemData(title=" + title + ", description=" + description + ", checked=" + checked
                + ", onCheckedChange=" + onCheckedChange + ", isProFeature=" + isProFeature
                + ", isProUnlocked=" + isProUnlocked + ")";
    }
}
