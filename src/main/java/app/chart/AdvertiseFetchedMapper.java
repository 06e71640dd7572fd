/*
 * Wraps an Advertise in an AdvertiseFetched result. SignalsViewModel passes the shared INSTANCE
 * together with the advert loaded for the "signals_banner" placement when it handles
 * LoadAdvertiseAction.
 */
package app.chart;

import advert.Advertise;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AdvertiseFetchedMapper extends Lambda<SignalsViewModel.SignalsResult.AdvertiseFetched> implements Function1<Advertise, SignalsViewModel.SignalsResult.AdvertiseFetched> {
    public static final AdvertiseFetchedMapper INSTANCE = new AdvertiseFetchedMapper();

    AdvertiseFetchedMapper() {
        super(1);
    }

    @Override
    public final SignalsViewModel.SignalsResult.AdvertiseFetched invoke(Advertise it) {
        return new SignalsViewModel.SignalsResult.AdvertiseFetched(it);
    }
}
