package io.bytes;

import java.nio.ByteBuffer;

import util.k_2;

import xb.a_2;

/**
 * Internal helper class for managing chunk reading state.
 */
public final class ChunkCursor {

	/**
	 * Buffer of the current head.
	 */
	private ByteBuffer buffer;

	/**
	 * Current read position within [buffer].
	 */
	private int readPosition;

	/**
	 * Bytes left beyond the current head.
	 */
	private long remaining;

	/**
	 * Current head chunk.
	 */
	private a_2 head;

	/**
	 * Taken from head.H(). The span from readPosition to limit is the part left out of remaining.
	 */
	private int limit;

	public ChunkCursor(a_2 head, long totalRemaining) {
		k_2.e(head, "head");
		this.head = head;
		this.buffer =
				head.x();
		this.readPosition =
				head.z();
		this.limit =
				head.H();
		// remaining leaves out the head's unread bytes. For example, a total of 100 with z() 2 and
		// H() 10 gives 92.
		this.remaining = totalRemaining - (limit - readPosition);
	}

	public final a_2 getHead() {
		return head;
	}

	public final int getLimit() {
		return limit;
	}

	public final ByteBuffer getBuffer() {
		return buffer;
	}

	public final int getReadPosition() {
		return readPosition;
	}

	public final long getRemaining() {
		return remaining;
	}

	/**
	 * The setters never recompute remaining. Callers must keep head, buffer, readPosition, limit
	 * and remaining consistent with each other.
	 */
	public final void setHead(a_2 head) {
		k_2.e(head, "<set-?>");
		this.head = head;
	}

	public final void setLimit(int limit) {
		this.limit = limit;
	}

	public final void setBuffer(ByteBuffer byteBuffer) {
		k_2.e(byteBuffer, "<set-?>");
		buffer = byteBuffer;
	}

	public final void setReadPosition(int readPosition) {
		this.readPosition = readPosition;
	}

	public final void setRemaining(long remaining) {
		this.remaining = remaining;
	}
}
