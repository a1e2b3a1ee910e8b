/*
 * Splits a raw query on "&" and "=" into a map. A null query gives an empty map, a key with no
 * value maps to "", a later duplicate key overwrites an earlier one, and text after a second "="
 * is dropped.
 */
package com.m360.android.navigation.deeplink.presenter.transform

class QueryParser {

    fun getQueryMap(query: String?): Map<String, String> {
        if(query == null) {
            return emptyMap()
        }
        val params = query.split("&").dropLastWhile { it.isEmpty() }

        return HashMap<String, String>().also { map ->
            params.forEach { keyValue ->
                keyValue.split("=").dropLastWhile { it.isEmpty() }.run {
                    if(this.isNotEmpty()) {
                        val key = this[0]
                        val value = if(this.size == 1) "" else this[1]
                        map[key] = value
                    }
                }
            }
        }
    }
}
