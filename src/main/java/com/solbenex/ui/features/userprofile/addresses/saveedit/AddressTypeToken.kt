/*
 * Captures the nullable Neighborhood2 type so Gson can deserialize it generically.
 */
package com.solbenex.ui.features.userprofile.addresses.saveedit

import app.graphql2.GetCountryCitiesQuery
import com.google.gson.reflect.TypeToken

class AddressTypeToken : TypeToken<GetCountryCitiesQuery.Neighborhood2?>()
