/*
 * Socket acknowledgement callback for an offer-open request. a copies the received arguments and
 * passes them, with the observer given at construction, to TradingClient.forwardOrderResult, which
 * turns the first argument into a ResponseMessage or an error.
 */
package app.market;

import app.detection.ResponseMessage;

import java.util.Arrays;

import uc.a_2;

import x1.n_2;

public final class OpenOfferListener implements a_2 {
    final TradingClient client;
    final n_2<ResponseMessage> observer;

    OpenOfferListener(TradingClient client, n_2<? super ResponseMessage> observer) {
        this.client = client;
        this.observer = (n_2) observer;
    }

    @Override
    public void a(Object... args) {
        client.forwardOrderResult(observer, Arrays.copyOf(args, args.length));
    }
}
