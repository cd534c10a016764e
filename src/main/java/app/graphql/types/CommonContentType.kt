/*
 * Builds one CommonContent ObjectType and shares it through both getType and a Java-visible field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CommonContentType {
  companion object {
   private val type = ObjectType.Builder("CommonContent").build()
   /**
    * Java callers reach the same private instance through this field.
    */
   @JvmField val commonContent: ObjectType = type

    fun getType():ObjectType{
      return this.type
    }
  }
}
