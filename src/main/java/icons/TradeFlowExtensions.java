/*
 * Static helpers of two kinds: map functions that run a mapper on one of three stream types
 * (u1.f_2, v1.g_2, m_2) and deliver the results on a caller-given scheduler, and Bitmap helpers
 * that draw a View into a Bitmap and convert Bitmaps to and from PNG Base64 text. The Function1
 * overloads reuse the same chains: mapOn and mapOnSingle go through mapObservable, and mapOnMaybe
 * goes through mapMaybeOn.
 */
package icons;

import td.l_2;

import u1.e_2;
import u1.i_2;

import util.k_2;

import w1.n_2;
import w1.o_2;

import x1.j_2;
import x1.m_2;

public final class TradeFlowExtensions {
	// The map* helpers switch to o_2.c() for the mapping and back to currentScheduler afterwards.
	public static final <T, R> u1.f_2<R> mapFlow(u1.f_2<? extends T> task, n_2 currentScheduler,
			l_2<? super T, ? extends R> mapper) {
		k_2.e(task, "<this>");
		k_2.e(currentScheduler, "currentScheduler");
		k_2.e(mapper, "mapper");
		// Read inside out: the task is first moved to o_2.c(), then e_2.a applies the mapper, and
		// the outer i_2.a moves the results to currentScheduler, so downstream code sees them on
		// the caller's scheduler.
		return i_2.a(e_2.a(i_2.a(task, o_2.c()), mapper), currentScheduler);
	}

	public static final <T, R> v1.g_2<R> mapSingle(v1.g_2<? extends T> effect, n_2 currentScheduler,
			l_2<? super T, ? extends R> mapper) {
		k_2.e(effect, "<this>");
		k_2.e(currentScheduler, "currentScheduler");
		k_2.e(mapper, "mapper");
		// The same nesting as mapFlow, built from the v1 counterparts for v1.g_2.
		return v1.l_2.a(v1.e_2.a(v1.l_2.a(effect, o_2.c()), mapper), currentScheduler);
	}

	public static final <T, R> m_2<R> mapObservable(m_2<? extends T> observable, n_2 currentScheduler,
			l_2<? super T, ? extends R> mapper) {
		k_2.e(observable, "<this>");
		k_2.e(currentScheduler, "currentScheduler");
		k_2.e(mapper, "mapper");
		return j_2.a(x1.i_2.a(j_2.a(observable, o_2.c()), mapper), currentScheduler);
	}

	public static final android.graphics.Bitmap viewToBitmap(android.view.View view) {
		k_2.e(view, "<this>");
		// A View that has not been laid out yet reports 0 for width and height, and
		// Bitmap.createBitmap rejects non-positive sizes with IllegalArgumentException.
		android.graphics.Bitmap bitmap =
				android.graphics.Bitmap.createBitmap(
						view.getWidth(),
						view.getHeight(),
						android.graphics.Bitmap.Config.ARGB_8888
				);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
		view.draw(canvas);
		k_2.d(bitmap, "bitmap");
		return bitmap;
	}

	public static final android.graphics.Bitmap base64ToBitmap(String str) {
		k_2.e(str, "<this>");
		try {
			// Flag 0 is Base64.DEFAULT, which accepts the line breaks that bitmapToBase64 emits;
			// malformed input throws IllegalArgumentException, which the catch below turns into
			// null.
			byte[] decode = android.util.Base64.decode(str, 0);
			// decodeByteArray returns null for bytes that are not a decodable image, so callers
			// get null for bad Base64 and for bad image data alike.
			return android.graphics.BitmapFactory.decodeByteArray(decode, 0, decode.length);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static final String bitmapToBase64(android.graphics.Bitmap bitmap) {
		k_2.e(bitmap, "<this>");
		java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 is ignored and the whole image is kept.
		bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		// Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters, so the result contains
		// newlines.
		String encodeToString = android.util.Base64.encodeToString(byteArray, 0);
		k_2.d(encodeToString, "encodeToString(bytes, Base64.DEFAULT)");
		return encodeToString;
	}

	// The names and overloads the stores call, with a kotlin Function1 (or a lambda) as the
	// mapper; they switch schedulers like the map* helpers above.
	public static final <T, R> m_2<R> mapObservable(m_2<? extends T> observable, n_2 currentScheduler,
			kotlin.jvm.functions.Function1<? super T, ? extends R> mapper) {
		return j_2.a(x1.i_2.a(j_2.a(observable, o_2.c()), mapper), currentScheduler);
	}

	// Kotlin's List is covariant: a mapper over List<SignalModel> takes a List<? extends SignalModel>.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final <T, R> m_2<R> mapOn(m_2<? extends T> observable, n_2 currentScheduler,
			kotlin.jvm.functions.Function1<?, ? extends R> mapper) {
		// The double cast only changes the compile-time type so that a mapper declared over a
		// wildcard fits; the mapper object is passed on unchanged.
		return mapObservable(observable, currentScheduler, (kotlin.jvm.functions.Function1<? super T, ? extends R>) (kotlin.jvm.functions.Function1) mapper);
	}

	public static final <T, R> m_2<R> mapOnSingle(m_2<? extends T> observable, n_2 currentScheduler,
			kotlin.jvm.functions.Function1<? super T, ? extends R> mapper) {
		return mapObservable(observable, currentScheduler, mapper);
	}

	public static final <T, R> u1.f_2<R> mapMaybeOn(u1.f_2<? extends T> task, n_2 currentScheduler,
			kotlin.jvm.functions.Function1<? super T, ? extends R> mapper) {
		return i_2.a(e_2.a(i_2.a(task, o_2.c()), mapper), currentScheduler);
	}

	public static final <T, R> u1.f_2<R> mapOnMaybe(u1.f_2<? extends T> task, n_2 currentScheduler,
			kotlin.jvm.functions.Function1<? super T, ? extends R> mapper) {
		return mapMaybeOn(task, currentScheduler, mapper);
	}

	// Runs action on the value on the given scheduler and passes the value on there.
	public static final <T> m_2<T> doOnNextOn(m_2<? extends T> observable, n_2 scheduler,
			kotlin.jvm.functions.Function1<? super T, ?> action) {
		return x1.d_2.b(j_2.a(observable, scheduler), action);
	}
}
