/*
 * Enumerates three states for a last message: seen, delivery, nothing.
 */
package com.ixlefen.fakemessages.models;

public enum LastMessageStatus {
  SEEN,
  DELIVERY,
  NOTHING
}
