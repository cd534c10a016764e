/*
 * Converts a remote coupon query result into the app's coupon model. toCoupon is the only public
 * entry: it takes extra points from the first points detail, then maps every detail through
 * mapCouponDetails, which uses toCouponType for each remote type.
 */
package mapper

import app.graphql.types.CouponType
import queries.CouponByCodeAndCustomerWithSourceIdQuery
import com.telvinia.core.ext.intOrZero

class CouponMapper {
    private fun toCouponType(type: CouponType): app.coupon.model.CouponType {
        // Any remote value not matched here maps to Unknown, so unexpected types do not throw.
        when (type) {
            CouponType.ADD_POINTS -> return app.coupon.model.CouponType.AddPoints
            CouponType.FREE_DELIVERY -> return app.coupon.model.CouponType.FreeDelivery
            CouponType.FREE_DRINK -> return app.coupon.model.CouponType.FreeDrink
            CouponType.FREE_FOOD -> return app.coupon.model.CouponType.FreeFood
            CouponType.FLAT_AMOUNT -> return app.coupon.model.CouponType.FlatAmount
            CouponType.PERCENTAGE -> return app.coupon.model.CouponType.Percentage
            CouponType.COFE_CREDITS -> return app.coupon.model.CouponType.CofeCredits
            else -> return app.coupon.model.CouponType.Unknown
        }
    }

    private fun mapCouponDetails(
        couponDetails: List<CouponByCodeAndCustomerWithSourceIdQuery.CouponDetail>
    ): List<app.coupon.model.CouponDetail> {
        return couponDetails.map {
            // A missing total becomes 0.0, and the order and count of details are kept.
            app.coupon.model.CouponDetail(
                id = it.id,
                total = it.total ?: 0.0,
                type = toCouponType(it.type)
            )
        }
    }

    fun toCoupon(remoteCoupon: CouponByCodeAndCustomerWithSourceIdQuery.Coupon?): app.coupon.model.Coupon {
        // A null remote coupon yields a default-constructed Coupon rather than null.
        if (remoteCoupon == null) return app.coupon.model.Coupon()

        // Only the first ADD_POINTS detail counts: with details FLAT_AMOUNT 5.0, ADD_POINTS 20.0
        // and ADD_POINTS 10.0, extraPoints is 20.0, and the points details still appear in details
        // too.
        val pointsDetail = remoteCoupon.couponDetails.firstOrNull { it.type == CouponType.ADD_POINTS }
        val points = pointsDetail?.total ?: 0.0
        val couponDetails = mapCouponDetails(remoteCoupon.couponDetails)

        return app.coupon.model.Coupon(
            id = remoteCoupon.id,
            code = remoteCoupon.code,
            redemptionCount = remoteCoupon.redemptionCount.intOrZero(),
            redemptionLimit = remoteCoupon.redemptionLimit.intOrZero(),
            customerRedemptionLimit = remoteCoupon.customerRedemptionLimit.intOrZero(),
            customerRedemptionsCount = remoteCoupon.customerRedemptionsCount.intOrZero(),
            // the remote value is converted through its string form
            minApplicableLimit = remoteCoupon.minApplicableLimit.toString().toDouble(),
            extraPoints = points,
            details = couponDetails
        )
    }
}
