/*
 * Routes a dialog click to one of two static qm0 handlers chosen at construction: kind 0 calls a,
 * any other kind calls b, both with owner and message; which is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
  public final int kind;
  public final dramerex.qm0 owner;
  public final String message;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        dramerex.qm0.a(owner, message);
        break;
      default:
        dramerex.qm0.b(owner, message);
        break;
    }
  }

  public DialogClickListener4(dramerex.qm0 x0, String x1, int kind) {
    this.kind = kind;
    this.owner = x0;
    this.message = x1;
  }
}
