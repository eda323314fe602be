/*
 * Shows the subscription plans and buys the selected one. onCreate gathers the layout's views into
 * a Binding, made of the screen views plus one card per BillingPeriod. It then gets the
 * SubscriptionState view model and observes its state flow as LiveData, which DispatchLambda kind
 * 18 renders into that binding. The buy button reads the same state at click time and, once it is
 * loaded, passes the selected product's details and offer token to the application's billing
 * client. binding is assigned before the observer is registered, so every rendered state finds the
 * views in place.
 */
package com.ixlefen.fakemessages.screens.subscriptions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseActivity;
import kotlin.jvm.internal.Reflection;

import unnamed.BillingPeriod;
import unnamed.DispatchLambda;
import unnamed.ObserverAdapter;
import unnamed.ProductInfo;
import unnamed.SubscriptionLoaded;
import unnamed.SubscriptionState;
import unnamed.ViewModelInitializer;

/**
 * The subscription plans (monthly, yearly, lifetime). The binding holds the views that the
 * subscription state (SubscriptionState's state) is rendered into by DispatchLambda kind 18: the
 * loading indicator, the plan cards, the buy button and its fine print. The buy button starts the
 * store's purchase flow for the selected plan. The thank-you dialog's OK finishes this activity
 * (DialogClickListener3 kind 15).
 */
public final class SubscriptionsActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int stableFlags = 0;

    public Binding binding;

    /**
     * The store and creation extras come from this activity and the factory from
     * ViewModelInitializer(25). The view model is created on the first getValue, in onCreate, and
     * is then kept across rotation.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SubscriptionState.class),
            () -> getViewModelStore(),
            new ViewModelInitializer(25),
            () -> getDefaultViewModelCreationExtras());

    /**
     * The views of R.layout.activity_subscriptions: the screen's views and one card per plan.
     */
    public static final class Binding {
        public final View root;
        public final Views views;
        /**
         * Keyed by billing period. The LinkedHashMap built in onCreate keeps the order monthly,
         * yearly, lifetime for anything that iterates it.
         */
        public final Map<BillingPeriod, PlanView> planViews;

        public Binding(View root, Views views, Map<BillingPeriod, PlanView> planViews) {
            this.root = root;
            this.views = views;
            this.planViews = planViews;
        }

        /**
         * The context of the content root, reachable from the binding alone.
         */
        public Context context() {
            return root.getContext();
        }
    }

    /**
     * The screen views that belong to no single plan, filled from their layout ids in onCreate.
     */
    public static final class Views {
        public final ProgressBar loadingIndicator;
        public final View contents;
        public final TextView subscriptionsWatermarkNote;
        public final Button buyOption;
        public final TextView buyNowNote;

        public Views(ProgressBar loadingIndicator, View contents, TextView subscriptionsWatermarkNote, Button buyOption, TextView buyNowNote) {
            this.loadingIndicator = loadingIndicator;
            this.contents = contents;
            this.subscriptionsWatermarkNote = subscriptionsWatermarkNote;
            this.buyOption = buyOption;
            this.buyNowNote = buyNowNote;
        }
    }

    /**
     * One plan card. discountText is null on cards without a discount badge.
     */
    public static final class PlanView {
        public final MaterialCardView card;
        public final TextView discountText;
        public final TextView titleText;
        public final TextView subtitleText;

        public PlanView(MaterialCardView card, TextView discountText, TextView titleText, TextView subtitleText) {
            this.card = card;
            this.discountText = discountText;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_subscriptions);
        // Only the yearly card has a discount badge, so the monthly and lifetime entries get null
        // for discountText, and anything rendering a card must check it before use.
        Map<BillingPeriod, PlanView> planViews = new LinkedHashMap<>();
        planViews.put(BillingPeriod.MONTHLY, new PlanView(findViewById(R.id.monthly_card), null,
                findViewById(R.id.monthly_title_text_view), findViewById(R.id.monthly_subtitle_text_view)));
        planViews.put(BillingPeriod.YEARLY, new PlanView(findViewById(R.id.yearly_card), findViewById(R.id.yearly_discount_text_view),
                findViewById(R.id.yearly_title_text_view), findViewById(R.id.yearly_subtitle_text_view)));
        planViews.put(BillingPeriod.LIFETIME, new PlanView(findViewById(R.id.lifetime_card), null,
                findViewById(R.id.lifetime_title_text_view), findViewById(R.id.lifetime_subtitle_text_view)));
        // android.R.id.content is the frame that holds the inflated layout, so root is the parent
        // of the layout's top view.
        binding = new Binding(findViewById(android.R.id.content),
                new Views(findViewById(R.id.loading_indicator), findViewById(R.id.contents),
                        findViewById(R.id.subscriptions_watermark_note), findViewById(R.id.buy_option_button),
                        findViewById(R.id.buy_now_note)),
                planViews);
        SubscriptionState model = (SubscriptionState) viewModel.getValue();
        // LiveData delivers states to the observer only while the activity is at least started,
        // and it delivers the latest one again on restart.
        FlowLiveDataConversions.asLiveData(model.state).observe(this, new ObserverAdapter(18, new DispatchLambda(18, this)));
        binding.views.buyOption.setOnClickListener(v -> {
            // Clicks before the state is loaded, or in any other state, do nothing. The state is
            // read at click time, so the plan selected at that moment is the one bought.
            if (model.state.getValue() instanceof SubscriptionLoaded) {
                ProductInfo product = ((SubscriptionLoaded) model.state.getValue()).selectedProduct;
                ((MyApplication) getApplication()).getBillingClient().launchBillingFlow(this, product.productDetails, product.offerToken);
            }
        });
    }
}
