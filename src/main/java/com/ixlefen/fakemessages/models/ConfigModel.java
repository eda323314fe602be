/*
 * Declares an empty final model class with no fields or methods.
 */
package com.ixlefen.fakemessages.models;

public final class ConfigModel {
}
