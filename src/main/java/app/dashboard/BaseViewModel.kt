package app.dashboard

import advert.Advertise
import app.mvi.Interactor
import com.badoo.reaktive.single.flatMap
import com.badoo.reaktive.single.map
import icons.getLanguage
import remote.BannerApiClient
import remote.RegionApiClient

/**
 * An Interactor that also loads the banner of a placement, asked for in the user's language and for
 * the user's region (EU or not).
 */
abstract class BaseViewModel<STATE, ACTION, VIEW_STATE>(
    private val mt5Service: RegionApiClient,
    private val advertiseService: BannerApiClient
) : Interactor<STATE, ACTION, VIEW_STATE>() {

    /** The first banner whose type is the placement; with none the Single fails. */
    protected fun loadAdvertise(placement: String): x1.m_2<Advertise> = x1.m_2.of(
        mt5Service.getRegion()
            .flatMap { region -> advertiseService.getBanners(APP_ID, getLanguage(), region.is_eu()) }
            .map { banners -> banners.first { it.type == placement } })

    private companion object {
        // The banner service knows the app by its package name.
        const val APP_ID = "com.prinorix.android.signals"
    }
}
