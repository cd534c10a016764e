/*
 * Builds one Koin module from SearchModuleDefinition when the file loads, and getModule always
 * returns that same instance.
 */
package com.solbenex.cofe.ui.search

import org.koin.core.module.Module
import org.koin.dsl.module

const val SEARCH_LIST_QUALIFIER = "USECASE_SEARCH_LIST_GET"

private val searchModule = module(moduleDeclaration = SearchModuleDefinition)

fun getModule(): Module = searchModule
