/*
 * Input that names one brand location by id, for a customer favorite.
 */
package app.graphql.types

data class CustomerFavoriteBrandLocationInput(val brandLocationId: String)
