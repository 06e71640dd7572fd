package io.bytes;

import util.k_2;

import io.bytes.z_2;

/**
 * Utilities for skipping data from a byte channel with a single exact-byte policy.
 */
public final class ChannelSkip {
	public static final void discard(z_2 input, int count) {
		k_2.e(input, "<this>");
		discardExact(input, (long) count);
	}

	public static final void discardExact(z_2 input, long count) {
		k_2.e(input, "<this>");
		long discarded =
				input.p(
						count
				);
		// Any shortfall is an error. For example, asking for 10 and discarding 7 throws "Only 7
		// bytes were discarded of 10 requested".
		if (discarded == count) {
			return;
		}
		throw new IllegalStateException(
				"Only " + discarded + " bytes were discarded of " + count + " requested"
		);
	}
}
