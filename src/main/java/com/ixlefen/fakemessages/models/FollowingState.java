/*
 * Five plain follow relations, NONE declared first so its ordinal is 0.
 */
package com.ixlefen.fakemessages.models;

/**
 * How the user and the profile follow each other; stored by name, NONE for an unknown name.
 */
public enum FollowingState {
    NONE,
    YOU_FOLLOWING,
    FOLLOWING_YOU,
    FOLLOW_EACH_OTHER,
    CLOSE_FRIENDS
}
