package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for the remote-config client that e8.d_2 is built with; nothing in this program calls it.
 */
public final class h_2 {
}
