/*
 * Updates parts of the feed editor screen when it is invoked with a new value, and kind picks the
 * part: 0 shows a TwitterUser's avatar, name and stories flag, 1 passes an image list to the
 * preview list's adapter, and any other kind shows a Date in the date label. Every branch first
 * reads the activity's binding, then casts its delegate to reach the views, and returns the shared
 * Unit instance. The callback must run only after the activity has assigned the binding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity;
import com.vanniktech.emoji.EmojiTextView;

import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedEditorCallback implements Function1 {
    /**
     * Fixed at construction; any value other than 0 or 1 selects the date branch.
     */
    public final int kind;
    public final FeedEditorActivity activity;

    public FeedEditorCallback(FeedEditorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                TwitterUser user = (TwitterUser)value;
                FeedEditorActivity editor = this.activity;
                ControllerHolder binding = editor.binding;
                // A missing binding makes the Kotlin helper throw an uninitialized-property
                // exception that names "binding", so the views are never touched.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    MessageItemBinding5 views = (MessageItemBinding5)binding.delegate;
                    // A null user leaves every view as it was, and the callback still returns
                    // Unit.
                    if (user != null) {
                        ShapeableImageView avatar = (ShapeableImageView)views.data;
                        Bitmap bitmap = user.getAvatarBitmap();
                        // When the user has no bitmap, the Instagram default avatar resource is
                        // shown, so an earlier avatar does not remain.
                        if (bitmap != null) {
                            avatar.setImageBitmap(bitmap);
                        } else {
                            avatar.setImageResource(MessageApp.INSTAGRAM.defaultAvatar());
                        }

                        // The view fields of the binding have generic names, so the casts here
                        // decide which widget each one is: timeFormat is the name label and extras
                        // is the stories checkbox.
                        TextView nameView = (TextView)views.timeFormat;
                        nameView.setText(user.name);
                        CheckBox storiesCheckBox = (CheckBox)views.extras;
                        storiesCheckBox.setChecked(user.hasStories);
                    }

                    return UnitValue.instance;
                }
            }
            case 1: {
                List images = (List)value;
                FeedEditorActivity editor = this.activity;
                ControllerHolder binding = editor.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    MessageItemBinding5 views = (MessageItemBinding5)binding.delegate;
                    RecyclerView.Adapter adapter = ((RecyclerView)views.animation).getAdapter();
                    // The adapter is used only if the list's adapter is a MediaPreviewAdapter; if
                    // it is absent or of another type, the images are dropped without error.
                    MediaPreviewAdapter previewAdapter = adapter instanceof MediaPreviewAdapter ? (MediaPreviewAdapter)adapter : null;
                    if (previewAdapter != null) {
                        previewAdapter.setItems(images);
                    }

                    return UnitValue.instance;
                }
            }
            default: {
                Date date = (Date)value;
                FeedEditorActivity editor = this.activity;
                ControllerHolder binding = editor.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    MessageItemBinding5 views = (MessageItemBinding5)binding.delegate;
                    TextView dateView = (EmojiTextView)views.invokable;
                    // The pattern gives a two-digit day, the full month name, a four-digit year
                    // and the time on a 24-hour clock.
                    dateView.setText(DateUtils.formatDate("dd MMMM yyyy HH:mm", date));
                    return UnitValue.instance;
                }
            }
        }
    }

}
