package com.ixlefen.fakemessages.screens.x.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DateUtils;
import unnamed.TwitterPost;

/** One X post, opened as the X tab's rows open it (ActionAdapter kind 16: the post under POST_KEY). */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {

    private static PostDetailsActivity open(TwitterPost post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        if (post != null) bundle.putParcelable("POST_KEY", post);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePostsTextAndItsAuthorsHandle() throws Exception {
        TwitterPost post = new TwitterPost(41, DateUtils.now(), "Ana", "ana", "Lunch by the sea", false, DateUtils.now(),
                DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143);
        PostDetailsActivity activity = open(post);
        TextView text = activity.findViewById(R.id.post_text_view);
        for (int i = 0; i < 250 && text.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("Lunch by the sea", text.getText().toString());
        assertEquals("@ana", ((TextView) activity.findViewById(R.id.handle_text_view)).getText().toString());
    }

    @Test
    public void withoutAPostTheScreenCloses() {
        assertTrue(open(null).isFinishing());
    }
}
