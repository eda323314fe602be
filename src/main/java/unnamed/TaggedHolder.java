/*
 * Holds two untyped values whose meaning depends on an integer kind set at construction, and each
 * behaviour method switches on that kind. When a tag is selected, the tag is stored on the story
 * held in state, and that story is handed to the fragment's view model as a load action. For kind
 * 9, the text form returns the builder in state, or else the string in target, or else an empty
 * string.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.models.Tag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

// Multi-purpose holder; which members apply depends on {@code kind}.
public final class TaggedHolder implements TagListener {
  /**
   * Fixed at construction, it decides how target and state are cast, so the values passed in must
   * match the chosen kind or a ClassCastException follows.
   */
  public final int kind;
  public Object target;
  public Object state;

  @Override
  public void onTagSelected(Tag tag) {
    // The only branch is the default, so every kind, kind 9 included, takes this path; target must
    // be a StoriesFragment and state a Story.
    switch(this.kind) {
      default:
        TaggedEntityRepository viewModel2 = ((StoriesFragment)this.target).getViewModel();
        Story story = (Story)this.state;
        // The tag is set before the launch so that the action gets a story that already carries
        // the new tag.
        story.tag = tag;
        viewModel2.launch(null, new StoriesLoadAction(viewModel2, story, null));
    }
  }

  @Override
  public String toString() {
    switch(this.kind) {
      case 9:
        StringBuilder builder = (StringBuilder)this.state;
        String result;
        // A non-null builder wins even when target is also set; for example, state holding "ab"
        // and target "x" gives "ab".
        if (builder != null) {
          result = builder.toString();
        } else {
          if ((String)this.target != null) {
            result = (String)this.target;
          } else {
            result = "";
          }
        }

        return result;
      default:
        // Other kinds fall back to Object's class-name-and-hash text.
        return super.toString();
    }
  }

  /**
   * Leaves target and state null, so onTagSelected throws NullPointerException until target is
   * assigned, while kind 9's toString returns an empty string.
   */
  public TaggedHolder(int kind) {
    this.kind = kind;
  }

  // Like the three-argument constructor, but the two values come in the opposite order.
  public TaggedHolder(int kind, Object state, Object target, boolean ignored) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  public TaggedHolder(int kind, Object target, Object state) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

}
