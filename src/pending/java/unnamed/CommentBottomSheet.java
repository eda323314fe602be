/*
 * Bottom sheet dialog with a transparent theme that shows a view supplied by the caller. When
 * created, it turns that view's recycler view into a vertical list backed by a RowAdapter whose
 * item clicks go to a ClickAction bound to this dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlefen.fakemessages.R;

public final class CommentBottomSheet extends BottomSheetDialog {
  public final View contentView;
  public final ClickListener listener;
  public RecyclerView recyclerView;

  public CommentBottomSheet(Context context, View view, ClickListener listener) {
    super(context, R.style.TransparentBottomSheetDialogTheme);
    this.contentView = view;
    this.listener = listener;
  }

  @Override // com.google.android.material.bottomsheet.BottomSheetDialog, androidx.activity.ComponentDialog, android.app.Dialog
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(this.contentView);
    View findViewById = this.contentView.findViewById(R.id.recycler_view);
    // Throws a NullPointerException if the supplied view has no recycler_view child.
    findViewById.getClass();
    RecyclerView recyclerView = (RecyclerView) findViewById;
    this.recyclerView = recyclerView;
    // A LinearLayoutManager built from only a context lays the rows out vertically.
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    RowAdapter adapter = new RowAdapter();
    adapter.onItemClick = new ClickAction(16, this);
    recyclerView.setAdapter(adapter);
  }
}
