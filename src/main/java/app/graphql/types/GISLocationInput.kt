/*
 * Input holding one map point as longitude and latitude.
 */
package app.graphql.types

data class GISLocationInput(val longitude: Double, val latitude: Double)
