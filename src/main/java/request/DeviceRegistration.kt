/*
 * Carries the device token sent when registering the device.
 */
package request

data class DeviceRegistration(
        val token: String,
)
