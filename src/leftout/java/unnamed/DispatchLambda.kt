// Members of unnamed.DispatchLambda left out of the build: nothing constructs it with these types
// (the callers of this version build 2, 5, 10, 11 and 26; type 0's caller is left out too, and the
// secondary constructor, type 3, has no caller), and they name classes or members that no file of
// the tree holds (TwitterUserSync, TelegramStoryEditor, Story.copy, MessengerFragment, CMessage,
// StatusViewHolder, PreferenceDatabaseHolder, InputTextLoader, MediaPreviewAdapter, Action,
// the subscriptions price models, MessengerChatSuggestionSaver, ListCallback, UserFont, EmojiHost,
// EmojiInputHost, ItemSyncViewModel._posts), or an internal kotlinx.serialization class.
package unnamed

// Imports that only the branches above use (moved out with them).
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity
import com.ixlefen.fakemessages.screens.users.UsersActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import unnamed.CollectionUtils.Companion.showMessageDialog

class DispatchLambda(val type: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor always selects branch 3. The request argument is not kept.
     */
    constructor(target: TwitterUserSync, request: SyncRequest) : this(3, target)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val theme = target as MessengerTheme
                val story = p1 as Story
                // This returns a changed copy of the story with the theme swapped in. The story
                // passed in is left as it is.
                return story.copy(messengerTheme = theme)
            }
            1 -> {
                val editor = target as TelegramStoryEditor
                val story = p1 as Story
                return story.copy(
                    isUsePhotoWallpaper = true,
                    telegramWallpaper = if (editor.messageApp().supportTelegramBackground() && story.isUsePhotoWallpaper) story.telegramWallpaper.next() else story.telegramWallpaper,
                )
            }
            3 -> {
                val sync = target as TwitterUserSync
                sync.finish(null)
                return Unit
            }
            6 -> {
                val fragment = target as MessengerFragment
                val messages = p1 as List<CMessage>
                // If the adapter is not set yet, the loaded messages are dropped and not kept for
                // later.
                fragment.conversationMessageAdapter?.let {
                    it.messages = messages
                    it.notifyDataSetChanged()
                }
                // The scroll to the end happens once. The flag is cleared afterwards, so later
                // reloads keep the user's scroll position.
                if (fragment.scrollToBottomWhenLoad) {
                    fragment.conversationMessageAdapter?.let {
                        val count = it.itemCount
                        val binding = fragment.binding
                        // The last item is at itemCount - 1.
                        binding.itemInList.scrollToPosition(count - 1)
                    }
                    fragment.scrollToBottomWhenLoad = false
                }
                return Unit
            }
            7 -> {
                val holder = target as StatusViewHolder
                val state = p1
                // A null state gives the unlocked look: the privacy text is hidden, the card uses
                // the system background, and the button is tinted with the locked-card colour. Any
                // non-null state flips all three.
                if (state == null) {
                    holder.binding.privacyText.isVisible = false
                    setCardBackgroundColorRes(holder.binding.root, R.color.systemBackground)
                    holder.binding.imgButton.imageTintList = ColorStateList.valueOf(resolveColor(holder, R.color.locked_card_background))
                } else {
                    holder.binding.privacyText.isVisible = true
                    setCardBackgroundColorRes(holder.binding.root, R.color.locked_card_background)
                    holder.binding.imgButton.imageTintList = ColorStateList.valueOf(resolveColor(holder, R.color.white))
                }
                return Unit
            }
            9 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // The polymorphic shape is always two elements: a "type" string and a "value". The
                // value is contextual and named after the base class, for example
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", String.serializer().descriptor)
                builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${polymorphicSerializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
                // Annotations are cleared so the built descriptor carries none.
                builder.annotations = emptyList()
                return Unit
            }
            12 -> {
                val holder = target as PreferenceDatabaseHolder
                val database = p1 as PreferenceDatabase
                holder.preferenceDatabase = database
                return Unit
            }
            13 -> {
                val loader = target as InputTextLoader
                val data = p1 as RoomInput
                return loader.getInputText(data)
            }
            14 -> {
                val adapter = target as MediaPreviewAdapter
                val menu = p1 as Menu
                // Moving an item needs at least two items, so the menu entry is hidden for zero or
                // one.
                menu.findItem(R.id.move_item).isVisible = adapter.getItemCount() >= 2
                return Unit
            }
            15 -> {
                val action = target as Action
                return action.invoke()
            }
            18 -> {
                val activity = target as SubscriptionsActivity
                val state = p1
                val binding = activity.binding
                val views = binding.views
                val planViews = binding.planViews
                // The loading indicator shows only for SubscriptionLoading. The contents and buy
                // note show only for SubscriptionLoaded. Any other state hides all three.
                views.loadingIndicator.visibility = if (state is SubscriptionLoading) View.VISIBLE else View.GONE
                val loadedUiModel = state as? SubscriptionLoaded
                views.contents.visibility = if (loadedUiModel != null) View.VISIBLE else View.GONE
                views.buyNowNote.visibility = if (loadedUiModel != null) View.VISIBLE else View.GONE
                if (loadedUiModel != null) {
                    val selectedProduct = loadedUiModel.selectedProduct
                    // Products are keyed by plan. If two products share a plan, the last one in
                    // the list wins.
                    val productsByPlan = loadedUiModel.products.associateBy { it.plan }
                    val monthlyProduct = productsByPlan[BillingPeriod.MONTHLY]
                    val selectedPlan = selectedProduct.plan
                    val periodCode = selectedProduct.periodCode
                    val introOffer = selectedProduct.introductoryOffer
                    val freeTrialDays = selectedProduct.freeTrialDays
                    val currencyCode = selectedProduct.formattedPrice
                    // Lifetime purchases do not renew, so only recurring plans have the renewal
                    // note appended after the watermark note, separated by a space.
                    if (selectedPlan == BillingPeriod.LIFETIME) {
                        views.subscriptionsWatermarkNote.setText(R.string.subscriptions_watermark_note)
                    } else {
                        views.subscriptionsWatermarkNote.text = String.format(
                            "%s %s",
                            binding.context().getString(R.string.subscriptions_watermark_note),
                            binding.context().getString(R.string.subscriptions_renewal_note),
                        )
                    }
                    for ((plan, planView) in planViews) {
                        val product = productsByPlan[plan]
                        val card = planView.card
                        val discountText = planView.discountText
                        val titleText = planView.titleText
                        val subtitleText = planView.subtitleText
                        // A plan card with no matching product is hidden, and none of its text is
                        // updated.
                        card.visibility = if (product != null) View.VISIBLE else View.GONE
                        if (product != null) {
                            val priceMicros = product.priceAmountMicros
                            val productPeriodCode = product.periodCode
                            val productPlan = product.plan
                            val formattedPrice = product.formattedPrice
                            // The highlight is chosen by comparing product IDs, not plans. Only
                            // the selected product's card gets the primary stroke and text
                            // colours.
                            if (product.productId == selectedProduct.productId) {
                                card.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(card, R.attr.colorPrimary)))
                                card.setCardBackgroundColor(MaterialColors.getColor(card, R.attr.colorSurfaceContainer))
                                titleText.setTextColor(MaterialColors.getColor(titleText, R.attr.colorPrimary))
                                subtitleText.setTextColor(MaterialColors.getColor(subtitleText, R.attr.colorPrimary))
                            } else {
                                card.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(card, R.attr.colorOutlineVariant)))
                                card.setCardBackgroundColor(MaterialColors.getColor(card, R.attr.colorSurface))
                                titleText.setTextColor(MaterialColors.getColor(titleText, R.attr.colorOnSurface))
                                subtitleText.setTextColor(MaterialColors.getColor(subtitleText, R.attr.colorOnSurface))
                            }
                            val context = binding.context()
                            titleText.text = when (productPlan) {
                                BillingPeriod.MONTHLY -> context.getString(R.string.plan_monthly, formattedPrice)
                                BillingPeriod.YEARLY -> context.getString(R.string.plan_yearly, formattedPrice)
                                BillingPeriod.LIFETIME -> context.getString(R.string.plan_lifetime, formattedPrice)
                            }
                            val trialDays = product.freeTrialDays
                            // The subtitle follows a fixed priority. A free trial wins over an
                            // introductory offer, and an introductory offer wins over the per-plan
                            // price breakdown. Reordering these checks changes which text a plan
                            // shows.
                            val savingsAmount = if (trialDays != null) {
                                Money(trialDays, formattedPrice)
                            } else {
                                val offer = product.introductoryOffer
                                if (offer != null) {
                                    IntroOfferMoney(offer.formattedPrice, offer.cycles)
                                } else {
                                    when (productPlan) {
                                        BillingPeriod.MONTHLY -> {
                                            // Yearly cost from the length of one billing period in days
                                            var yearlyCost: Long? = null
                                            if (productPlan != BillingPeriod.LIFETIME && productPeriodCode != null) {
                                                val days = periodInDays(productPeriodCode)
                                                if (days != null && days > 0) {
                                                    // The yearly figure uses integer division of 365 by
                                                    // the period length, so the remainder is dropped.
                                                    // For example, a 30-day period gives 365 / 30 = 12,
                                                    // and a price of 4_990_000 micros becomes 12 *
                                                    // 4_990_000 = 59_880_000 micros. A 7-day period
                                                    // gives 52 times the price. The result is only built
                                                    // when periodInDays returns a positive number;
                                                    // otherwise no yearly line is shown.
                                                    yearlyCost = (if (days <= 0) 0 else 365 / days) * priceMicros
                                                }
                                            }
                                            if (yearlyCost != null) YearlyMoney(formatPrice(product, yearlyCost)) else null
                                        }
                                        BillingPeriod.YEARLY -> {
                                            // Monthly cost from a period given in months ("M") or years ("Y")
                                            var monthlyCost: Long? = null
                                            if (productPlan != BillingPeriod.LIFETIME && productPeriodCode != null) {
                                                val match = PeriodPatterns.periodPattern.matchEntire(productPeriodCode)
                                                var months: Int? = null
                                                if (match != null) {
                                                    // Group 1 of the period pattern is the count and
                                                    // group 2 is the unit letter. A count that is not a
                                                    // number, or is zero or below, leaves months null.
                                                    val count = match.groupValues[1].toIntOrNull()
                                                    if (count != null && count > 0) {
                                                        months = when (match.groupValues[2]) {
                                                            "M" -> count
                                                            "Y" -> count * 12
                                                            else -> null
                                                        }
                                                    }
                                                }
                                                if (months != null && months > 1) {
                                                    // The monthly figure is the period price divided by
                                                    // the number of months, with integer division in
                                                    // micros. For example, count 1 with unit "Y" gives
                                                    // 12 months, and 29_990_000 / 12 = 2_499_166 micros.
                                                    // The months > 1 check means a one-month period, or
                                                    // an unparsable or non-positive count, produces no
                                                    // monthly line.
                                                    monthlyCost = priceMicros / months
                                                }
                                            }
                                            if (monthlyCost != null) MonthlyMoney(formatPrice(product, monthlyCost)) else null
                                        }
                                        // LIFETIME always gets the fixed LifetimeMoney subtitle,
                                        // with no price arithmetic.
                                        BillingPeriod.LIFETIME -> LifetimeMoney
                                    }
                                }
                            }
                            subtitleText.text = if (savingsAmount != null) describe(savingsAmount, binding.context()) else null
                            subtitleText.visibility = if (savingsAmount != null) View.VISIBLE else View.GONE
                            // Only the yearly plan shows its saving against the monthly plan
                            val savingsVerdict = if (monthlyProduct != null) {
                                val comparedProduct = if (plan == BillingPeriod.YEARLY) monthlyProduct else null
                                if (comparedProduct != null) {
                                    val annualPrice = annualPriceMicros(product)
                                    var savingsPercentage: Int? = null
                                    if (annualPrice != null) {
                                        val comparedAnnualPrice = annualPriceMicros(comparedProduct)
                                        // Both annual prices must be known. If either
                                        // annualPriceMicros call returns null, the discount badge
                                        // stays hidden.
                                        if (comparedAnnualPrice != null && comparedAnnualPrice > 0L && annualPrice < comparedAnnualPrice) {
                                            // The saving is truncated toward zero, not rounded.
                                            // For example, a monthly plan with an annual price of
                                            // 59_880_000 against a yearly plan of 29_990_000 gives
                                            // (29_890_000 * 100) / 59_880_000 = 49 percent. The
                                            // comparedAnnualPrice > 0 check keeps the division
                                            // from dividing by zero. The annualPrice <
                                            // comparedAnnualPrice check means an equal or more
                                            // expensive yearly plan shows no badge.
                                            savingsPercentage = ((comparedAnnualPrice - annualPrice) * 100L / comparedAnnualPrice).toInt()
                                        }
                                    }
                                    if (savingsPercentage != null) SavingsVerdict(savingsPercentage) else null
                                } else null
                            } else null
                            // discountText is optional in plan views. Cards without it simply skip
                            // the badge.
                            if (discountText != null) {
                                discountText.text = if (savingsVerdict != null) describe(savingsVerdict, binding.context()) else null
                            }
                            if (discountText != null) {
                                discountText.visibility = if (savingsVerdict != null) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    val buyOption = views.buyOption
                    // The call-to-action follows the same kind of priority. Lifetime comes first,
                    // then a free trial, then the intro offer price or the plain price. It is
                    // worked out for the selected product only, not per card.
                    val priceDisplay = if (selectedPlan == BillingPeriod.LIFETIME) {
                        LifetimePrice(currencyCode)
                    } else if (freeTrialDays != null) {
                        StripeLowestPriceOption(freeTrialDays)
                    } else {
                        // The intro offer's price and period replace the product's own when an
                        // offer exists, so the button shows the promotional period unit.
                        val promoPrice = if (introOffer != null) introOffer.formattedPrice else currencyCode
                        val promoPeriodCode = if (introOffer != null) introOffer.periodCode else periodCode
                        SalePrice(promoPrice, toPeriodUnit(promoPeriodCode))
                    }
                    val context = binding.context()
                    buyOption.text = when (priceDisplay) {
                        is SalePrice -> when (priceDisplay.billingPeriod) {
                            // A null period unit means toPeriodUnit could not map the code, so the
                            // text has no per-period suffix.
                            null -> context.getString(R.string.cta_continue, priceDisplay.formattedPrice)
                            PeriodUnit.WEEK -> context.getString(R.string.cta_continue_week, priceDisplay.formattedPrice)
                            PeriodUnit.MONTH -> context.getString(R.string.cta_continue_month, priceDisplay.formattedPrice)
                            PeriodUnit.YEAR -> context.getString(R.string.cta_continue_year, priceDisplay.formattedPrice)
                        }
                        is StripeLowestPriceOption -> context.resources.getQuantityString(R.plurals.cta_start_trial, priceDisplay.daysFree, priceDisplay.daysFree)
                        is LifetimePrice -> context.getString(R.string.cta_buy, priceDisplay.formattedPrice)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val buyNowNote = views.buyNowNote
                    // The fine print follows lifetime, then trial, then intro offer, then plain
                    // price, matching the button. The period unit always comes from the product's
                    // own period code here, not from the offer.
                    val productNotePriceDetails = if (selectedPlan == BillingPeriod.LIFETIME) {
                        NonRecurringPrice
                    } else {
                        val periodUnit = toPeriodUnit(periodCode)
                        if (freeTrialDays != null) {
                            StripeButtonPrice(freeTrialDays, currencyCode, periodUnit)
                        } else if (introOffer != null) {
                            StripeNotePrice(introOffer.cycles, currencyCode, periodUnit)
                        } else {
                            when (selectedPlan) {
                                // A yearly plan whose period code cannot be mapped falls back to
                                // the generic renewal text with no period.
                                BillingPeriod.YEARLY -> if (periodUnit != null) YearlyPrice(currencyCode, periodUnit) else GenericPrice(null)
                                else -> GenericPrice(periodUnit)
                            }
                        }
                    }
                    val noteContext = binding.context()
                    buyNowNote.text = when (productNotePriceDetails) {
                        is YearlyPrice -> when (productNotePriceDetails.period) {
                            PeriodUnit.WEEK -> noteContext.getString(R.string.fine_renews_at_week, productNotePriceDetails.totalPrice)
                            PeriodUnit.MONTH -> noteContext.getString(R.string.fine_renews_at_month, productNotePriceDetails.totalPrice)
                            PeriodUnit.YEAR -> noteContext.getString(R.string.fine_renews_at_year, productNotePriceDetails.totalPrice)
                        }
                        is GenericPrice -> when (productNotePriceDetails.period) {
                            null -> noteContext.getString(R.string.fine_renews_generic)
                            PeriodUnit.WEEK -> noteContext.getString(R.string.fine_renews_weekly)
                            PeriodUnit.MONTH -> noteContext.getString(R.string.fine_renews_monthly)
                            PeriodUnit.YEAR -> noteContext.getString(R.string.fine_renews_yearly)
                        }
                        is StripeNotePrice -> {
                            // Only a YEAR unit picks the yearly intro text. WEEK, MONTH and null
                            // all use the monthly wording.
                            if (productNotePriceDetails.period == PeriodUnit.YEAR) {
                                // The plural quantity is the daysFree value of the note details,
                                // which is also the first format argument. The total price is the
                                // second format argument.
                                noteContext.resources.getQuantityString(R.plurals.fine_intro_year, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            } else {
                                noteContext.resources.getQuantityString(R.plurals.fine_intro_month, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            }
                        }
                        is StripeButtonPrice -> {
                            // As with the intro note, any unit other than YEAR uses the monthly
                            // trial wording.
                            if (productNotePriceDetails.period == PeriodUnit.YEAR) {
                                noteContext.resources.getQuantityString(R.plurals.fine_trial_year, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            } else {
                                noteContext.resources.getQuantityString(R.plurals.fine_trial_month, productNotePriceDetails.daysFree, productNotePriceDetails.daysFree, productNotePriceDetails.totalPrice)
                            }
                        }
                        NonRecurringPrice -> noteContext.getString(R.string.fine_one_time)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // When the state is not loaded, every plan card is hidden, so no stale prices
                    // stay on screen.
                    for (value in planViews.values) {
                        value.card.visibility = View.GONE
                    }
                }
                // The thank-you dialog is checked separately from the loaded state, so it appears
                // for a purchased state whatever else is shown.
                if (state is SubscriptionPurchased) {
                    showMessageDialog(activity, R.string.ifake_pro, R.string.subs_thanks_message, R.string.ok, onConfirm = DeleteSavedMessagesFragment(15, activity))
                }
                return Unit
            }
            19 -> {
                val suggestionSaver = target as MessengerChatSuggestionSaver
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    // The bitmap is stored before the permission check, so it is still available
                    // if saving resumes after the permission flow.
                    suggestionSaver.lastAITextExtractionImage = bitmap
                    // From API 29 on, saving does not need the storage permission, so it goes
                    // straight to saving. Below API 29 the permission is checked first.
                    if (Build.VERSION.SDK_INT < 29) {
                        val context = suggestionSaver.hostContext()
                        // A missing host context is treated as permission not granted.
                        if (context == null || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            val showRationale = if (suggestionSaver is Fragment) {
                                suggestionSaver.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                            } else if (suggestionSaver is Activity) {
                                suggestionSaver.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                            } else {
                                false
                            }
                            // When a rationale is due, only the dialog is shown and this call
                            // returns. Saving does not happen here.
                            if (showRationale) {
                                AlertDialog.Builder(suggestionSaver.hostContext())
                                    .setTitle(R.string.write_photos_access_required)
                                    .setPositiveButton(R.string.ok, PermissionDialogListener(suggestionSaver, 0))
                                    .show()
                                return Unit
                            }
                            // Without a rationale the system request is launched. Saving is left
                            // to whatever handles the permission result.
                            suggestionSaver.writePermissionLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
                            return Unit
                        }
                    }
                    // Reached only on API 29 or later, or when the permission is already granted.
                    suggestionSaver.saveConversationAsChatHistory()
                }
                return Unit
            }
            20 -> {
                val holder = target as ValueHolder
                val value = p1 as HeldValue
                holder.value = value
                return Unit
            }
            21 -> {
                val tripleSerializer = target as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Element names are fixed as first, second and third, in that order, to match the
                // three component serializers.
                builder.element("first", tripleSerializer.aSerializer.descriptor)
                builder.element("second", tripleSerializer.bSerializer.descriptor)
                builder.element("third", tripleSerializer.cSerializer.descriptor)
                return Unit
            }
            22 -> {
                val callback = target as ListCallback
                val list = p1 as List<String?>
                // The list is sorted with the comparator before it is passed on, so the callback
                // always receives it in sorted order.
                callback.invoke(u10.E0(list.sortedWith(SortComparator(22))))
                return Unit
            }
            24 -> {
                val activity = target as UserImportedFontActivity
                val fonts = p1 as List<UserFont?>
                (activity.binding.fontsList.adapter as UserFontAdapter).submitItems(fonts)
                return Unit
            }
            25 -> {
                val activity = target as UsersActivity
                var users = p1 as List<TwitterUser>
                val filterData = activity.viewModel.inputData
                // An explicit users list takes priority and keeps only those IDs. An empty list
                // therefore shows no one. The ignore list is applied only when no users list is
                // given.
                filterData.users?.let { userIds ->
                    users = users.filter { user -> user.id in userIds }
                } ?: run {
                    if (filterData.ignoreUsers.isNotEmpty()) {
                        users = users.filter { user -> filterData.ignoreUsers.none { it == user.id } }
                    }
                }
                (activity.binding.usersList.adapter as? UserListAdapter)?.submitItems(users)
                // The empty state depends on the filtered list, not on the list that was loaded.
                activity.binding.emptyStateText.isVisible = users.isEmpty()
                return Unit
            }
            27 -> {
                val host = target as EmojiHost
                val s = p1 as String
                // Only non-empty text made entirely of emoji reduces the bottom padding by 4 dp.
                if (s.isNotEmpty() && com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(s)) {
                    val editText = host.emojiField.messageEditText as DisabledEmojiEditText
                    editText.applyPadding(editText.paddingLeft, editText.paddingTop, editText.paddingRight, editText.paddingBottom - dpToPx(4.0f))
                }
                return Unit
            }
            28 -> {
                val host = target as EmojiInputHost
                val s = p1 as String
                // This is the same emoji-only padding change, applied to the input field.
                if (s.isNotEmpty() && com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(s)) {
                    val editText = host.emojiInput.inputEditText as DisabledEmojiEditText
                    editText.applyPadding(editText.paddingLeft, editText.paddingTop, editText.paddingRight, editText.paddingBottom - dpToPx(4.0f))
                }
                return Unit
            }
            else -> {
                val viewModel = target as ItemSyncViewModel
                val post = p1 as TwitterPost
                // The post takes the view model's user ID before it is appended.
                post.userId = viewModel.userId
                val _currentPosts = viewModel._posts
                // A null current value is treated as an empty list.
                val _currentPosts_copy = _currentPosts.value as List<TwitterPost>?
                _currentPosts.value = (_currentPosts_copy ?: emptyList()) + listOf(post)
                return Unit
            }
        }
    }
}

// Case 26 (left out later): its only builder is FragmentHost, a font-variants dialog that is itself
// left out (README), so nothing builds it in this version.
/*
            26 -> {
                val fragment = target as FragmentHost
                val loading = p1 as Boolean
                // Nothing happens when loading is false. A fragment with no activity also skips
                // the UI work.
                if (loading) {
                    val activity = fragment.activity
                    activity?.runOnUiThread(KindedRunnable(22, fragment))
                }
                return Unit
            }
*/
