/*
 * Defines the English language with code "en"; fromCode also returns it for any code it does not
 * recognise.
 */
package com.telvinia.core.language

object EnglishLanguage : Language("en")
