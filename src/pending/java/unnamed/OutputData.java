/*
 * Mutable holder for three nullable strings (followedBy, and, avatar) and two flags. equals,
 * hashCode and toString all cover the same five fields, so instances that compare equal also hash
 * equal. Because the fields are public and mutable, changing one after the object is placed in a
 * hash-based collection changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OutputData {
    public String avatar;
    public boolean avatarDidChanged;
    public String followedBy;
    public boolean hide;
    public String and;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isOutputData = obj instanceof OutputData;
        if (!isOutputData) {
            return false;
        }
        if (isOutputData) {
            OutputData outputData = (OutputData) obj;
            // Strings compare through Intrinsics.areEqual, so two nulls count as equal. The checks
            // run in a different order from the fields, but the result is the same.
            if (Intrinsics.areEqual(this.followedBy, outputData.followedBy) && Intrinsics.areEqual(this.and, outputData.and) && Intrinsics.areEqual(this.avatar, outputData.avatar) && this.avatarDidChanged == outputData.avatarDidChanged && this.hide == outputData.hide) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String followedBy = this.followedBy;
        // A null string adds 0 in place of its hash, and each partial sum is multiplied by 31
        // before the next field joins.
        int followedByHash = (followedBy == null ? 0 : followedBy.hashCode()) * 31;
        String and = this.and;
        int andHash = (followedByHash + (and == null ? 0 : and.hashCode())) * 31;
        String avatar = this.avatar;
        int combined = HashUtils.combine((andHash + (avatar != null ? avatar.hashCode() : 0)) * 31, 31, this.avatarDidChanged);
        return Boolean.hashCode(this.hide) + combined;
    }

    public final String toString() {
        String followedBy = this.followedBy;
        String and = this.and;
        String avatar = this.avatar;
        boolean avatarDidChanged = this.avatarDidChanged;
        boolean hide = this.hide;
        return AppendUtils.closeFields(")",
                DateLabelUtils.buildFields("OutputData(followedBy=", followedBy, ", and=", and, ", avatar=").append(avatar).append(", avatarDidChanged=")
                .append(avatarDidChanged).append(", hide="), hide);
    }
}
