package com.ixlefen.fakemessages.screens.x.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TwitterUser;

/** An X profile, opened as the X tab's "view profile" opens it (PostsCallback 1: USER_KEY, IS_DIM_MODE). */
@RunWith(RobolectricTestRunner.class)
public class XProfileActivityTest {

    private static XProfileActivity open(TwitterUser user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_KEY", user);
        bundle.putBoolean("IS_DIM_MODE", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XProfileActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(XProfileActivity.class, intent).setup().get();
    }

    private static String text(XProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersHeader() {
        TwitterUser user = new TwitterUser(12, "rgb(0, 0, 255)", "Ana Lima", "ana", null);
        user.bio = "Sea and sun";
        user.followers = "1.2K";
        XProfileActivity activity = open(user);

        assertEquals("Ana Lima", text(activity, R.id.name_text));
        assertEquals("@ana", text(activity, R.id.handle_text));
        assertEquals("Sea and sun", text(activity, R.id.description_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bio_container).getVisibility());
        assertEquals("1.2K", text(activity, R.id.followers_text));

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A user without a bio shows no bio row. */
    @Test
    public void anEmptyBioIsHidden() {
        XProfileActivity activity = open(new TwitterUser(13, "rgb(0, 0, 255)", "Bo", "bo", null));
        assertEquals(View.GONE, activity.findViewById(R.id.bio_container).getVisibility());
    }
}
