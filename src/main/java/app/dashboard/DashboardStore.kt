package app.dashboard

import remote.BannerApiClient
import remote.RegionApiClient

/**
 * BaseViewModel under the name the stores extend; getBanner is loadAdvertise.
 */
abstract class DashboardStore<STATE, ACTION, VIEW_STATE>(
    mt5Service: RegionApiClient,
    advertiseService: BannerApiClient
) : BaseViewModel<STATE, ACTION, VIEW_STATE>(mt5Service, advertiseService) {

    protected fun getBanner(placement: String) = loadAdvertise(placement)
}
