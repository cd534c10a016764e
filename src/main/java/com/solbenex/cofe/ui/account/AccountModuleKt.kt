/*
 * Holds account qualifier names and builds the module once at class load, so getAccountModule
 * returns that same instance on every call.
 */
package com.solbenex.cofe.ui.account

import org.koin.dsl.module

private const val remoteDataSourceQualifier = "DATA_SOURCE_ACCOUNT_REMOTE"
const val repositoryQualifier = "REPOSITORY_ACCOUNT"
const val getAccountUseCaseQualifier = "USECASE_ACCOUNT_GET"
private const val logoutUseCaseQualifier = "USECASE_ACCOUNT_LOGOUT"

private val accountModule = module {
    AccountModuleDefinition(this)
}

fun getAccountModule() = accountModule
