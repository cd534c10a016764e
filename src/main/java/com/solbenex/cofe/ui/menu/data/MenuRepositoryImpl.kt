/*
 * Serves branch menus, locations, rewards and opening notifications over GraphQL. Each method
 * builds a query or mutation from its id and hands it to the network handler with a mapper that
 * turns response data into a CofeResult. A null payload is reported as a specific failure for each
 * method.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchMenu
import app.branch.BranchOpenNotification
import app.branch.CustomerReward
import app.branch.Menu
import app.branch.MenuItem
import queries.BranchMenuQuery
import app.graphql2.BrandLocationDetailsQuery
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import app.graphql2.GetNotificationCustomerQuery
import app.graphql2.SetNotificationCustomerForBrandLocationOpenedMutation
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.menu.domain.BranchMenuFailure
import com.solbenex.cofe.ui.menu.domain.ItemFailure
import com.solbenex.cofe.ui.menu.domain.PriceFailure

class MenuRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val menuMapper: MenuMapper,
    private val branchMapper: BrandLocationMapper,
    private val customerRewardMapper: RewardMapper,
    private val notificationMapper: BranchNotificationMapper
) : BranchMenuRepository {

    override suspend fun saveBranchMenu(branchMenu: BranchMenu) {
        throw UnsupportedOperationException()
    }

    override suspend fun getMenuItem(menuItemId: String): CofeResult<out Failure, MenuItem> {
        throw UnsupportedOperationException()
    }

    /**
     * Sends the notification mutation for the brand location. BooleanResultMapper returns
     * success(true) only for a true status and an error otherwise.
     */
    override suspend fun checkAvailability(brandLocationId: String): CofeResult<out Failure, Boolean> {
        val query = SetNotificationCustomerForBrandLocationOpenedMutation(brandLocationId)
        return networkHandler.mutate(query, onMap = BooleanResultMapper)
    }


    /**
     * This lambda does no null check: brandLocationMenu goes to mapMenu as it is, and the lambda
     * always wraps the result in SuccessResult.
     */
    override suspend fun getBranchMenu(branchId: String): CofeResult<out Failure, BranchMenu> {
        val query = BranchMenuQuery(branchId)
        return networkHandler.query(
            query = query,
        ) {
            val branchMenu = menuMapper.mapMenu(it.brandLocationMenu)
            CofeResult.SuccessResult(branchMenu)
        }
    }


    override suspend fun getBrandLocation(brandLocationId: String): CofeResult<out Failure, Menu> {
        val query = BrandLocationDetailsQuery(brandLocationId)
        return networkHandler.query(
            query = query
        ) {
            // A missing brandLocation in the response gives ItemFailure.EmptyItemFailure instead
            // of a mapped location.
            it.brandLocation?.let { location ->
                CofeResult.SuccessResult(
                    branchMapper.toBrandLocation(location)
                )
            } ?: CofeResult.ErrorResult(
                ItemFailure.EmptyItemFailure
            )
        }
    }

    override suspend fun getReward(rewardId: String): CofeResult<out Failure, CustomerReward> {
        val query = GetCustomerRewardProgramDetailsQuery(rewardId)
        return networkHandler.query(
            query = query
        ) {
            // A null reward program details payload gives PriceFailure.EmptyPriceFailure, and any
            // present payload is mapped by customerRewardMapper.
            it.getCustomerRewardProgramDetailsNew?.let { id ->
                CofeResult.SuccessResult(
                    customerRewardMapper.toReward(id)
                )
            } ?: CofeResult.ErrorResult(
                PriceFailure.EmptyPriceFailure
            )

        }
    }

    override suspend fun getNotifications(brandLocationId: String): CofeResult<out Failure, List<BranchOpenNotification>> {
        // The location filter is an optional GraphQL input, so Optional.present sends the value
        // explicitly instead of leaving it out.
        val query = GetNotificationCustomerQuery(brandLocationId = Optional.present(brandLocationId))
        return networkHandler.query(
            query = query
        ) {
            // A null notification list gives BranchMenuFailure.EmptyBranchIdFailure. A present
            // list, even an empty one, goes to the mapper and is wrapped as a success.
            it.getNotificationCustomerForBrandLocationOpened?.let { notifications ->
                CofeResult.SuccessResult(
                    notificationMapper.toNotifications(
                        notifications
                    )
                )
            } ?: CofeResult.ErrorResult(
                BranchMenuFailure.EmptyBranchIdFailure
            )
        }
    }

}
