/*
 * Immutable, serializable value that pairs an image URL with a bitmap held as a string, and either
 * may be null. Equality, hash code and text form all use both fields, so two instances with equal
 * strings compare equal and hash alike.
 */
package app.imagedetail;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDetails implements Serializable {
    private final String imageUrl;

    private final String bitmapString;

    public ImageDetails(String str, String str2) {
        this.imageUrl = str;
        this.bitmapString = str2;
    }

    public final String getBitmapString() {
        return this.bitmapString;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDetails)) {
            return false;
        }
        ImageDetails imageDetails = (ImageDetails) obj;
        return Intrinsics.areEqual(this.imageUrl, imageDetails.imageUrl) && Intrinsics.areEqual(this.bitmapString, imageDetails.bitmapString);
    }

    @Override
    public int hashCode() {
        String str = this.imageUrl;
        int i = 0;
        // Combines the fields as 31 * hash(url) + hash(bitmap), counting a null field as 0. For
        // example, a URL hash of 2 and a bitmap hash of 5 give 31 * 2 + 5 = 67.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.bitmapString;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ImageDetails(imageUrl=" + this.imageUrl + ", bitmapString=" + this.bitmapString + ")";
    }
}
