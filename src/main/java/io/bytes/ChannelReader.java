/*
 * Reads what a z_2 input yields into destination via input.A, hands the resulting int count to
 * destination.a and returns it; the mask overload fills in defaults first.
 */
package io.bytes;

import util.k_2;

import io.bytes.e_2;
import io.bytes.z_2;

public final class ChannelReader {
	public static final int readAvailable(
			z_2 input, e_2 destination, int offset, int min, int max) {
		k_2.e(input, "<this>");
		k_2.e(destination, "destination");
		yb.a_2.a(
				destination,
				offset,
				min,
				max
		);
		int count =
				(int) input.A(
						destination.x(),
						destination.H(),
						offset,
						min,
						ae.g_2.d(max, destination.k() - destination.H())
				);
		destination.a(count);
		return count;
	}

	// fills in defaults for the arguments whose bits are set in mask
	public static int readAvailable(
			z_2 input,
			e_2 destination,
			int offset,
			int min,
			int max,
			int mask,
			Object marker) {
		// Bit 2 resets offset to 0, bit 4 resets min to 1, and bit 8 resets max to
		// Integer.MAX_VALUE; for example, mask 10 keeps min but uses offset 0 and max MAX_VALUE.
		return readAvailable(
				input,
				destination,
				(mask & 2) != 0 ? 0 : offset,
				(mask & 4) != 0 ? 1 : min,
				(mask & 8) != 0 ? Integer.MAX_VALUE : max
		);
	}
}
