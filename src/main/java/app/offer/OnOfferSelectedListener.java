package app.offer;

import app.detection.Offer;

/**
 * Told which offer the user picked in an offer dialog.
 */
public interface OnOfferSelectedListener {
    void onOfferSelected(Offer offer);
}
