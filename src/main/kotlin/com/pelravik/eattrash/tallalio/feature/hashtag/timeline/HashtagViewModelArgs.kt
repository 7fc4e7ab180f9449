/*
 * Holds the hashtag string handed to HashtagViewModel through its assisted factory.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.timeline

public data class HashtagViewModelArgs(val tag: String)
