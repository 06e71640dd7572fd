package io.bytes;

import util.k_2;

import io.bytes.e_2;
import io.bytes.l0_2;
import io.bytes.m_2;
import io.bytes.z_2;

import xb.a_2;
import xb.h_2;

/**
 * Utilities that read an exact number of bytes from a [z_2] input.
 */
public final class ChannelCopy {
	/**
	 * Copies exactly [length] bytes from the input into [destination].
	 */
	public static final void copyTo(z_2 input, e_2 destination, int length) {
		k_2.e(input, "<this>");
		k_2.e(destination, "dst");
		// If this is null the loop is skipped and the whole length counts as missing.
		a_2 head =
				h_2.f(
						input,
						1
				);
		if (head != null) {
			// the head is completed unless fetching the next one failed or returned nothing
			boolean release = true;
			try {
				while (true) {
					// Takes no more than the head's readable span, H() minus z(). For example, 10
					// bytes still needed with 4 readable copies 4.
					int min =
							Math.min(
									length,
									head.H() - head.z()
							);
					m_2.a(
							head,
							destination,
							min
					);
					length -= min;
					if (!(length > 0)) {
						break;
					}
					release = false;
					a_2 next =
							h_2.h(
									input,
									head
							);
					if (next != null) {
						head = next;
						release = true;
					} else {
						break;
					}
				}
			} finally {
				if (release) {
					h_2.c(
							input,
							head
					);
				}
			}
		}
		// A shortfall always fails. l0_2.a gets the number of bytes still missing, and d_2 is
		// thrown if it returns.
		if (length > 0) {
			l0_2.a(length);
			throw new id.d_2();
		}
	}

	/**
	 * Reads exactly [length] bytes into [destination] starting at [offset].
	 */
	public static final void readFully(z_2 input, byte[] destination, int offset, int length) {
		k_2.e(input, "<this>");
		k_2.e(destination, "dst");
		a_2 head =
				h_2.f(
						input,
						1
				);
		if (head != null) {
			// the head is completed unless fetching the next one failed or returned nothing
			boolean release = true;
			try {
				while (true) {
					int min =
							Math.min(
									length,
									head.H() - head.z()
							);
					m_2.b(
							head,
							destination,
							offset,
							min
					);
					length -= min;
					// Offset moves with length so the next head writes right after the previous
					// one. For example, offset 0 and length 10 with 4 copied gives offset 4 and
					// length 6.
					offset += min;
					if (!(length > 0)) {
						break;
					}
					release = false;
					a_2 next =
							h_2.h(
									input,
									head
							);
					if (next != null) {
						head = next;
						release = true;
					} else {
						break;
					}
				}
			} finally {
				if (release) {
					h_2.c(
							input,
							head
					);
				}
			}
		}
		// Same shortfall rule as copyTo. Bytes already copied stay in destination.
		if (length > 0) {
			l0_2.a(length);
			throw new id.d_2();
		}
	}
}
