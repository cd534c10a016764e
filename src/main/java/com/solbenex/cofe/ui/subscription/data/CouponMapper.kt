package com.solbenex.cofe.ui.subscription.data

import app.graphql.types.CouponStatus
import app.graphql2.CouponQuery
import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.ui.subscription.model.CouponInfo

/**
 * A mapper for coupon information.
 */
class CouponMapper {

    /**
     * Map remote coupon status to application level status.
     *
     * @param couponStatus Remote coupon status.
     *
     * @return Application level coupon status.
     */
    private fun mapCouponStatus(couponStatus: CouponStatus?): com.solbenex.cofe.ui.subscription.model.CouponStatus {
        // A null status or any status other than these three maps to None, so new remote values
        // never throw here.
        return when(couponStatus) {
            CouponStatus.ACTIVE -> com.solbenex.cofe.ui.subscription.model.CouponStatus.Active
            CouponStatus.INACTIVE -> com.solbenex.cofe.ui.subscription.model.CouponStatus.Inactive
            CouponStatus.DELETED -> com.solbenex.cofe.ui.subscription.model.CouponStatus.Deleted
            else -> com.solbenex.cofe.ui.subscription.model.CouponStatus.None
        }
    }

    /**
     * Map application level coupon data from remote.
     *
     * @param remoteCoupon The data used to create an application level coupon.
     *
     * @return Application level coupon data.
     */
    fun mapCoupon(remoteCoupon: CouponQuery.Coupon?): CouponInfo {
        // A null coupon still yields a CouponInfo with empty id and code, zero counts and status
        // None, so callers must check the id rather than null.
        return CouponInfo(
            id = remoteCoupon?.id ?: "",
            code = remoteCoupon?.code ?: "",
            redemptionCount = remoteCoupon?.redemptionCount.intOrZero(),
            redemptionLimit = remoteCoupon?.redemptionLimit.intOrZero(),
            customerRedemptionLimit = remoteCoupon?.customerRedemptionLimit.intOrZero(),
            customerRedemptionsCount = remoteCoupon?.customerRedemptionsCount.intOrZero(),
            status = mapCouponStatus(remoteCoupon?.status)
        )
    }
}
