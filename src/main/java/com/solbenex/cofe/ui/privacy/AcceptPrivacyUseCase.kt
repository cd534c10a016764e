/*
 * Records the customer's privacy acceptance through CustomerRepository, passing the dispatcher to
 * SuspendUseCase; it takes no input and returns nothing.
 */
package com.solbenex.cofe.ui.privacy

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.customer.CustomerRepository
import kotlinx.coroutines.CoroutineDispatcher

class AcceptPrivacyUseCase(
	private val customerRepository: CustomerRepository,
	ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, Unit>(ioDispatcher) {

	override suspend fun execute(parameters: Unit) {
		customerRepository.acceptPrivacy()
	}

}
