package app.dashboard

import advert.Advertise
import app.mvi.Interactor
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.single.single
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
    protected fun loadAdvertise(placement: String): x1.m_2<Advertise> {
        val banner = mt5Service.getRegion()
            .flatMap { region -> advertiseService.getBanners(APP_ID, getLanguage(), region.is_eu) }
            .map { banners -> banners.first { it.type == placement } }
        // The services answer with RxJava; the stores go on with Reaktive.
        return x1.m_2.of(single<Advertise> { emitter ->
            val subscription = banner.subscribe(emitter::onSuccess, emitter::onError)
            emitter.setDisposable(Disposable { subscription.dispose() })
        })
    }

    private companion object {
        // The banner service knows the app by its package name.
        const val APP_ID = "com.prinorix.android.signals"
    }
}
