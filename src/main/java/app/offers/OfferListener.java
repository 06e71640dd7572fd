package app.offers;

import app.offer.OnOfferSelectedListener;

/**
 * OnOfferSelectedListener under the name the order details use.
 */
public interface OfferListener extends OnOfferSelectedListener {
}
