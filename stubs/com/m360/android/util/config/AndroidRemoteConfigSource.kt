// Stand-in for the app's remote config source (Firebase Remote Config, not reachable here): every
// parameter answers its default value.
package com.m360.android.util.config

import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.data.RemoteConfigSource

class AndroidRemoteConfigSource : RemoteConfigSource {
    override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value = parameter.defaultValue
}
