/*
 * Sets up the credit store screen. onCreate inflates the layout and wraps the list and progress
 * bar in a binding. It gives the list a vertical layout manager and the pack adapter. Last, it
 * launches the lifecycle-scoped coroutine that feeds purchase state to that adapter; the coroutine
 * ends when the activity is destroyed.
 */
package com.ixlefen.fakemessages.screens.credit;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BaseActivity;
import unnamed.CreditAdapter;
import unnamed.CreditContentBinding;
import unnamed.CreditScreenContinuationKt;
import unnamed.UiUtils;

/**
 * The credit packs for sale. The list shows the billing loader's purchase state
 * (CreditScreenContinuation, collected while the activity is started; FlowCollectorAdapter kind 4
 * fills the adapter); a click on a pack starts its purchase (ActionConsumer kind 4).
 */
public final class CreditActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int stableMarker = 0;

    public Binding binding;

    /**
     * The views of R.layout.activity_credit.
     */
    public static final class Binding {
        public final CreditContentBinding content;

        public Binding(CreditContentBinding content) {
            this.content = content;
        }
    }

    /**
     * Looks up the running MyApplication through UiUtils from this activity.
     */
    public MyApplication getMyApplication() {
        return UiUtils.getMyApplication(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_credit);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // The binding is set before the collection is launched below.
        binding = new Binding(new CreditContentBinding(recyclerView, progressBar));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows appear only once the collection delivers purchase state.
        recyclerView.setAdapter(new CreditAdapter(this));
        // Kind 1 restarts the collection each time the activity reaches STARTED.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CreditScreenContinuationKt.CreditScreenContinuation(this, 1, continuation));
    }
}
