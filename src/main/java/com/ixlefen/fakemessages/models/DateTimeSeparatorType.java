/*
 * Three plain constants choosing the separator's wording; none carries data.
 */
package com.ixlefen.fakemessages.models;

/**
 * How a date separator between messages reads: "Today", "Yesterday" or a formatted date.
 */
public enum DateTimeSeparatorType {
    TODAY,
    YESTERDAY,
    OTHER
}
