/*
 * Defines the Turkish language, the value that fromCode returns for the code "tr".
 */
package com.telvinia.core.language

object TurkishLanguage : Language("tr")
