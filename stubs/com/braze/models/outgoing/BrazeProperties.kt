// Stand-in for Braze's event properties (com.braze.models.outgoing.BrazeProperties): a map of the properties added.
package com.braze.models.outgoing

import org.json.JSONObject

class BrazeProperties {
    val properties = linkedMapOf<String, Any?>()
    fun addProperty(key: String, value: Any?): BrazeProperties { properties[key] = value; return this }
    /** the properties as a JSONObject */
    fun forJsonPut(): JSONObject = JSONObject(properties as Map<*, *>)
    override fun toString() = properties.toString()
}
