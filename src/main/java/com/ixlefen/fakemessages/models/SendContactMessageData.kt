/*
 * Holds a shared contact's sender, name, optional image uri and WhatsApp flag.
 */
package com.ixlefen.fakemessages.models

import android.net.Uri

import unnamed.TwitterUser

data class SendContactMessageData(
    var sender: TwitterUser,
    var contactName: String,
    var bitmapUri: Uri?,
    var isWhatsAppAccount: Boolean,
)
