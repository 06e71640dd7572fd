package com.google.firebase.installations;

/**
 * Stand-in for Firebase's InstallationTokenResult; nothing in this program reads it.
 */
public abstract class g_2 {
}
