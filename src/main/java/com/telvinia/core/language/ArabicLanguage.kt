/*
 * Defines the Arabic language, the value that fromCode returns for the code "ar".
 */
package com.telvinia.core.language

object ArabicLanguage : Language("ar")
