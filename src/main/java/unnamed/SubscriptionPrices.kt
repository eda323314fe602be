/*
 * Value classes carry the figures that a plan's texts need. The functions turn store data into
 * those figures: period codes into days or a unit, micros into a currency string, and a plan's
 * price into a yearly amount. describe picks the string resource for a card's subtitle or badge by
 * the value's type, and fills plural resources with the count first and then the arguments in the
 * resource's order.
 */
package unnamed

import android.content.Context
import com.ixlefen.fakemessages.R
import java.text.NumberFormat
import java.util.Currency

/**
 * The texts that DispatchLambda 18 works out for the subscriptions screen: a plan card's subtitle
 * (Money … LifetimeMoney) and discount badge (SavingsVerdict), the buy button's price (LifetimePrice,
 * StripeLowestPriceOption, SalePrice) and its fine print (NonRecurringPrice … GenericPrice).
 */
class Money(@JvmField val trialDays: Int, @JvmField val formattedPrice: String)

class IntroOfferMoney(@JvmField val formattedPrice: String, @JvmField val cycles: Int)

class YearlyMoney(@JvmField val formattedPrice: String)

class MonthlyMoney(@JvmField val formattedPrice: String)

object LifetimeMoney

class SavingsVerdict(@JvmField val percent: Int)

class LifetimePrice(@JvmField val formattedPrice: String)

class StripeLowestPriceOption(@JvmField val daysFree: Int)

class SalePrice(@JvmField val formattedPrice: String, @JvmField val billingPeriod: PeriodUnit?)

enum class PeriodUnit { WEEK, MONTH, YEAR }

object NonRecurringPrice

class StripeButtonPrice(@JvmField val daysFree: Int, @JvmField val totalPrice: String, @JvmField val period: PeriodUnit?)

class StripeNotePrice(@JvmField val daysFree: Int, @JvmField val totalPrice: String, @JvmField val period: PeriodUnit?)

class YearlyPrice(@JvmField val totalPrice: String, @JvmField val period: PeriodUnit)

class GenericPrice(@JvmField val period: PeriodUnit?)

/** The period codes' pattern: PurchaseRepository's (a count and a unit letter, D, W, M or Y). */
object PeriodPatterns {
    /**
     * This refers to the same Regex object as PurchaseRepository.PERIOD_PATTERN.
     */
    @JvmField
    val periodPattern = PurchaseRepository.PERIOD_PATTERN
}

/** The length in days of an ISO-8601 single-unit period ("P1M" is 30, "P1Y" 365); null if it does not match. */
fun periodInDays(periodCode: String): Int? {
    // matchEntire needs the whole code to match. Group 1 is the count and group 2 the unit letter,
    // so "P3M" gives 3 * 30 = 90 and "P2W" gives 14. toPeriodUnit reads the same groups but
    // returns null for D.
    val match = PeriodPatterns.periodPattern.matchEntire(periodCode) ?: return null
    // A count that does not fit an Int gives null.
    val count = match.groupValues[1].toIntOrNull() ?: return null
    return when (match.groupValues[2]) {
        "D" -> count
        "W" -> count * 7
        "M" -> count * 30
        "Y" -> count * 365
        else -> null
    }
}

/** The unit of a period code; null for days, combined forms or no code. */
fun toPeriodUnit(periodCode: String?): PeriodUnit? =
    periodCode?.let { PeriodPatterns.periodPattern.matchEntire(it) }?.let { match ->
        when (match.groupValues[2]) {
            "W" -> PeriodUnit.WEEK
            "M" -> PeriodUnit.MONTH
            "Y" -> PeriodUnit.YEAR
            else -> null
        }
    }

/** A price in micros in the product's currency. */
fun formatPrice(product: ProductInfo, micros: Long): String {
    val format = NumberFormat.getCurrencyInstance()
    // Symbol and decimals follow the product's currency, and grouping follows the default locale:
    // 4_990_000 micros in USD reads $4.99 in a US locale. An unknown currency code makes
    // Currency.getInstance throw.
    format.currency = Currency.getInstance(product.currencyCode)
    return format.format(micros / 1_000_000.0)
}

/** What a year of the plan costs (365 / period days times the price); null for lifetime or an unknown period. */
fun annualPriceMicros(product: ProductInfo): Long? {
    if (product.plan == BillingPeriod.LIFETIME) return null
    val days = product.periodCode?.let { periodInDays(it) } ?: return null
    // Integer division comes first: a 30-day plan gives 365 / 30 = 12 times its price, a weekly
    // one 52 times and a yearly one once. A zero-day period gives null.
    return if (days > 0) 365 / days * product.priceAmountMicros else null
}

/** The text of a card's subtitle or discount badge. */
fun describe(value: Any, context: Context): String = when (value) {
    is Money -> context.resources.getQuantityString(R.plurals.plan_trial_then, value.trialDays, value.trialDays, value.formattedPrice)
    is IntroOfferMoney -> context.resources.getQuantityString(R.plurals.plan_intro_offer, value.cycles, value.formattedPrice, value.cycles)
    is YearlyMoney -> context.getString(R.string.plan_per_year, value.formattedPrice)
    is MonthlyMoney -> context.getString(R.string.plan_per_month, value.formattedPrice)
    // LifetimeMoney is an object and matches by equality; a value of any type not listed here
    // throws.
    LifetimeMoney -> context.getString(R.string.plan_pay_once)
    is SavingsVerdict -> context.getString(R.string.plan_save_percent, value.percent)
    else -> throw IllegalArgumentException("No text for $value")
}
