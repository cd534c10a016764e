/*
 * Exposes one shared Apollo ObjectType named Splash, built from its name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** 
 * Splash
 * */
class SplashType {
  companion object {
    val type = ObjectType.Builder("Splash").build()
  }
}
