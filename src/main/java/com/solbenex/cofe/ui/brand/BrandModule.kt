/*
 * Koin module that registers BrandMapper and RemoteBrandMapper as factories, so every injection
 * gets a new instance.
 */
package com.solbenex.cofe.ui.brand

import app.mapper.RemoteBrandMapper
import org.koin.dsl.module

const val MAPPER_BRAND_REMOTE_QUALIFIER = "MAPPER_BRAND_REMOTE"

val brandMapperModule = module {
    factory { BrandMapper() }
    factory { RemoteBrandMapper() }
}
