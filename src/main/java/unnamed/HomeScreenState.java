/*
 * Holds one home screen record as a mutable value object: a final id and update stamp, plus a
 * time, a background path and two light flags that callers may reassign. Equality, hashing and the
 * text form all cover the same six fields, so two instances stop being equal once one of the
 * mutable fields changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class HomeScreenState {
  public final int id;
  public final Date updatedAt;
  /**
   * Public and mutable; changing it while the object sits in a hash-based collection changes
   * hashCode and strands the entry.
   */
  public Date time;
  public String backgroundPath;
  /**
   * Boxed so it can be null; equals treats two nulls as equal and hashCode maps null to 0.
   */
  public Boolean isStatusBarLight;
  public boolean isNotificationLight;

  public HomeScreenState(
      int id,
      Date updatedAt,
      Date time,
      String backgroundPath,
      Boolean isStatusBarLight,
      boolean isNotificationLight
  ) {
    this.id = id;
    this.updatedAt = updatedAt;
    this.time = time;
    this.backgroundPath = backgroundPath;
    this.isStatusBarLight = isStatusBarLight;
    this.isNotificationLight = isNotificationLight;
  }

  /**
   * Defaults: id 0, no time or background, both light flags true.
   */
  public HomeScreenState(Date updatedAt) {
    this(0, updatedAt, null, null, true, true);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HomeScreenState)) return false;

    HomeScreenState that = (HomeScreenState) other;
    if (this.id != that.id) return false;
    if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
    if (!Intrinsics.areEqual(this.time, that.time)) return false;
    if (!Intrinsics.areEqual(this.backgroundPath, that.backgroundPath)) return false;
    if (!Intrinsics.areEqual(this.isStatusBarLight, that.isStatusBarLight)) return false;
    return this.isNotificationLight == that.isNotificationLight;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.id);
    // updatedAt is dereferenced without a null check, so it must be non-null here, unlike time and
    // the other nullable fields.
    result = 31 * result + this.updatedAt.hashCode();
    result = 31 * result + (this.time == null ? 0 : this.time.hashCode());
    result = 31 * result + (this.backgroundPath == null ? 0 : this.backgroundPath.hashCode());
    result = 31 * result + (this.isStatusBarLight == null ? 0 : this.isStatusBarLight.hashCode());
    return 31 * result + Boolean.hashCode(this.isNotificationLight);
  }

  @Override
  public String toString() {
    Date time = this.time;
    String backgroundPath = this.backgroundPath;
    Boolean isStatusBarLight = this.isStatusBarLight;
    boolean isNotificationLight = this.isNotificationLight;

    StringBuilder sb = new StringBuilder("HomeScreen(");
    sb.append("id=").append("" + this.id + ", ");
    sb.append("updatedAt=").append(this.updatedAt).append(", ");
    sb.append("time=").append(time).append(", ");
    sb.append("backgroundPath=").append(backgroundPath).append(", ");
    sb.append("isStatusBarLight=").append(isStatusBarLight).append(", ");
    sb.append("isNotificationLight=").append(isNotificationLight).append(')');
    return sb.toString();
  }
}
