package com.ixlefen.fakemessages.screens.x.tweetpicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaggedEntityRepository;

import com.ixlefen.fakemessages.R;

import unnamed.TweetPickerAdapter;
import unnamed.TwitterPost;

/**
 * Picks a stored tweet to quote. Started with the current post's id under POST_KEY (an int; it
 * may be absent), from the post details screen (request code 5) and through the result contract
 * (id 24). A picked tweet returns its post id under POST_KEY with RESULT_OK; backing out returns
 * RESULT_CANCELED, which the contract reads as "nothing picked". The list shows each tweet as a
 * quote-tweet view (TweetPickerAdapter).
 */
public final class TweetPickerActivity extends AppCompatActivity {

    /**
     * Read by the result contract's lambda code; the value carries no meaning.
     */
    public static final int pickerId = 0;

    public TweetPickerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tweet_picker);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        adapter = new TweetPickerAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The stored tweets (the X tab's list, no tag filter here) except the post being edited.
        int currentId = getIntent().getIntExtra("POST_KEY", -1);
        TaggedEntityRepository posts = new ViewModelProvider(this, TaggedEntityRepository.FACTORY).get(TaggedEntityRepository.class);
        posts.getPostFlow().observe(this, list -> {
            ArrayList<Object> others = new ArrayList<>();
            for (Object post : (List<?>) list) {
                if (((TwitterPost) post).postId != currentId) {
                    others.add(post);
                }
            }
            adapter.submitList(others);
        });
    }

    /**
     * Called by an item's click: returns the tweet's id and closes the picker.
     */
    public void onPostPicked(TwitterPost post) {
        Intent data = new Intent();
        data.putExtra("POST_KEY", post.postId);
        setResult(RESULT_OK, data);
        finish();
    }
}
