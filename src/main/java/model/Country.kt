package model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One entry of the country picker: phoneCode is what the phone field takes, flagPath the asset
 * CountryFlagLoader draws.
 */
data class Country(
    val name: String,
    val isoCode: String,
    val phoneCode: String,
    val flagPath: String
) {
    companion object CountryCompanion {
        /** Reads the list from a JSON array in the app's assets, in file order. */
        @JvmOverloads
        fun loadCountries(context: Context, fileName: String = "countries.json"): List<Country> =
            context.assets.open(fileName).reader().use {
                Gson().fromJson(it, object : TypeToken<List<Country>>() {}.type)
            }
    }
}
